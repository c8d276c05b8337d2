/*
 * Abstract binding for the precipitation now-casting layout. It exposes the chart view and
 * declares three bindable values, isLoading, showChart and title, whose setters an implementing
 * class provides. The getters return the stored fields unchanged: both booleans read false and
 * title reads null until their setters run. The static inflate and bind overloads create or attach
 * an instance for this layout, and the shorter ones supply the default binding component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.view.weather.PrecipLineChart;

public abstract class WeatherPrecipNowCastingViewBinding extends ViewDataBinding {
  @NonNull
  public final PrecipLineChart chart;

  /**
   * A primitive, so it is never null; it stays false until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * A primitive, so it is never null; it stays false until setShowChart is called.
   */
  @Bindable
  protected boolean mShowChart;

  /**
   * Null until setTitle is called; setTitle accepts null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores the chart, which the subclass has already resolved; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected WeatherPrecipNowCastingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrecipLineChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setShowChart(boolean showChart);

  public boolean getShowChart() {
    return mShowChart;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WeatherPrecipNowCastingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherPrecipNowCastingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherPrecipNowCastingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherPrecipNowCastingViewBinding>inflateInternal(inflater, R.layout.argclib_weather_precip_now_casting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeatherPrecipNowCastingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherPrecipNowCastingViewBinding>inflateInternal(inflater, R.layout.argclib_weather_precip_now_casting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static WeatherPrecipNowCastingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherPrecipNowCastingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (WeatherPrecipNowCastingViewBinding)bind(component, view, R.layout.argclib_weather_precip_now_casting);
  }
}
