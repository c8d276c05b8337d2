/*
 * A typed holder for the disaster programme screen layout. It exposes the app bar title, the
 * banner, its indicator and a line view as final fields, and stores a DisasterPrediction bean
 * whose text fills the screen. The inflate overloads build the views from the layout resource and
 * the bind overloads attach to an existing tree, each shorter overload supplying DataBindingUtil's
 * default component. A subclass implements setBean and the refresh logic.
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
import com.solviza.argc.monitoring.bean.disaster.DisasterPrediction;
import com.solviza.monitoring.widget.AppBarTitle;
import com.solviza.monitoring.widget.LineView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public abstract class AgrogasDisasterProgrammeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle argclibMonitoringAppbartitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundLinesIndicator indicator;

  @NonNull
  public final LineView lineView;

  /**
   * The bean shown on screen. A subclass writes it through setBean, and a null value is allowed.
   */
  @Bindable
  protected DisasterPrediction mBean;

  /**
   * Takes views already found by the subclass. The local field count sets how many observables the
   * base class may watch.
   */
  protected AgrogasDisasterProgrammeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarTitle argclibMonitoringAppbartitle, Banner banner,
      RoundLinesIndicator indicator, LineView lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringAppbartitle = argclibMonitoringAppbartitle;
    this.banner = banner;
    this.indicator = indicator;
    this.lineView = lineView;
  }

  @Nullable
  public DisasterPrediction getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable DisasterPrediction bean);

  @NonNull
  public static AgrogasDisasterProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component, then inflates as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgrogasDisasterProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgrogasDisasterProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout. The root joins parent only when attachToParent is true; otherwise
    // parent, if given, only lends layout parameters.
    return ViewDataBinding.<AgrogasDisasterProgrammeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_agrogas_disaster_programme, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AgrogasDisasterProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<AgrogasDisasterProgrammeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_agrogas_disaster_programme, null, false, component);
  }

  public static AgrogasDisasterProgrammeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgrogasDisasterProgrammeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a root inflated from this layout and casts it to this type. It relies
    // on the view coming from this layout.
    return (AgrogasDisasterProgrammeBinding)bind(component, view, R.layout.argclib_monitoring_activity_agrogas_disaster_programme);
  }
}
