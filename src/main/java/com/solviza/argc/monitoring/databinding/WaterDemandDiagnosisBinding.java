/*
 * Holds typed references to the views of the water demand diagnosis screen. It also holds two
 * bindable variables, a click listener and a WaterDemandDiagnosisViewModel, which a subclass turns
 * into view updates. The setters are abstract so the subclass can mark its dirty flags and request
 * a rebind. The getters only read the protected fields. The static bind and inflate overloads
 * follow one pattern: the short ones fetch DataBindingUtil's default component and forward to the
 * ones taking a component, and those pass the diagnosis layout id to the base class.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.EmptyView;
import com.solviza.argc.monitoring.ui.widget.IrrigationSchemeView;
import com.solviza.argc.monitoring.vm.WaterDemandDiagnosisViewModel;

public abstract class WaterDemandDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final TextView argclibMonitoringTextview5;

  @NonNull
  public final TextView argclibMonitoringTextview6;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final IrrigationSchemeView irrigationSchemeView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * May be null. The subclass then treats the demand list as empty and the optimal entry as
   * absent.
   */
  @Bindable
  protected WaterDemandDiagnosisViewModel mViewModel;

  /**
   * Views arrive in the order the subclass casts them out of its binding array. _localFieldCount
   * tells the base class how many observable fields may be registered.
   */
  protected WaterDemandDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView argclibMonitoringTextview5, TextView argclibMonitoringTextview6, EmptyView empty,
      RadioGroup group, IrrigationSchemeView irrigationSchemeView, ImageView ivHint, RadioButton rb1,
      RadioButton rb2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringTextview5 = argclibMonitoringTextview5;
    this.argclibMonitoringTextview6 = argclibMonitoringTextview6;
    this.empty = empty;
    this.group = group;
    this.irrigationSchemeView = irrigationSchemeView;
    this.ivHint = ivHint;
    this.rb1 = rb1;
    this.rb2 = rb2;
  }

  /**
   * An implementation has to flag and schedule a rebind. Writing mOnClick directly would leave the
   * views holding the old listener until some other change triggers a pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * An implementation also moves change observation from the previous view model to the new one.
   */
  public abstract void setViewModel(@Nullable WaterDemandDiagnosisViewModel viewModel);

  @Nullable
  public WaterDemandDiagnosisViewModel getViewModel() {
    return mViewModel;
  }

  public static WaterDemandDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaterDemandDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterDemandDiagnosisBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (WaterDemandDiagnosisBinding)bind(_bindingComponent, view, R.layout.argclib_monitoring_activity_water_demand_diagnosis);
  }

  @Deprecated
  @NonNull
  public static WaterDemandDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return (WaterDemandDiagnosisBinding)inflateInternal(inflater, R.layout.argclib_monitoring_activity_water_demand_diagnosis, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static WaterDemandDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaterDemandDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Without a parent or attach, the caller places the returned root in a hierarchy.
    return (WaterDemandDiagnosisBinding)inflateInternal(inflater, R.layout.argclib_monitoring_activity_water_demand_diagnosis, null, false, _bindingComponent);
  }
}
