/*
 * Gives typed access to the views of the report edit screen: a title bar, a text entry box, seven
 * switches, the container and title of the overall section, and two text labels. It also holds one
 * bindable variable, a ModuleConfig bean. Callers create the binding with inflate or bind and then
 * call setBean. The subclass implements setBean so that a rebind makes the switches and the
 * overall section match the bean's values. getBean returns the last bean that was set, or null if
 * none has been set yet.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.analyse.EditDetailConfigBean;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class AnalyseReportEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llOverall;

  @NonNull
  public final Switch swAccumulatedTemperature;

  @NonNull
  public final Switch swExtremeWeather;

  @NonNull
  public final Switch swMap;

  @NonNull
  public final Switch swOverallAnalysis;

  @NonNull
  public final Switch swRainfallEt0;

  @NonNull
  public final Switch swSoilTest;

  @NonNull
  public final Switch swTemperatureAnalysis;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOverallTitle;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected EditDetailConfigBean.ModuleConfig mBean;

  /**
   * The parameter order must match the order of the arguments the subclass passes from its
   * bindings array. Two Switch or TextView parameters that swap places would still compile but
   * would wire the wrong views.
   */
  protected AnalyseReportEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, EditText etContent, LinearLayout llOverall,
      Switch swAccumulatedTemperature, Switch swExtremeWeather, Switch swMap,
      Switch swOverallAnalysis, Switch swRainfallEt0, Switch swSoilTest,
      Switch swTemperatureAnalysis, TextView tvCount, TextView tvOverallTitle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etContent = etContent;
    this.llOverall = llOverall;
    this.swAccumulatedTemperature = swAccumulatedTemperature;
    this.swExtremeWeather = swExtremeWeather;
    this.swMap = swMap;
    this.swOverallAnalysis = swOverallAnalysis;
    this.swRainfallEt0 = swRainfallEt0;
    this.swSoilTest = swSoilTest;
    this.swTemperatureAnalysis = swTemperatureAnalysis;
    this.tvCount = tvCount;
    this.tvOverallTitle = tvOverallTitle;
    this.tvSave = tvSave;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and request a rebind along with storing
   * the value. Passing null turns every switch off and hides the overall section, because each
   * value then unboxes to 0.
   */
  public abstract void setBean(@Nullable EditDetailConfigBean.ModuleConfig Bean);

  @Nullable
  public EditDetailConfigBean.ModuleConfig getBean() {
    // Returns the field as it is, with no rebind involved. Before the first setBean call this is
    // null.
    return mBean;
  }

  @NonNull
  public static AnalyseReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalyseReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalyseReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The caller decides where it goes.
    return ViewDataBinding.<AnalyseReportEditBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_edit_analyse_report, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AnalyseReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalyseReportEditBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_edit_analyse_report, root, attachToRoot, component);
  }

  public static AnalyseReportEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalyseReportEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding. The view must have
    // been inflated from the report edit layout.
    return (AnalyseReportEditBinding)bind(component, view, R.layout.argclib_monitoring_activity_edit_analyse_report);
  }
}
