/*
 * Abstract view holder for the history disaster layout. It exposes a PieChart, a count TextView,
 * one other TextView and a RecyclerView as final fields, each set once by the constructor. Static
 * inflate and bind methods all lead to the same layout resource. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.solviza.argc.monitoring.R;

public abstract class HistoryDisasterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView argclibMonitoringTextview4;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvCount;

  /**
   * The subclass supplies views already found in the layout. The base constructor receives the
   * component, the root and the observable-field count, which the implementation sets to 0.
   */
  protected HistoryDisasterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView argclibMonitoringTextview4, PieChart chart, RecyclerView listView, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringTextview4 = argclibMonitoringTextview4;
    this.chart = chart;
    this.listView = listView;
    this.tvCount = tvCount;
  }

  @NonNull
  public static HistoryDisasterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDisasterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<HistoryDisasterViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_history_disaster, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryDisasterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDisasterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<HistoryDisasterViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_history_disaster, null, false, component);
  }

  public static HistoryDisasterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDisasterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout before the cast.
    return (HistoryDisasterViewBinding)bind(component, view, R.layout.argclib_monitoring_view_history_disaster);
  }
}
