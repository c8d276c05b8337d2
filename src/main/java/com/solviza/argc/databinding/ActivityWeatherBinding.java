/*
 * Declares the typed handle for the activity_weather data-binding layout. Every inflate and bind
 * overload ends in a ViewDataBinding helper with that layout ID, and the two fields give direct
 * access to the weather view and the floating button. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.weather.WeatherDetailRootView;
import com.solviza.view.DrawLandFloatButton;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final DrawLandFloatButton btDrawLand;

  @NonNull
  public final WeatherDetailRootView weatherView;

  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawLandFloatButton btDrawLand, WeatherDetailRootView weatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDrawLand = btDrawLand;
    this.weatherView = weatherView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. The
    // generic argument sets the returned type.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the general binding type, so the cast narrows it to this layout's
    // binding.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
