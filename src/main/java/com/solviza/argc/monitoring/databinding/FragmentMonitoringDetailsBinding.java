/*
 * Holds typed references to the views of the argclib_monitoring_fragment_perceive layout, plus the
 * MonitoringDetailsViewModel variable bound to it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When the caller
 * gives no component, DataBindingUtil's default component is filled in. Subclasses supply the view
 * instances through the protected constructor and implement setViewModel. getViewModel only reads
 * the shared mViewModel field that such an implementation writes.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.GrowthAnalysisView;
import com.solviza.argc.monitoring.ui.widget.PestsView;
import com.solviza.argc.monitoring.ui.widget.PestsView2;
import com.solviza.argc.monitoring.ui.widget.TitleView;
import com.solviza.argc.monitoring.ui.widget.WeatherView;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;

public abstract class FragmentMonitoringDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView argclibMonitoringImageview8;

  @NonNull
  public final ImageView argclibMonitoringImageview82;

  @NonNull
  public final TextView argclibMonitoringTextview18;

  @NonNull
  public final TextView argclibMonitoringTextview182;

  @NonNull
  public final TextView argclibMonitoringTextview22;

  @NonNull
  public final TextView argclibMonitoringTextview222;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final GrowthAnalysisView growthAnalysisView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final PestsView pestsView;

  @NonNull
  public final PestsView2 pestsView2;

  @NonNull
  public final SlidingTabLayout2 tabTitle;

  @NonNull
  public final TitleView tvAccumulatedTemperature;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainCompare;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureCompare;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WeatherView weatherView;

  /**
   * The current view model, null until a subclass's setViewModel writes it; getViewModel returns
   * it as is.
   */
  @Bindable
  protected MonitoringDetailsViewModel mViewModel;

  /**
   * Receives every view already looked up by the subclass and stores each one unchanged in its
   * public final field. _localFieldCount is forwarded to ViewDataBinding to size its table of
   * observed objects.
   */
  protected FragmentMonitoringDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView argclibMonitoringImageview8, ImageView argclibMonitoringImageview82,
      TextView argclibMonitoringTextview18, TextView argclibMonitoringTextview182,
      TextView argclibMonitoringTextview22, TextView argclibMonitoringTextview222,
      NestedScrollView contentScrollView, GrowthAnalysisView growthAnalysisView, Guideline guideline1,
      Guideline guideline2, PestsView pestsView, PestsView2 pestsView2, SlidingTabLayout2 tabTitle,
      TitleView tvAccumulatedTemperature, TextView tvRain, TextView tvRainCompare,
      TextView tvTemperature, TextView tvTemperatureCompare, ViewPager2 viewPager,
      WeatherView weatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringImageview8 = argclibMonitoringImageview8;
    this.argclibMonitoringImageview82 = argclibMonitoringImageview82;
    this.argclibMonitoringTextview18 = argclibMonitoringTextview18;
    this.argclibMonitoringTextview182 = argclibMonitoringTextview182;
    this.argclibMonitoringTextview22 = argclibMonitoringTextview22;
    this.argclibMonitoringTextview222 = argclibMonitoringTextview222;
    this.contentScrollView = contentScrollView;
    this.growthAnalysisView = growthAnalysisView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.pestsView = pestsView;
    this.pestsView2 = pestsView2;
    this.tabTitle = tabTitle;
    this.tvAccumulatedTemperature = tvAccumulatedTemperature;
    this.tvRain = tvRain;
    this.tvRainCompare = tvRainCompare;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureCompare = tvTemperatureCompare;
    this.viewPager = viewPager;
    this.weatherView = weatherView;
  }

  /**
   * Implementations decide how the model is stored and whether a rebind follows; null is accepted.
   */
  public abstract void setViewModel(@Nullable MonitoringDetailsViewModel viewModel);

  @Nullable
  public MonitoringDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the form that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated. With attachToRoot false, a non-null root only supplies
    // layout parameters; with true, the inflated view is added to it.
    return ViewDataBinding.<FragmentMonitoringDetailsBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_perceive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentMonitoringDetailsBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_perceive, null, false, component);
  }

  public static FragmentMonitoringDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitoringDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the binding for the view; the result is then
    // cast to this type.
    return (FragmentMonitoringDetailsBinding)bind(component, view, R.layout.argclib_monitoring_fragment_perceive);
  }
}
