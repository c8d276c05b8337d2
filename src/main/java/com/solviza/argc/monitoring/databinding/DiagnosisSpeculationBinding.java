/*
 * Declares the typed binding for the diagnosis speculation layout. It exposes the five views that
 * have ids as public final fields, holds the bindable view model, and offers static bind and
 * inflate entry points. Every factory resolves to the same layout resource and casts the data
 * binding library's result to this type. The shorter forms pass the default binding component.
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

import com.solviza.argc.monitoring.ui.widget.HistoryDisasterView;
import com.solviza.argc.monitoring.ui.widget.TitleView;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;
import com.solviza.monitoring.widget.LineView;

public abstract class DiagnosisSpeculationBinding extends ViewDataBinding {
  @NonNull
  public final HistoryDisasterView meteorologicalDisasterBody;

  @NonNull
  public final TitleView meteorologicalDisasterTitle;

  @NonNull
  public final LineView tempRainViewLine;

  @NonNull
  public final TitleView tempRainViewTitle;

  @NonNull
  public final TitleView waterDemandDiagnosis;

  /**
   * Holds the view model last given to setViewModel; the subclass assigns it, and getViewModel
   * simply returns it, so it is null until set.
   */
  @Bindable
  protected MonitoringDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already found in the layout and are stored unchanged.
   */
  protected DiagnosisSpeculationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistoryDisasterView meteorologicalDisasterBody, TitleView meteorologicalDisasterTitle,
      LineView tempRainViewLine, TitleView tempRainViewTitle, TitleView waterDemandDiagnosis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meteorologicalDisasterBody = meteorologicalDisasterBody;
    this.meteorologicalDisasterTitle = meteorologicalDisasterTitle;
    this.tempRainViewLine = tempRainViewLine;
    this.tempRainViewTitle = tempRainViewTitle;
    this.waterDemandDiagnosis = waterDemandDiagnosis;
  }

  public abstract void setViewModel(@Nullable MonitoringDetailsViewModel viewModel);

  @Nullable
  public MonitoringDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static DiagnosisSpeculationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisSpeculationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to the diagnosis speculation layout, since bind
    // resolves the binding class by that layout id.
    return (DiagnosisSpeculationBinding)bind(component, view, com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_speculation);
  }

  @NonNull
  public static DiagnosisSpeculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisSpeculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root can
    // still supply layout parameters.
    return (DiagnosisSpeculationBinding)ViewDataBinding.inflateInternal(inflater, com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_speculation, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisSpeculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisSpeculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return (DiagnosisSpeculationBinding)ViewDataBinding.inflateInternal(inflater, com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_speculation, null, false, component);
  }
}
