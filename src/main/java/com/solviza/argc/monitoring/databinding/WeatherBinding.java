/*
 * Binds the meteorological view layout to typed references for fifteen views plus a bindable
 * WeatherData. The static inflate and bind factories give ViewDataBinding this layout id and get
 * back the concrete subclass instance. The protected constructor stores the views that subclass
 * looked up, and the subclass's setWeather stores the data that getWeather returns.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.TitleView;
import com.solviza.argc.weather.bean.WeatherData;
import com.solviza.monitoring.widget.ViewFooter;

public abstract class WeatherBinding extends ViewDataBinding {
  /**
   * WeatherBindingImpl sets this image from the data's drawable id.
   */
  @NonNull
  public final ImageView argclibMonitoringImageview7;

  /**
   * WeatherBindingImpl writes the phenomenon short name here, or null text when the data has no
   * phenomenon.
   */
  @NonNull
  public final TextView argclibMonitoringTextview19;

  @NonNull
  public final ViewFooter argclibMonitoringViewfooter;

  @NonNull
  public final ConstraintLayout clDiagnosis;

  @NonNull
  public final LinearLayout diagnosisLayout;

  @NonNull
  public final LinearLayout e1;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout shortTermLayout;

  @NonNull
  public final GradientTextView tvAgriculturalGas;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDisasterPreventionSuggestions;

  @NonNull
  public final TextView tvShortTerm;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Header view whose title text and icon WeatherBindingImpl sets only on a full refresh, not on
   * each data change.
   */
  @NonNull
  public final TitleView weatherForecast;

  /**
   * Null until setWeather is called; every read of it in WeatherBindingImpl checks for null first.
   */
  @Bindable
  protected WeatherData mWeather;

  /**
   * The subclass passes views by position, so this parameter order must stay fixed; swapping two
   * views of the same type would still compile but would bind the wrong view.
   */
  protected WeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView argclibMonitoringImageview7, TextView argclibMonitoringTextview19,
      ViewFooter argclibMonitoringViewfooter, ConstraintLayout clDiagnosis,
      LinearLayout diagnosisLayout, LinearLayout e1, ImageView ivSmallIcon, RecyclerView list,
      LinearLayout shortTermLayout, GradientTextView tvAgriculturalGas, TextView tvDay,
      TextView tvDisasterPreventionSuggestions, TextView tvShortTerm, TextView tvTemperature,
      TitleView weatherForecast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringImageview7 = argclibMonitoringImageview7;
    this.argclibMonitoringTextview19 = argclibMonitoringTextview19;
    this.argclibMonitoringViewfooter = argclibMonitoringViewfooter;
    this.clDiagnosis = clDiagnosis;
    this.diagnosisLayout = diagnosisLayout;
    this.e1 = e1;
    this.ivSmallIcon = ivSmallIcon;
    this.list = list;
    this.shortTermLayout = shortTermLayout;
    this.tvAgriculturalGas = tvAgriculturalGas;
    this.tvDay = tvDay;
    this.tvDisasterPreventionSuggestions = tvDisasterPreventionSuggestions;
    this.tvShortTerm = tvShortTerm;
    this.tvTemperature = tvTemperature;
    this.weatherForecast = weatherForecast;
  }

  public abstract void setWeather(@Nullable WeatherData weather);

  @Nullable
  public WeatherData getWeather() {
    return mWeather;
  }

  /**
   * With a null root the layout is inflated detached and attachToRoot has no effect.
   */
  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment by going through the two-argument overload below.
   */
  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one, and both use the same layout id as bind,
   * so all three must change together.
   */
  @Deprecated
  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_meteorological, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<WeatherBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_meteorological, null, false, component);
  }

  public static WeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from this same layout, since the layout id picks which
   * binding class is built.
   */
  @Deprecated
  public static WeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherBinding)bind(component, view, R.layout.argclib_monitoring_view_meteorological);
  }
}
