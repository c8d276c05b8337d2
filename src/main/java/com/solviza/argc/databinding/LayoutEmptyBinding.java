/*
 * Provides typed access to the layout_empty layout, exposing its image view and text view as final
 * fields. The static inflate overloads create the layout together with its binding, and the bind
 * overloads wrap a view that was already inflated from it. Overloads without a component argument
 * forward the default one from DataBindingUtil.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for layout_empty.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {
  /**
   * Image view of the layout, set once by the subclass constructor.
   */
  @NonNull
  public final ImageView ivEmpty;

  /**
   * Text view of the layout, set once by the subclass constructor.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount is the number of observable fields watched; LayoutEmptyBindingImpl passes 0.
   */
  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so both overloads inflate alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
  }

  public static LayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_empty.
    return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
  }
}
