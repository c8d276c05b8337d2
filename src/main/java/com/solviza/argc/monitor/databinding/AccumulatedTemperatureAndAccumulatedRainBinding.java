/*
 * Gives typed access to the views of a panel that compares accumulated temperature with
 * accumulated rain. For each measure there are four views: an average icon, an average value text,
 * a current value text and a last-year text. The panel also has a title and a collapsed-state
 * text. The static factories inflate monitor_layout_accumulated_temperature_and_accumulated_rain
 * or attach to an existing view of it; the overloads without a component pass DataBindingUtil's
 * default component. Subclasses supply the ten views through the protected constructor.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.TitleView;

/**
 * Binding for monitor_layout_accumulated_temperature_and_accumulated_rain.
 */
public abstract class AccumulatedTemperatureAndAccumulatedRainBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsedTextView;

  /**
   * The icon next to the average-rain value; the matching icon for temperature is
   * ivAvgAccumulatedTemperature.
   */
  @NonNull
  public final ImageView ivAvgAccumulatedRain;

  @NonNull
  public final ImageView ivAvgAccumulatedTemperature;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccumulatedRain;

  @NonNull
  public final TextView tvAccumulatedTemperature;

  @NonNull
  public final TextView tvAvgAccumulatedRain;

  @NonNull
  public final TextView tvAvgAccumulatedTemperature;

  /**
   * This and tvLastYearSAccumulatedTemperature are kept under these exact names, and the field
   * names are what callers use.
   */
  @NonNull
  public final TextView tvLastYearSAccumulatedRain;

  @NonNull
  public final TextView tvLastYearSAccumulatedTemperature;

  /**
   * Eight of the ten parameters are TextViews. Nothing but the argument order keeps, for example,
   * tvAccumulatedRain apart from tvAvgAccumulatedRain, so callers must pass the views in exactly
   * this order.
   */
  protected AccumulatedTemperatureAndAccumulatedRainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collapsedTextView, ImageView ivAvgAccumulatedRain, ImageView ivAvgAccumulatedTemperature, TitleView titleView, TextView tvAccumulatedRain, TextView tvAccumulatedTemperature, TextView tvAvgAccumulatedRain, TextView tvAvgAccumulatedTemperature, TextView tvLastYearSAccumulatedRain, TextView tvLastYearSAccumulatedTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedTextView = collapsedTextView;
    this.ivAvgAccumulatedRain = ivAvgAccumulatedRain;
    this.ivAvgAccumulatedTemperature = ivAvgAccumulatedTemperature;
    this.titleView = titleView;
    this.tvAccumulatedRain = tvAccumulatedRain;
    this.tvAccumulatedTemperature = tvAccumulatedTemperature;
    this.tvAvgAccumulatedRain = tvAvgAccumulatedRain;
    this.tvAvgAccumulatedTemperature = tvAvgAccumulatedTemperature;
    this.tvLastYearSAccumulatedRain = tvLastYearSAccumulatedRain;
    this.tvLastYearSAccumulatedTemperature = tvLastYearSAccumulatedTemperature;
  }

  @NonNull
  public static AccumulatedTemperatureAndAccumulatedRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the usual entry for adapters and fragments that need the parent's layout params
    // without attaching at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccumulatedTemperatureAndAccumulatedRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout id. ViewDataBinding inflates the layout and
    // returns the binding that matches the id.
    return ViewDataBinding.<AccumulatedTemperatureAndAccumulatedRainBinding>inflateInternal(inflater, R.layout.monitor_layout_accumulated_temperature_and_accumulated_rain, root, attachToRoot, component);
  }

  @NonNull
  public static AccumulatedTemperatureAndAccumulatedRainBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes no parent, so the panel is inflated detached and has no layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccumulatedTemperatureAndAccumulatedRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The fixed null parent and false attach make this the same as the three-argument form called
    // with no parent.
    return ViewDataBinding.<AccumulatedTemperatureAndAccumulatedRainBinding>inflateInternal(inflater, R.layout.monitor_layout_accumulated_temperature_and_accumulated_rain, null, false, component);
  }

  public static AccumulatedTemperatureAndAccumulatedRainBinding bind(@NonNull View view) {
    // This is for a view inflated without data binding, such as a layout added by a custom view,
    // that now needs typed view fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccumulatedTemperatureAndAccumulatedRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to the abstract type, so callers never depend on the concrete class.
    return (AccumulatedTemperatureAndAccumulatedRainBinding)bind(component, view, R.layout.monitor_layout_accumulated_temperature_and_accumulated_rain);
  }
}
