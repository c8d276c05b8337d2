/*
 * Binds the argclib_weather_home_weather_view_backup layout to Java, exposing eleven of its child
 * views as final fields. It also holds four bindable values: a click listener, an unread count, a
 * Weather and a WeatherAlert. A subclass implements the abstract setters, which must store each
 * value so the plain getters can return it. Instances come from inflate, to build the tree from
 * the layout, or bind, for an existing tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take one.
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
import com.solviza.argc.weather.bean.Weather;
import com.solviza.argc.weather.bean.WeatherAlert;

public abstract class HomeWeatherViewBackup extends ViewDataBinding {

  @NonNull
  public final ImageView ivNotificationList;

  @NonNull
  public final ImageView ivWeatherDetail;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFarmingExponent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvUnreadNotificationNum;

  @NonNull
  public final TextView tvWeatherAlert;

  @NonNull
  public final TextView tvWeatherInfo;

  /**
   * Read back as it stands by getOnClickListener. Only the subclass setter writes it, so before
   * that call the getter yields null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * An Integer rather than an int, so an unset count stays null and getUnReadNum can return null.
   */
  @Bindable
  protected Integer mUnReadNum;

  @Bindable
  protected Weather mWeather;

  @Bindable
  protected WeatherAlert mWeatherAlert;

  /**
   * Each child reference is assigned once here and never changes for the life of the binding. The
   * first three arguments go straight to ViewDataBinding.
   */
  protected HomeWeatherViewBackup(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotificationList, ImageView ivWeatherDetail, TextView tvCondition, TextView tvDate,
      TextView tvFarmingExponent, TextView tvLocation, TextView tvTemperature,
      TextView tvTemperatureUnit, TextView tvUnreadNotificationNum, TextView tvWeatherAlert,
      TextView tvWeatherInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotificationList = ivNotificationList;
    this.ivWeatherDetail = ivWeatherDetail;
    this.tvCondition = tvCondition;
    this.tvDate = tvDate;
    this.tvFarmingExponent = tvFarmingExponent;
    this.tvLocation = tvLocation;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvUnreadNotificationNum = tvUnreadNotificationNum;
    this.tvWeatherAlert = tvWeatherAlert;
    this.tvWeatherInfo = tvWeatherInfo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setUnReadNum(@Nullable Integer unReadNum);

  @Nullable
  public Integer getUnReadNum() {
    return mUnReadNum;
  }

  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  public abstract void setWeatherAlert(@Nullable WeatherAlert weatherAlert);

  @Nullable
  public WeatherAlert getWeatherAlert() {
    return mWeatherAlert;
  }

  /**
   * root may be null. Only when root is non-null and attachToRoot is true does the inflated tree
   * join root's hierarchy.
   */
  @NonNull
  public static HomeWeatherViewBackup inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the layout params a container would give are not applied
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static HomeWeatherViewBackup inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWeatherViewBackup inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWeatherViewBackup>inflateInternal(inflater, R.layout.argclib_weather_home_weather_view_backup, null, false, component);
  }

  /**
   * Use only for a view tree that came from argclib_weather_home_weather_view_backup, because the
   * binding is looked up by that layout id and cast to this type.
   */
  public static HomeWeatherViewBackup bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWeatherViewBackup bind(@NonNull View view, @Nullable Object component) {
    return (HomeWeatherViewBackup)bind(component, view, R.layout.argclib_weather_home_weather_view_backup);
  }

  /**
   * The shared inflation point for calls with a parent, passing the component on to
   * inflateInternal together with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static HomeWeatherViewBackup inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWeatherViewBackup>inflateInternal(inflater, R.layout.argclib_weather_home_weather_view_backup, root, attachToRoot, component);
  }
}
