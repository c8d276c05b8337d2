/*
 * Binds the alert-detail layout resource to typed view references and a view model. The static
 * inflate and bind factories give ViewDataBinding this layout id and get back the concrete
 * subclass instance. The protected constructor stores the five views that subclass found, and the
 * view model sits in a protected field that the subclass fills through the abstract setter and
 * getViewModel reads back.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class WeatherAlertDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it as is, so it is null before
   * any set.
   */
  @Bindable
  protected MonitoringDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view argument
   * comes from the subclass's lookup array and is kept in the matching final field.
   */
  protected WeatherAlertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, ImageView background, ImageView ivIcon, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.background = background;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MonitoringDetailsViewModel viewModel);

  @Nullable
  public MonitoringDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null root the layout is inflated detached and attachToRoot has no effect; with a root
   * and true it is added to that parent.
   */
  @NonNull
  public static WeatherAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, and both use the same layout id, so a
    // change of layout has to be made in both and in bind.
    return ViewDataBinding.<WeatherAlertDetailBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_weather_alert_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeatherAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherAlertDetailBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_weather_alert_detail, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, since the layout id passed below is what
   * selects the binding class the cast relies on.
   */
  public static WeatherAlertDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherAlertDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherAlertDetailBinding)bind(component, view, R.layout.argclib_monitoring_activity_weather_alert_detail);
  }
}
