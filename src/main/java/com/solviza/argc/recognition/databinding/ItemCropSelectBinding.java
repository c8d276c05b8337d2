/*
 * Declares the typed views of the crop select item layout and the static entry points that inflate
 * or bind it. Every inflate overload ends in inflateInternal with that layout, and every bind
 * overload passes that layout id; the overloads without a component use the default component.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_recognition_item_view_select_crop.
 */
public abstract class ItemCropSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView name;

  /**
   * Called by the implementing class with the views it found; the fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected ItemCropSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, LinearLayout layout_2, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout_2 = layout_2;
    this.name = name;
  }

  @NonNull
  public static ItemCropSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCropSelectBinding>inflateInternal(inflater, R.layout.ai_recognition_item_view_select_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCropSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCropSelectBinding>inflateInternal(inflater, R.layout.ai_recognition_item_view_select_crop, null, false, component);
  }

  public static ItemCropSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemCropSelectBinding)bind(component, view, R.layout.ai_recognition_item_view_select_crop);
  }
}
