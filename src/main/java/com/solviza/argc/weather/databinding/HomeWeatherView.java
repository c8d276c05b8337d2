/*
 * Binds the argclib_weather_home_weather_view layout to Java, holding references to its thirteen
 * named child views and four bindable values: a click listener, an unread count, a weather and a
 * weather alert. A concrete subclass stores those values and applies them to the views. An
 * instance is created either by inflate, which builds the view tree from the layout, or by bind,
 * which attaches to a tree that already exists. Each short overload fills in DataBindingUtil's
 * default component and forwards to a longer form. Values go in through the abstract setters, and
 * the getters only return the stored fields.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.Weather;
import com.solviza.argc.weather.bean.WeatherAlert;

public abstract class HomeWeatherView extends ViewDataBinding {

  @NonNull
  public final ImageView ivNotificationList;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWeatherDetail;

  @NonNull
  public final LinearLayout llAddress;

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

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Boxed so that null can mean no count has been set. getUnReadNum then returns null, not zero,
   * and callers must unbox with care.
   */
  @Bindable
  protected Integer mUnReadNum;

  @Bindable
  protected Weather mWeather;

  @Bindable
  protected WeatherAlert mWeatherAlert;

  /**
   * Receives views the subclass has already resolved from the inflated layout and keeps them as
   * they are. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable
   * fields by it.
   */
  protected HomeWeatherView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotificationList, ImageView ivWeather, ImageView ivWeatherDetail,
      LinearLayout llAddress, TextView tvCondition, TextView tvDate, TextView tvFarmingExponent,
      TextView tvLocation, TextView tvTemperature, TextView tvTemperatureUnit,
      TextView tvUnreadNotificationNum, TextView tvWeatherAlert, TextView tvWeatherInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotificationList = ivNotificationList;
    this.ivWeather = ivWeather;
    this.ivWeatherDetail = ivWeatherDetail;
    this.llAddress = llAddress;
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

  /**
   * The implementation has to assign mOnClickListener, since the getter reads only that field.
   */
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
   * When attachToRoot is true the new tree is added to root. With a null root nothing is attached,
   * and no layout params from a parent are applied.
   */
  @NonNull
  public static HomeWeatherView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HomeWeatherView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWeatherView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeWeatherView>inflateInternal(inflater, R.layout.argclib_weather_home_weather_view, null, false, component);
  }

  /**
   * The view must have been inflated from argclib_weather_home_weather_view, because the lookup
   * below is keyed by that layout id.
   */
  public static HomeWeatherView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWeatherView bind(@NonNull View view, @Nullable Object component) {
    return (HomeWeatherView)bind(component, view, R.layout.argclib_weather_home_weather_view);
  }

  /**
   * Every inflate path that takes a parent ends here, and the id is fixed to
   * argclib_weather_home_weather_view.
   */
  @NonNull
  @Deprecated
  public static HomeWeatherView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWeatherView>inflateInternal(inflater, R.layout.argclib_weather_home_weather_view, root, attachToRoot, component);
  }
}
