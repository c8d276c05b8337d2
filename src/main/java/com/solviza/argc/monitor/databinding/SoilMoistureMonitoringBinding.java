/*
 * Gives typed access to a panel of ten text views. They are named for temperatures at depths 5 and
 * 10, humidities at depths 10 and 20, four t fields, a warning and a collapsed text. The static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding. The concrete
 * subclass then sets every final field once, through the protected constructor. Callers write the
 * text themselves, because the binding holds no variables that could fill it.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitor.R;

/**
 * Binding for monitor_layout_soil_moisture_monitoring.
 */
public abstract class SoilMoistureMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsedTextView;

  @NonNull
  public final TextView humidityDepth10;

  @NonNull
  public final TextView humidityDepth20;

  /**
   * t1 to t4 receive slots 1 to 4 in the subclass, the only fields whose slot number equals their
   * position in the layout.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  /**
   * Alphabetical field order puts temperatureDepth10 before temperatureDepth5 ("1" sorts before
   * "5"), so the constructor takes the depth-10 view first.
   */
  @NonNull
  public final TextView temperatureDepth10;

  @NonNull
  public final TextView temperatureDepth5;

  @NonNull
  public final TextView tvWarning;

  /**
   * The view parameters follow alphabetical field order, not layout order. A subclass must pass
   * each view under its own name, or readings for one depth appear in another depth's view.
   */
  protected SoilMoistureMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collapsedTextView, TextView humidityDepth10, TextView humidityDepth20, TextView t1, TextView t2, TextView t3, TextView t4, TextView temperatureDepth10, TextView temperatureDepth5, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedTextView = collapsedTextView;
    this.humidityDepth10 = humidityDepth10;
    this.humidityDepth20 = humidityDepth20;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.temperatureDepth10 = temperatureDepth10;
    this.temperatureDepth5 = temperatureDepth5;
    this.tvWarning = tvWarning;
  }

  /**
   * Uses DataBindingUtil's default component. root gives the new tree its layout parameters and
   * becomes its parent only if attachToRoot is true.
   */
  @NonNull
  public static SoilMoistureMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the inflater-plus-component one are the only callers of inflateInternal; the
   * non-deprecated overloads reach them with the default component.
   */
  @NonNull
  @Deprecated
  public static SoilMoistureMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoilMoistureMonitoringBinding>inflateInternal(inflater, R.layout.monitor_layout_soil_moisture_monitoring, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved and the tree is returned
   * detached.
   */
  @NonNull
  public static SoilMoistureMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilMoistureMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SoilMoistureMonitoringBinding>inflateInternal(inflater, R.layout.monitor_layout_soil_moisture_monitoring, null, false, component);
  }

  /**
   * The view passed in must be this layout's root, because the lookup checks the layout id against
   * the tag on that root.
   */
  public static SoilMoistureMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilMoistureMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    return (SoilMoistureMonitoringBinding)bind(component, view, R.layout.monitor_layout_soil_moisture_monitoring);
  }
}
