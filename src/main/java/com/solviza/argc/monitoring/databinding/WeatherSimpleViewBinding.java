/*
 * Binds the compact weather layout to four views, a WeatherData and a showLayoutTwo flag. The
 * static factories give ViewDataBinding this layout id and get back the concrete subclass
 * instance. The abstract setters leave storing the two bindable values to that subclass, and the
 * getters read them back from the protected fields.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.weather.bean.WeatherData;

public abstract class WeatherSimpleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * A Java boolean field, so it reads false until setShowLayoutTwo stores a value.
   */
  @Bindable
  protected boolean mShowLayoutTwo;

  /**
   * Null until setWeather stores a value; getWeather returns it unchanged.
   */
  @Bindable
  protected WeatherData mWeather;

  /**
   * Views arrive as icon, humidity, temperature, unit; the subclass passes them by position, and
   * the three TextViews could be swapped without any compile error, binding the wrong view.
   */
  protected WeatherSimpleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherIcon, TextView tvHumidity, TextView tvTemperature,
      TextView tvTemperatureUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvHumidity = tvHumidity;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  public abstract void setShowLayoutTwo(boolean showLayoutTwo);

  public boolean getShowLayoutTwo() {
    return mShowLayoutTwo;
  }

  public abstract void setWeather(@Nullable WeatherData weather);

  @Nullable
  public WeatherData getWeather() {
    return mWeather;
  }

  /**
   * With a null root the layout is inflated detached and attachToRoot has no effect.
   */
  @NonNull
  public static WeatherSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment by going through the two-argument overload below.
   */
  @NonNull
  public static WeatherSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This layout id also appears in the other inflate and in bind, and all three must match or
   * inflate and bind would disagree.
   */
  @Deprecated
  @NonNull
  public static WeatherSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherSimpleViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeatherSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherSimpleViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_weather, null, false, component);
  }

  public static WeatherSimpleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from this layout, since the layout id decides which
   * binding class is built.
   */
  @Deprecated
  public static WeatherSimpleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherSimpleViewBinding)bind(component, view, R.layout.argclib_monitoring_view_weather);
  }
}
