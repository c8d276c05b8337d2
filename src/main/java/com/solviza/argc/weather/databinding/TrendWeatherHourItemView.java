/*
 * Base binding for the argclib_weather_48hours_item layout. It exposes the container and one
 * temperature point view, and holds the bound Weather48HourModel. Its inflate and bind factories
 * all target that single layout resource. setModel is abstract, so the mapping from model to views
 * belongs to implementations such as TrendWeatherHourItemViewImpl.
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
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.argc.weather.view.trend.TrendPointView;

public abstract class TrendWeatherHourItemView extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TrendPointView temp;

  /**
   * Set through the implementation's setModel and returned unchanged by getModel. It is null until
   * a model is bound.
   */
  @Bindable
  protected Weather48HourModel mModel;

  protected TrendWeatherHourItemView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TrendPointView temp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.temp = temp;
  }

  public abstract void setModel(@Nullable Weather48HourModel model);

  @Nullable
  public Weather48HourModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the view is added to root, and a
   * non-null root supplies the layout params either way.
   */
  @NonNull
  public static TrendWeatherHourItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and its root layout params have no parent
   * to resolve against.
   */
  @NonNull
  public static TrendWeatherHourItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendWeatherHourItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrendWeatherHourItemView>inflateInternal(inflater, R.layout.argclib_weather_48hours_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrendWeatherHourItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrendWeatherHourItemView>inflateInternal(inflater, R.layout.argclib_weather_48hours_item, null, false, component);
  }

  /**
   * The view must be the root of argclib_weather_48hours_item, because the result is cast to this
   * type.
   */
  public static TrendWeatherHourItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendWeatherHourItemView bind(@NonNull View view, @Nullable Object component) {
    return (TrendWeatherHourItemView)bind(component, view, R.layout.argclib_weather_48hours_item);
  }
}
