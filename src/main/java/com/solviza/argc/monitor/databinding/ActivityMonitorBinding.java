/*
 * Holds typed, final references to the views of the monitor_activity_monitor layout and offers
 * static entry points that either inflate that layout or wrap a view tree that is already
 * inflated. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the matching Object-component overload.
 * That overload passes R.layout.monitor_activity_monitor to ViewDataBinding, which returns the
 * concrete subclass registered for that id. The subclass resolves every view and feeds them to the
 * protected constructor in its fixed parameter order.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.AbnormalGrowthView;
import com.solviza.argc.monitor.ui.view.AccumulatedTemperatureAndAccumulatedRainView;
import com.solviza.argc.monitor.ui.view.AgriculturalGasDisastersView;
import com.solviza.argc.monitor.ui.view.DiseaseView;
import com.solviza.argc.monitor.ui.view.MonitorBearingInfo;
import com.solviza.argc.monitor.ui.view.MonitorHeaderInfo;
import com.solviza.argc.monitor.ui.view.PestWarningView;
import com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView;
import com.solviza.argc.monitor.ui.view.SoilMoistureMonitoringView;

/**
 * Abstract: it only declares the view fields, and invalidation and binding execution are left to a
 * subclass such as ActivityMonitorBindingImpl.
 */
public abstract class ActivityMonitorBinding extends ViewDataBinding {
  @NonNull
  public final AbnormalGrowthView abnormalGrowthView;

  @NonNull
  public final CardView abnormalGrowthViewCard;

  @NonNull
  public final AccumulatedTemperatureAndAccumulatedRainView accumulatedTemperatureAndAccumulatedRainView;

  @NonNull
  public final AgriculturalGasDisastersView agriculturalGasDisastersView;

  @NonNull
  public final CardView agriculturalGasDisastersViewCard;

  @NonNull
  public final SlidingTabLayout2 anchorPointTable;

  @NonNull
  public final CardView cardAccumulatedTemperatureAndAccumulatedRain;

  @NonNull
  public final CardView cardMonitoringOfSoilMoisture;

  /**
   * Despite its name this field is typed as CoordinatorLayout; the CollapsingToolbarLayout is held
   * in toolbarLayout.
   */
  @NonNull
  public final CoordinatorLayout collapsingToolbarLayout;

  @NonNull
  public final DiseaseView diseaseView;

  @NonNull
  public final CardView diseaseViewCard;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final MonitorBearingInfo monitorBearingInfo;

  @NonNull
  public final MonitorHeaderInfo monitorHeaderInfo;

  @NonNull
  public final PestWarningView pestWarningView;

  @NonNull
  public final CardView pestWarningViewCard;

  @NonNull
  public final CardView skyCn0IndicatorCard;

  @NonNull
  public final SoilAbundanceAndDeficiencyView soilAbundanceAndDeficiencyView;

  @NonNull
  public final CardView soilAbundanceAndDeficiencyViewCard;

  @NonNull
  public final SoilMoistureMonitoringView soilMoistureMonitoringView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownload2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Each view argument is stored exactly as passed, so a subclass must supply them in this order.
   * The types alone cannot catch a swap among the eight CardView or three TextView parameters.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbnormalGrowthView abnormalGrowthView, CardView abnormalGrowthViewCard,
      AccumulatedTemperatureAndAccumulatedRainView accumulatedTemperatureAndAccumulatedRainView,
      AgriculturalGasDisastersView agriculturalGasDisastersView,
      CardView agriculturalGasDisastersViewCard, SlidingTabLayout2 anchorPointTable,
      CardView cardAccumulatedTemperatureAndAccumulatedRain,
      CardView cardMonitoringOfSoilMoisture, CoordinatorLayout collapsingToolbarLayout,
      DiseaseView diseaseView, CardView diseaseViewCard, AppBarLayout mainAppbar,
      NestedScrollView mainScrollView, MonitorBearingInfo monitorBearingInfo,
      MonitorHeaderInfo monitorHeaderInfo, PestWarningView pestWarningView,
      CardView pestWarningViewCard, CardView skyCn0IndicatorCard,
      SoilAbundanceAndDeficiencyView soilAbundanceAndDeficiencyView,
      CardView soilAbundanceAndDeficiencyViewCard,
      SoilMoistureMonitoringView soilMoistureMonitoringView, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvDownload, TextView tvDownload2,
      TextView tvTitle, ViewPager2 viewPage) {
    // ViewDataBinding keeps the component and root view and sizes its field-observer storage from
    // _localFieldCount, so this call must come before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalGrowthView = abnormalGrowthView;
    this.abnormalGrowthViewCard = abnormalGrowthViewCard;
    this.accumulatedTemperatureAndAccumulatedRainView = accumulatedTemperatureAndAccumulatedRainView;
    this.agriculturalGasDisastersView = agriculturalGasDisastersView;
    this.agriculturalGasDisastersViewCard = agriculturalGasDisastersViewCard;
    this.anchorPointTable = anchorPointTable;
    this.cardAccumulatedTemperatureAndAccumulatedRain = cardAccumulatedTemperatureAndAccumulatedRain;
    this.cardMonitoringOfSoilMoisture = cardMonitoringOfSoilMoisture;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.diseaseView = diseaseView;
    this.diseaseViewCard = diseaseViewCard;
    this.mainAppbar = mainAppbar;
    this.mainScrollView = mainScrollView;
    this.monitorBearingInfo = monitorBearingInfo;
    this.monitorHeaderInfo = monitorHeaderInfo;
    this.pestWarningView = pestWarningView;
    this.pestWarningViewCard = pestWarningViewCard;
    this.skyCn0IndicatorCard = skyCn0IndicatorCard;
    this.soilAbundanceAndDeficiencyView = soilAbundanceAndDeficiencyView;
    this.soilAbundanceAndDeficiencyViewCard = soilAbundanceAndDeficiencyViewCard;
    this.soilMoistureMonitoringView = soilMoistureMonitoringView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDownload = tvDownload;
    this.tvDownload2 = tvDownload2;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. The default component is looked up anew on every call.
   */
  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from monitor_activity_monitor instead of inflating a
   * new tree.
   */
  public static ActivityMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this layout id and returns the binding
    // created for it, typed as ActivityMonitorBinding.
    return ViewDataBinding.<ActivityMonitorBinding>inflateInternal(inflater, R.layout.monitor_activity_monitor, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the new root unattached; the caller must add it to a
    // hierarchy or set it as content.
    return ViewDataBinding.<ActivityMonitorBinding>inflateInternal(inflater, R.layout.monitor_activity_monitor, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast holds only when the view's layout id
    // maps to an ActivityMonitorBinding subclass.
    return (ActivityMonitorBinding)bind(component, view, R.layout.monitor_activity_monitor);
  }
}
