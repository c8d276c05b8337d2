/*
 * Declares a data binding for a floating button layout that exposes two text views and no bindable
 * variables. Its static inflate and bind methods pass R.layout.draw_land_float_button to the data
 * binding runtime, which builds the concrete binding. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class DrawLandFloatButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDrawLand;

  @NonNull
  public final TextView tvDrawLandDes;

  protected DrawLandFloatButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDrawLand, TextView tvDrawLandDes) {
    // The fields are assigned only after the superclass constructor returns, so they are still
    // null during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDrawLand = tvDrawLand;
    this.tvDrawLandDes = tvDrawLandDes;
  }

  @NonNull
  public static DrawLandFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawLandFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so callers must add the root view themselves.
    return ViewDataBinding.<DrawLandFloatButtonBinding>inflateInternal(inflater, R.layout.draw_land_float_button, null, false, component);
  }

  @NonNull
  public static DrawLandFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawLandFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the runtime can attach the view to root when asked.
    return ViewDataBinding.<DrawLandFloatButtonBinding>inflateInternal(inflater, R.layout.draw_land_float_button, root, attachToRoot, component);
  }

  public static DrawLandFloatButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawLandFloatButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the view against this layout id; the cast relies on the returned binding
    // being of this type.
    return (DrawLandFloatButtonBinding)bind(component, view, R.layout.draw_land_float_button);
  }
}
