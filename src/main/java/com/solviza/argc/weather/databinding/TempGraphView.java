/*
 * Abstract binding for R.layout.argclib_weather_fragment_temp_graph that only exposes its views:
 * two WeatherCombinedChart instances, a LineChart, a DragView, a handle ConstraintLayout and three
 * TextViews. It declares no bindable variables, so callers drive these views directly through the
 * final fields. The inflate overloads build the layout and the bind overloads wrap one that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component.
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

public abstract class TempGraphView extends ViewDataBinding {

  @NonNull
  public final WeatherCombinedChart barChart;

  @NonNull
  public final WeatherCombinedChart barChart2;

  @NonNull
  public final TextView descript;

  @NonNull
  public final ConstraintLayout iHandleLayout;

  @NonNull
  public final TextView iShowInfo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final DragView viewDrag;

  /**
   * The parameter order must match the order in which TempGraphViewImpl extracts views from its
   * binding array. Three parameters are TextViews, so swapping any of them would still compile but
   * put the wrong views in the fields.
   */
  protected TempGraphView(Object object, View root, int localFieldCount,
      WeatherCombinedChart barChart, WeatherCombinedChart barChart2, TextView descript,
      ConstraintLayout iHandleLayout, TextView iShowInfo, LineChart lineChart, TextView tvTempUnit,
      DragView viewDrag) {
    super(object, root, localFieldCount);
    this.barChart = barChart;
    this.barChart2 = barChart2;
    this.descript = descript;
    this.iHandleLayout = iHandleLayout;
    this.iShowInfo = iShowInfo;
    this.lineChart = lineChart;
    this.tvTempUnit = tvTempUnit;
    this.viewDrag = viewDrag;
  }

  @NonNull
  public static TempGraphView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempGraphView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives a TempGraphView result without a cast at this call.
    return ViewDataBinding.<TempGraphView>inflateInternal(inflater, R.layout.argclib_weather_fragment_temp_graph, root, attachToRoot, component);
  }

  @NonNull
  public static TempGraphView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempGraphView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached, and any layout params that a parent would
    // supply are not applied.
    return ViewDataBinding.<TempGraphView>inflateInternal(inflater, R.layout.argclib_weather_fragment_temp_graph, null, false, component);
  }

  public static TempGraphView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempGraphView bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (TempGraphView)bind(component, view, R.layout.argclib_weather_fragment_temp_graph);
  }
}
