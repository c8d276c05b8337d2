/*
 * Binds the argclib_weather_dialog_picker layout, giving typed access to its cancel and confirm
 * TextViews, a title, a divider View and a WheelView. It has no bindable values, so it only holds
 * view references. An instance comes from inflate or bind, and the short overloads add the default
 * component before forwarding.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.solviza.argc.weather.R;

public abstract class PickerView extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WheelView wheelView;

  /**
   * The order of the arguments must match the fields: cancel, confirm, title, divider, wheel.
   */
  protected PickerView(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel,
      TextView btnConfirm, TextView tvTitle, View viewDivider, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.wheelView = wheelView;
  }

  /**
   * When attachToRoot is true and root is non-null, the tree is added to root. Otherwise the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static PickerView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickerView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PickerView>inflateInternal(inflater, R.layout.argclib_weather_dialog_picker, null, false, component);
  }

  /**
   * Works only on a view tree inflated from argclib_weather_dialog_picker, because the binding is
   * looked up by that layout id.
   */
  public static PickerView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerView bind(@NonNull View view, @Nullable Object component) {
    return (PickerView)bind(component, view, R.layout.argclib_weather_dialog_picker);
  }

  @NonNull
  @Deprecated
  public static PickerView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickerView>inflateInternal(inflater, R.layout.argclib_weather_dialog_picker, root, attachToRoot, component);
  }
}
