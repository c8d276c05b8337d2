/*
 * Gives a typed entry point to the view_land_growth_line resource and exposes its LineChart, from
 * the MPAndroidChart library, as a final field. The inflate overloads build the tree with
 * ViewDataBinding.inflateInternal under a parent or detached. The bind overloads wrap an existing
 * view. The chart reaches the field only through the protected constructor, which the subclass
 * calls with the mapped view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.solviza.argc.R;

/**
 * Binding for view_land_growth_line.
 */
public abstract class ViewLandGrowthLineBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  /**
   * The chart comes from slot 1 of the subclass's mapped bindings array and stays fixed once
   * stored.
   */
  protected ViewLandGrowthLineBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  @NonNull
  public static ViewLandGrowthLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so this overload and the four-argument one called with that
    // default behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandGrowthLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the chart layout is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ViewLandGrowthLineBinding>inflateInternal(inflater, R.layout.view_land_growth_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLandGrowthLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandGrowthLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root carries no parent layout parameters and has not been
    // added to a container.
    return ViewDataBinding.<ViewLandGrowthLineBinding>inflateInternal(inflater, R.layout.view_land_growth_line, null, false, component);
  }

  public static ViewLandGrowthLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandGrowthLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_land_growth_line, whose layout id tells
    // the library to build this binding.
    return (ViewLandGrowthLineBinding)bind(component, view, R.layout.view_land_growth_line);
  }
}
