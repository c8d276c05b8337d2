/*
 * Binding base class for the rain graph layout, exposing the layout's chart view to callers. The
 * static bind overloads attach to a view that is already inflated, and the inflate overloads
 * create the layout. Every overload resolves to a ViewDataBinding helper with the same layout
 * resource. Variants without a component argument pass DataBindingUtil's default component.
 */
package com.solviza.argcx.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.view.chart.WeatherCombinedChart;
import com.solviza.argcx.weather.R;

public abstract class RainGraphView extends ViewDataBinding {
  /**
   * The chart is handed in by the subclass constructor once the layout's views have been located.
   */
  @NonNull
  public final WeatherCombinedChart barChart;

  protected RainGraphView(Object _bindingComponent, View _root, int _localFieldCount,
      WeatherCombinedChart barChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
  }

  public static RainGraphView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RainGraphView inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RainGraphView bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the rain graph layout.
    return (RainGraphView)bind(component, view, R.layout.argcxlib_weather_fragment_rain_graph);
  }

  @Deprecated
  @NonNull
  public static RainGraphView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise root only supplies
    // layout parameters.
    return (RainGraphView)ViewDataBinding.<RainGraphView>inflateInternal(inflater, R.layout.argcxlib_weather_fragment_rain_graph, root, attachToRoot, component);
  }

  @NonNull
  public static RainGraphView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RainGraphView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return (RainGraphView)ViewDataBinding.<RainGraphView>inflateInternal(inflater, R.layout.argcxlib_weather_fragment_rain_graph, null, false, component);
  }
}
