/*
 * Binding base class for the temperature graph layout, giving callers direct access to its chart
 * view. The bind overloads wrap a view that already exists, and the inflate overloads build the
 * layout first. All of them route to ViewDataBinding helpers with the same layout resource.
 * Overloads without a component use DataBindingUtil's default component.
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

public abstract class TempGraphView extends ViewDataBinding {
  /**
   * The chart reference is supplied by the subclass constructor from the mapped views.
   */
  @NonNull
  public final WeatherCombinedChart barChart;

  protected TempGraphView(Object _bindingComponent, View _root, int _localFieldCount,
      WeatherCombinedChart barChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
  }

  public static TempGraphView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempGraphView inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempGraphView bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, which assumes the view came from the temperature graph layout.
    return (TempGraphView)bind(component, view, R.layout.argcxlib_weather_fragment_temp_graph);
  }

  @Deprecated
  @NonNull
  public static TempGraphView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or whether root only lends
    // its layout parameters.
    return (TempGraphView)ViewDataBinding.<TempGraphView>inflateInternal(inflater, R.layout.argcxlib_weather_fragment_temp_graph, root, attachToRoot, component);
  }

  @NonNull
  public static TempGraphView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempGraphView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must place the returned root
    // somewhere.
    return (TempGraphView)ViewDataBinding.<TempGraphView>inflateInternal(inflater, R.layout.argcxlib_weather_fragment_temp_graph, null, false, component);
  }
}
