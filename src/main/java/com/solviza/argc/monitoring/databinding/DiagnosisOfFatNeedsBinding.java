/*
 * Abstract binding for the diagnosis of fat needs activity layout. It exposes a BubbleSeekBar with
 * tvMin and tvMax TextViews, the vgYield LinearLayout, a SlidingTabLayout2 tab strip and a
 * ViewPager2. It also holds one bindable DiagnosisOfFatNeedsViewModel.
 * DiagnosisOfFatNeedsBindingImpl finds the views and implements setViewModel, while this class
 * keeps the fields, the getter and the static inflate and bind entry points.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout2;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.seekbar.BubbleSeekBar;
import com.solviza.argc.monitoring.vm.DiagnosisOfFatNeedsViewModel;

/**
 * Binding for argclib_monitoring_activity_diagnosis_of_fat_needs.
 */
public abstract class DiagnosisOfFatNeedsBinding extends ViewDataBinding {
  @NonNull
  public final BubbleSeekBar bubbleSeekBar;

  @NonNull
  public final SlidingTabLayout2 tabTitle;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final LinearLayout vgYield;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stored by DiagnosisOfFatNeedsBindingImpl.setViewModel and read by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected DiagnosisOfFatNeedsViewModel mViewModel;

  /**
   * The subclass must follow this parameter order when casting its bindings array; for example,
   * bubbleSeekBar comes first although it sits at index 3.
   */
  protected DiagnosisOfFatNeedsBinding(Object _bindingComponent, View _root, int _localFieldCount, BubbleSeekBar bubbleSeekBar, SlidingTabLayout2 tabTitle, TextView tvMax, TextView tvMin, LinearLayout vgYield, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleSeekBar = bubbleSeekBar;
    this.tabTitle = tabTitle;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.vgYield = vgYield;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value, sets dirty bit 0x1, notifies observers
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DiagnosisOfFatNeedsViewModel viewModel);

  @Nullable
  public DiagnosisOfFatNeedsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiagnosisOfFatNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosisOfFatNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the no-parent variant below, both with the same layout
    // resource.
    return ViewDataBinding.<DiagnosisOfFatNeedsBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_diagnosis_of_fat_needs, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisOfFatNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosisOfFatNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<DiagnosisOfFatNeedsBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_diagnosis_of_fat_needs, null, false, component);
  }

  public static DiagnosisOfFatNeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisOfFatNeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this abstract type.
    return (DiagnosisOfFatNeedsBinding)bind(component, view, R.layout.argclib_monitoring_activity_diagnosis_of_fat_needs);
  }
}
