/*
 * Abstract binding for the argclib_monitoring_item_weather_day layout that exposes no view fields
 * and carries one bindable variable, a Weather48HourModel. A subclass implements setModel, which
 * stores into the protected mModel that getModel reads back; getModel returns null until a model
 * is set. The static inflate overloads build the view tree from that layout, and the bind
 * overloads wrap one inflated earlier. Both forward DataBindingUtil's default component when the
 * caller gives none.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.weather.bean.Weather48HourModel;

/**
 * Binding for argclib_monitoring_item_weather_day.
 */
public abstract class ItemWeatherDayBinding extends ViewDataBinding {
  @Bindable
  protected Weather48HourModel mModel;

  /**
   * No views are passed because this class exposes none; the root view stays reachable through
   * getRoot.
   */
  protected ItemWeatherDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Weather48HourModel model);

  @Nullable
  public Weather48HourModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherDayBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_weather_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherDayBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_weather_day, null, false, component);
  }

  public static ItemWeatherDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherDayBinding)bind(component, view, R.layout.argclib_monitoring_item_weather_day);
  }
}
