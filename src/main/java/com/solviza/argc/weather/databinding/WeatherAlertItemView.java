/*
 * Binds the weather-alert list item layout to typed fields for its icon, colour label, time, title
 * row and divider, and to one bindable WeatherAlert. The static inflate and bind overloads create
 * or attach the binding through ViewDataBinding; the shorter ones use the default
 * DataBindingComponent. WeatherAlertItemViewImpl implements setWeatherAlert and fills the views
 * from the alert on the next rebind.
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
import com.solviza.argc.weather.bean.WeatherAlert;

public abstract class WeatherAlertItemView extends ViewDataBinding {
  @NonNull
  public final TextView color;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout titleRoot;

  /**
   * May be null; the item then shows null texts and a hidden colour label, because the colour
   * reads as 0.
   */
  @Bindable
  protected WeatherAlert mWeatherAlert;

  /**
   * The views come from the inflated layout; titleRoot and divider are held here but take no value
   * from the alert.
   */
  protected WeatherAlertItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView color, View divider, ImageView icon, TextView time, LinearLayout titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.divider = divider;
    this.icon = icon;
    this.time = time;
    this.titleRoot = titleRoot;
  }

  public abstract void setWeatherAlert(@Nullable WeatherAlert weatherAlert);

  @Nullable
  public WeatherAlert getWeatherAlert() {
    return mWeatherAlert;
  }

  public static WeatherAlertItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherAlertItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherAlertItemView bind(@NonNull View view, @Nullable Object component) {
    return (WeatherAlertItemView)bind(component, view, R.layout.argclib_weather_weather_alert_item_view);
  }

  @Deprecated
  @NonNull
  public static WeatherAlertItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WeatherAlertItemView)inflateInternal(inflater, R.layout.argclib_weather_weather_alert_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherAlertItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherAlertItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, as inflate(inflater, null, false) would.
    return (WeatherAlertItemView)inflateInternal(inflater, R.layout.argclib_weather_weather_alert_item_view, null, false, component);
  }
}
