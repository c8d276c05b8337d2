/*
 * Declares the typed binding for the weather-detail activity layout, which exposes one
 * WeatherDetailRootView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource; the shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.WeatherDetailRootView;

public abstract class WeatherDetailView extends ViewDataBinding {
  @NonNull
  public final WeatherDetailRootView detailView;

  protected WeatherDetailView(Object _bindingComponent, View _root, int _localFieldCount,
      WeatherDetailRootView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and annotated non-null, and it is set only here from the view the
    // subclass mapped.
    this.detailView = detailView;
  }

  @NonNull
  public static WeatherDetailView inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component, so the result matches the two-argument form that
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherDetailView inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean the layout is inflated detached, so LayoutInflater does not apply
    // layout params from any parent.
    return inflateInternal(inflater, R.layout.argclib_weather_activity_weather_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeatherDetailView inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // This overload can attach the inflated tree to root when attachToRoot is true.
    return ViewDataBinding.<WeatherDetailView>inflateInternal(inflater, R.layout.argclib_weather_activity_weather_detail, root, attachToRoot, bindingComponent);
  }

  public static WeatherDetailView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDetailView bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the binding produced for this layout id is a WeatherDetailView.
    return (WeatherDetailView)bind(bindingComponent, view, R.layout.argclib_weather_activity_weather_detail);
  }
}
