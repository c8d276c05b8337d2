/*
 * Binds the argclib_weather_dialog_locate_permission layout, exposing its cancel and confirm
 * buttons, a message and a title as TextView fields. It carries one bindable value, a click
 * listener, which the subclass stores and applies. Callers get an instance from inflate or bind,
 * and the short overloads add the default component before forwarding.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class LocatePermissionView extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The one bindable value. The getter returns it as stored, so it stays null until the subclass
   * setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The four TextViews arrive already resolved from the inflated layout, and the order matters:
   * cancel, confirm, message, then title.
   */
  protected LocatePermissionView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations should assign mOnClickListener here, because getOnClickListener reads only
   * that field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With a null root or a false attachToRoot, the returned root view is not placed in any parent.
   */
  @NonNull
  public static LocatePermissionView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocatePermissionView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocatePermissionView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocatePermissionView>inflateInternal(inflater, R.layout.argclib_weather_dialog_locate_permission, null, false, component);
  }

  /**
   * Expects a view inflated from argclib_weather_dialog_locate_permission, because the binding is
   * found by that layout id.
   */
  public static LocatePermissionView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocatePermissionView bind(@NonNull View view, @Nullable Object component) {
    return (LocatePermissionView)bind(component, view, R.layout.argclib_weather_dialog_locate_permission);
  }

  @NonNull
  @Deprecated
  public static LocatePermissionView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocatePermissionView>inflateInternal(inflater, R.layout.argclib_weather_dialog_locate_permission, root, attachToRoot, component);
  }
}
