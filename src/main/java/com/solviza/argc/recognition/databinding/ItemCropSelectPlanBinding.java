/*
 * Declares the two typed views of the crop plan item layout and its static inflate and bind entry
 * points, each overload routing to inflateInternal or bind with that layout id and, when none is
 * given, the default component.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_recognition_item_view_select_crop_plan.
 */
public abstract class ItemCropSelectPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Receives img and name from the implementing class; the fields stay fixed for the binding's
   * lifetime.
   */
  protected ItemCropSelectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemCropSelectPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to size its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropSelectPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCropSelectPlanBinding>inflateInternal(inflater, R.layout.ai_recognition_item_view_select_crop_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCropSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropSelectPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCropSelectPlanBinding>inflateInternal(inflater, R.layout.ai_recognition_item_view_select_crop_plan, null, false, component);
  }

  public static ItemCropSelectPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropSelectPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ItemCropSelectPlanBinding)bind(component, view, R.layout.ai_recognition_item_view_select_crop_plan);
  }
}
