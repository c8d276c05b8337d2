/*
 * Declares the binding for the argclib_weather_disaster_control_item_view layout, exposing its
 * CheckBox and two bindable variables: a checked flag and a String type. The setters are abstract
 * and belong to a concrete subclass, and the getters return the stored fields, so they report
 * whatever was last set. Every inflate and bind factory resolves to this one layout id, using the
 * default binding component when none is given.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class DisasterControlItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  /**
   * Primitive, so it is false until setChecked is called.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * May be null, since the setter accepts null.
   */
  @Bindable
  protected String mType;

  /**
   * Stores the CheckBox mapped by the concrete subclass.
   */
  protected DisasterControlItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static DisasterControlItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisasterControlItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisasterControlItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the view gets no parent and no parent layout params.
    return ViewDataBinding.<DisasterControlItemViewBinding>inflateInternal(inflater, R.layout.argclib_weather_disaster_control_item_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DisasterControlItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the same layout against root so that root's layout params apply.
    return ViewDataBinding.<DisasterControlItemViewBinding>inflateInternal(inflater, R.layout.argclib_weather_disaster_control_item_view, root, attachToRoot, component);
  }

  public static DisasterControlItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisasterControlItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DisasterControlItemViewBinding)bind(component, view, R.layout.argclib_weather_disaster_control_item_view);
  }
}
