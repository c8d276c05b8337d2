/*
 * Declares the binding type for the view_switch_year layout: one CheckBox field plus two bindable
 * variables, a year and a click listener. Their setters are left abstract for the concrete
 * subclass, which turns them into view updates. Every inflate and bind overload delegates to the
 * ViewDataBinding helpers with the view_switch_year layout id, using the default binding component
 * unless one is passed in.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ViewSwitchYearBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSwitchYear;

  /**
   * Holds the last value given to setYear. getYear returns it unchanged, so it is null until a
   * year is set.
   */
  @Bindable
  protected Integer mYear;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ViewSwitchYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSwitchYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitchYear = cbSwitchYear;
  }

  public abstract void setYear(@Nullable Integer year);

  @Nullable
  public Integer getYear() {
    return mYear;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ViewSwitchYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwitchYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwitchYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. The explicit type
    // argument fixes the returned type.
    return ViewDataBinding.<ViewSwitchYearBinding>inflateInternal(inflater, R.layout.view_switch_year, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSwitchYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSwitchYearBinding>inflateInternal(inflater, R.layout.view_switch_year, null, false, component);
  }

  public static ViewSwitchYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSwitchYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder hands back the binding class for view_switch_year when given
    // that layout id.
    return (ViewSwitchYearBinding)bind(component, view, R.layout.view_switch_year);
  }
}
