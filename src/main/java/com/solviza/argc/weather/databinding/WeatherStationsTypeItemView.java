/*
 * Base type of the binding for the weather station type item layout. It holds the image view and
 * the name, value and unit text views as final fields, and offers static factories. The inflate
 * overloads without a component delegate to the ones that take a component, passing
 * DataBindingUtil's default component, and all of them inflate the same layout resource. bind
 * wraps a view that was already inflated from that layout.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.weather.R;

/**
 * Binding for argclib_weather_weather_stations_type_item_view.
 */
public abstract class WeatherStationsTypeItemView extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * WeatherStationsTypeItemViewImpl passes 0.
   */
  protected WeatherStationsTypeItemView(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvName, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static WeatherStationsTypeItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherStationsTypeItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated item stays
    // detached.
    return ViewDataBinding.<WeatherStationsTypeItemView>inflateInternal(inflater, R.layout.argclib_weather_weather_stations_type_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherStationsTypeItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherStationsTypeItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<WeatherStationsTypeItemView>inflateInternal(inflater, R.layout.argclib_weather_weather_stations_type_item_view, null, false, component);
  }

  public static WeatherStationsTypeItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherStationsTypeItemView bind(@NonNull View view, @Nullable Object component) {
    return (WeatherStationsTypeItemView)bind(component, view, R.layout.argclib_weather_weather_stations_type_item_view);
  }
}
