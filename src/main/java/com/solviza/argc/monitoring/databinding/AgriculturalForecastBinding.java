/*
 * A typed holder for the agricultural forecast fragment layout. It exposes four views from that
 * layout as final fields and stores a MonitoringDetailsViewModel for the layout's expressions. The
 * static inflate methods build the views from the layout resource, while the bind methods attach
 * to a view tree that was already inflated. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, and a subclass supplies
 * setViewModel and the actual binding logic.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.PestsView;
import com.solviza.argc.monitoring.ui.widget.PestsView2;
import com.solviza.argc.monitoring.ui.widget.TitleView;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;
import com.solviza.argcx.weather.widget.Weather48HoursView;

public abstract class AgriculturalForecastBinding extends ViewDataBinding {
  @NonNull
  public final PestsView pestsView;

  @NonNull
  public final PestsView2 pestsView2;

  @NonNull
  public final Weather48HoursView weather48HoursView;

  @NonNull
  public final TitleView weatherForecast;

  /**
   * Read by getViewModel. Only a subclass writes it, through setViewModel.
   */
  @Bindable
  protected MonitoringDetailsViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass. The local field count tells the base class
   * how many observable values it may track for this layout.
   */
  protected AgriculturalForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PestsView pestsView, PestsView2 pestsView2, Weather48HoursView weather48HoursView,
      TitleView weatherForecast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pestsView = pestsView;
    this.pestsView2 = pestsView2;
    this.weather48HoursView = weather48HoursView;
    this.weatherForecast = weatherForecast;
  }

  @Nullable
  public MonitoringDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MonitoringDetailsViewModel viewModel);

  @NonNull
  public static AgriculturalForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgriculturalForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgriculturalForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout resource. When attachToParent is true the new root is added to parent;
    // otherwise parent only supplies layout parameters, and a null parent supplies none.
    return ViewDataBinding.<AgriculturalForecastBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_agricultural_forecast, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AgriculturalForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<AgriculturalForecastBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_agricultural_forecast, null, false, component);
  }

  public static AgriculturalForecastBinding bind(@NonNull View view) {
    // Uses the default component, then continues as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgriculturalForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree built from this layout, cast to this type. The view must
    // be that layout's root for the cast to fit.
    return (AgriculturalForecastBinding)bind(component, view, R.layout.argclib_monitoring_fragment_agricultural_forecast);
  }
}
