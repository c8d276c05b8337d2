/*
 * Base binding for the argclib_weather_15days_item layout. It exposes the morning and afternoon
 * temperature point views and the container, and holds the bound Weather15DayModel. Its inflate
 * and bind factories all resolve to that one layout resource. setModel is abstract, so what a
 * model does to the views is decided by implementations such as TrendWeatherDayItemViewImpl.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.Weather15DayModel;
import com.solviza.argc.weather.view.trend.TrendPointView;

public abstract class TrendWeatherDayItemView extends ViewDataBinding {
  @NonNull
  public final TrendPointView amTemp;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TrendPointView pmTemp;

  /**
   * Written by setModel in implementations and returned unchanged by getModel. It stays null until
   * a model is bound.
   */
  @Bindable
  protected Weather15DayModel mModel;

  protected TrendWeatherDayItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TrendPointView amTemp, LinearLayout container, TrendPointView pmTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amTemp = amTemp;
    this.container = container;
    this.pmTemp = pmTemp;
  }

  public abstract void setModel(@Nullable Weather15DayModel model);

  @Nullable
  public Weather15DayModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
   * inflated view is added to root, and a non-null root supplies the layout params either way.
   */
  @NonNull
  public static TrendWeatherDayItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached and its root layout params have no
   * parent to resolve against.
   */
  @NonNull
  public static TrendWeatherDayItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendWeatherDayItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrendWeatherDayItemView>inflateInternal(inflater, R.layout.argclib_weather_15days_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrendWeatherDayItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrendWeatherDayItemView>inflateInternal(inflater, R.layout.argclib_weather_15days_item, null, false, component);
  }

  /**
   * The view must be the root of argclib_weather_15days_item, because the result is cast to this
   * type.
   */
  public static TrendWeatherDayItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendWeatherDayItemView bind(@NonNull View view, @Nullable Object component) {
    return (TrendWeatherDayItemView)bind(component, view, R.layout.argclib_weather_15days_item);
  }
}
