/*
 * Abstract binding for the weather layout. It exposes the icon, temperature, unit, weather text
 * and wind/humidity views as final fields and declares the bindable WeatherData, which an
 * implementing class maps onto those views. The static inflate overloads create an instance for
 * this layout and the bind overloads attach one to an existing view. The shorter overloads supply
 * the default binding component and delegate to the longer ones.
 */
package com.solviza.argc.weather.databinding;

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

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherData;

public abstract class WeatherLayoutView extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindDamp;

  /**
   * Null until setWeather is called; getWeather returns it unchanged, and the implementing class
   * shows the root only when it is non-null.
   */
  @Bindable
  protected WeatherData mWeather;

  /**
   * Only stores the views, which the subclass has already resolved from its bindings array;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected WeatherLayoutView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherIcon, TextView tvTemperature, TextView tvTemperatureUnit, TextView tvWeather,
      TextView tvWindDamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvWeather = tvWeather;
    this.tvWindDamp = tvWindDamp;
  }

  public abstract void setWeather(@Nullable WeatherData weather);

  @Nullable
  public WeatherData getWeather() {
    return mWeather;
  }

  @NonNull
  public static WeatherLayoutView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherLayoutView inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherLayoutView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherLayoutView>inflateInternal(inflater, R.layout.argclib_weather_weather_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeatherLayoutView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherLayoutView>inflateInternal(inflater, R.layout.argclib_weather_weather_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static WeatherLayoutView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherLayoutView bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (WeatherLayoutView)bind(component, view, R.layout.argclib_weather_weather_layout);
  }
}
