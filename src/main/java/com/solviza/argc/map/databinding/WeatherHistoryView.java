/*
 * Gives typed access to the weather history screen's layout, which exposes no child views, only
 * its root. Callers either inflate the layout or bind an existing view. The overloads without a
 * component forward to those that take DataBindingUtil's default component.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.map.R;

/**
 * Binding for argclib_map_activity_weather_history.
 */
public abstract class WeatherHistoryView extends ViewDataBinding {
  /**
   * The count reaches the base class; WeatherHistoryViewImpl passes 0.
   */
  protected WeatherHistoryView(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WeatherHistoryView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherHistoryView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and the screen's root gets no parent
    // layout params.
    return ViewDataBinding.<WeatherHistoryView>inflateInternal(inflater, R.layout.argclib_map_activity_weather_history, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherHistoryView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherHistoryView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WeatherHistoryView>inflateInternal(inflater, R.layout.argclib_map_activity_weather_history, null, false, component);
  }

  public static WeatherHistoryView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherHistoryView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from argclib_map_activity_weather_history.
    return (WeatherHistoryView)bind(component, view, R.layout.argclib_map_activity_weather_history);
  }
}
