/*
 * Binds the argclib_weather_fragment_rain_graph layout, exposing its charts and controls as typed
 * fields. These are two WeatherCombinedChart instances, a LineChart, a handle ConstraintLayout,
 * two TextViews and a DragView. It holds no bindable values, so callers drive these views directly
 * through the fields. Instances come from inflate or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the forms that take one.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.view.chart.WeatherCombinedChart;
import com.solviza.argc.weather.view.temprain.DragView;

public abstract class RainGraphView extends ViewDataBinding {

  @NonNull
  public final WeatherCombinedChart barChart;

  @NonNull
  public final WeatherCombinedChart barChart2;

  @NonNull
  public final ConstraintLayout iHandleLayout;

  @NonNull
  public final TextView iShowInfo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvRainUnit;

  @NonNull
  public final DragView viewDrag;

  /**
   * The views are taken in the same order as the fields and stored unchanged. The first three
   * arguments are passed up to ViewDataBinding.
   */
  protected RainGraphView(Object _bindingComponent, View _root, int _localFieldCount,
      WeatherCombinedChart barChart, WeatherCombinedChart barChart2,
      ConstraintLayout iHandleLayout, TextView iShowInfo, LineChart lineChart, TextView tvRainUnit,
      DragView viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.barChart2 = barChart2;
    this.iHandleLayout = iHandleLayout;
    this.iShowInfo = iShowInfo;
    this.lineChart = lineChart;
    this.tvRainUnit = tvRainUnit;
    this.viewDrag = viewDrag;
  }

  /**
   * With a null root, or with attachToRoot false, the returned tree stays detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static RainGraphView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so getRoot() must be added to a container before the charts are
   * shown.
   */
  @NonNull
  public static RainGraphView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RainGraphView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RainGraphView>inflateInternal(inflater, R.layout.argclib_weather_fragment_rain_graph, null, false, component);
  }

  /**
   * Expects a tree inflated from argclib_weather_fragment_rain_graph, because the binding is found
   * by that layout id and then cast.
   */
  public static RainGraphView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RainGraphView bind(@NonNull View view, @Nullable Object component) {
    return (RainGraphView)bind(component, view, R.layout.argclib_weather_fragment_rain_graph);
  }

  /**
   * All inflation with a parent goes through here, with the layout id fixed to
   * argclib_weather_fragment_rain_graph.
   */
  @NonNull
  @Deprecated
  public static RainGraphView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RainGraphView>inflateInternal(inflater, R.layout.argclib_weather_fragment_rain_graph, root, attachToRoot, component);
  }
}
