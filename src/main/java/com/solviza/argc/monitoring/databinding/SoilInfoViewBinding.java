/*
 * Exposes the views of the soil information layout as typed final fields and holds three bindable
 * values: a view model and two click listeners. Callers create it through the static inflate
 * overloads or wrap an already-inflated root with bind. Both paths pass the layout id to the data
 * binding library, which builds the concrete subclass and hands it the views it found. The
 * abstract setters are where that subclass records a value and schedules a rebind, while the
 * getters here only read the stored fields.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.LandAnalysisView;
import com.solviza.argc.monitoring.ui.widget.TitleView;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;
import com.solviza.monitoring.widget.ComprehensiveSoilFertilityView;
import com.solviza.monitoring.widget.SoilAbundanceAndScarcityView;

/**
 * Binding for argclib_monitoring_info_query_fragment_layout.
 */
public abstract class SoilInfoViewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced, so a reference read
   * here stays valid for the life of the binding.
   */
  @NonNull
  public final LinearLayout cardGeodynamics;

  @NonNull
  public final LinearLayout cardSoil;

  @NonNull
  public final ComprehensiveSoilFertilityView comprehensiveSoilFertilityView;

  @NonNull
  public final FrameLayout landAnalysisEmptyView;

  @NonNull
  public final TitleView landAnalysisTitle;

  @NonNull
  public final LandAnalysisView landAnalysisView;

  @NonNull
  public final LinearLayout layoutJumpDetail;

  @NonNull
  public final LinearLayout layoutSampleTime;

  @NonNull
  public final SoilAbundanceAndScarcityView soilAbundanceAndScarcityView;

  @NonNull
  public final NestedScrollView soilInfoScroll;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvElev;

  @NonNull
  public final TextView tvSampleTime;

  @NonNull
  public final TextView tvSlope;

  @NonNull
  public final TextView tvSoilListDataType;

  @NonNull
  public final TextView tvTexture;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout vgContent;

  /**
   * Bindable values start null. The setters, not direct field writes, are what mark a value
   * changed and push it to the views, so subclasses go through setViewModel, setClick and
   * setJumpDetailClick.
   */
  @Bindable
  protected MonitoringDetailsViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected View.OnClickListener mJumpDetailClick;

  /**
   * Parameters follow field-name order rather than position in the layout, so the subclass must
   * cast its bindings array entries to match this order. _localFieldCount tells the base class how
   * many observable fields it will watch.
   */
  protected SoilInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardGeodynamics, LinearLayout cardSoil, ComprehensiveSoilFertilityView comprehensiveSoilFertilityView, FrameLayout landAnalysisEmptyView, TitleView landAnalysisTitle, LandAnalysisView landAnalysisView, LinearLayout layoutJumpDetail, LinearLayout layoutSampleTime, SoilAbundanceAndScarcityView soilAbundanceAndScarcityView, NestedScrollView soilInfoScroll, TextView tvDataType, TextView tvElev, TextView tvSampleTime, TextView tvSlope, TextView tvSoilListDataType, TextView tvTexture, TextView tvType, LinearLayout vgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGeodynamics = cardGeodynamics;
    this.cardSoil = cardSoil;
    this.comprehensiveSoilFertilityView = comprehensiveSoilFertilityView;
    this.landAnalysisEmptyView = landAnalysisEmptyView;
    this.landAnalysisTitle = landAnalysisTitle;
    this.landAnalysisView = landAnalysisView;
    this.layoutJumpDetail = layoutJumpDetail;
    this.layoutSampleTime = layoutSampleTime;
    this.soilAbundanceAndScarcityView = soilAbundanceAndScarcityView;
    this.soilInfoScroll = soilInfoScroll;
    this.tvDataType = tvDataType;
    this.tvElev = tvElev;
    this.tvSampleTime = tvSampleTime;
    this.tvSlope = tvSlope;
    this.tvSoilListDataType = tvSoilListDataType;
    this.tvTexture = tvTexture;
    this.tvType = tvType;
    this.vgContent = vgContent;
  }

  public abstract void setViewModel(@Nullable MonitoringDetailsViewModel viewModel);

  @Nullable
  public MonitoringDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setJumpDetailClick(@Nullable View.OnClickListener jumpDetailClick);

  @Nullable
  public View.OnClickListener getJumpDetailClick() {
    return mJumpDetailClick;
  }

  @NonNull
  public static SoilInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<SoilInfoViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_info_query_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SoilInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the outer view's layout_width and layout_height are ignored, which is
    // the standard LayoutInflater result for a null parent.
    return ViewDataBinding.<SoilInfoViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_info_query_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as a fragment root inflated without
   * binding. The layout id passed below is what selects this binding type.
   */
  public static SoilInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SoilInfoViewBinding)bind(component, view, R.layout.argclib_monitoring_info_query_fragment_layout);
  }
}
