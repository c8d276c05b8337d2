/*
 * Declares the typed binding for the date-picker dialog layout, which holds two buttons, two
 * WheelView year wheels and two text views, all assigned once in the constructor. Each static
 * inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with the dialog
 * layout resource; the shorter overloads pass DataBindingUtil's default component. The concrete
 * subclass maps these views and applies their fixed styling.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.solviza.argc.weather.R;

public abstract class WeatherDialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  /**
   * The year wheels are exposed as final fields, so callers configure and read them directly; this
   * binding holds no variable for them.
   */
  @NonNull
  public final WheelView endYearView;

  @NonNull
  public final Button ok;

  @NonNull
  public final WheelView startYearView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zhi;

  /**
   * Parameter order is cancel, endYearView, ok, startYearView, title, zhi, not layout order. The
   * subclass passes slots 1, 6, 2, 5, 3, 4 in that sequence, so reordering here requires matching
   * changes there.
   */
  protected WeatherDialogDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, WheelView endYearView, Button ok, WheelView startYearView,
      TextView title, TextView zhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.endYearView = endYearView;
    this.ok = ok;
    this.startYearView = startYearView;
    this.title = title;
    this.zhi = zhi;
  }

  @NonNull
  public static WeatherDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and no parent, which is the same as the deprecated
    // two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherDialogDatePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false leave the dialog content detached; the caller attaches it, for example
    // to a dialog window.
    return inflateInternal(inflater, R.layout.argclib_weather_dialog_date_picker, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeatherDialogDatePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<WeatherDialogDatePickerBinding>inflateInternal(inflater, R.layout.argclib_weather_dialog_date_picker, root, attachToRoot, bindingComponent);
  }

  public static WeatherDialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDialogDatePickerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the binding produced for this layout id is a
    // WeatherDialogDatePickerBinding.
    return (WeatherDialogDatePickerBinding)bind(bindingComponent, view, R.layout.argclib_weather_dialog_date_picker);
  }
}
