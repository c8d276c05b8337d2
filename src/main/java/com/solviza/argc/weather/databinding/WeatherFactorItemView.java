/*
 * Declares the binding for a weather factor list item: a checkbox, a name text and a bindable
 * WeatherFactor. setFactor is abstract, and getFactor returns the stored field, which is null
 * until it is set. The inflate and bind overloads all target argclib_weather_item_weather_factor,
 * using the default DataBindingComponent when none is given.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherFactor;

/**
 * Binding for argclib_weather_item_weather_factor.
 */
public abstract class WeatherFactorItemView extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final TextView tvName;

  /**
   * The field is protected so that the implementing subclass can store the factor and read it
   * while binding.
   */
  @Bindable
  protected WeatherFactor mFactor;

  /**
   * The subclass passes the checkbox and the name view already cast, in this order.
   */
  protected WeatherFactorItemView(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbChecked, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChecked = cbChecked;
    this.tvName = tvName;
  }

  /**
   * The concrete binding decides which parts of the factor reach the views.
   */
  public abstract void setFactor(@Nullable WeatherFactor factor);

  @Nullable
  public WeatherFactor getFactor() {
    return mFactor;
  }

  @NonNull
  public static WeatherFactorItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherFactorItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherFactorItemView>inflateInternal(inflater, R.layout.argclib_weather_item_weather_factor, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherFactorItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherFactorItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the item view is returned without a parent, for a list
    // adapter to place.
    return ViewDataBinding.<WeatherFactorItemView>inflateInternal(inflater, R.layout.argclib_weather_item_weather_factor, null, false, component);
  }

  public static WeatherFactorItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherFactorItemView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (WeatherFactorItemView)bind(component, view, R.layout.argclib_weather_item_weather_factor);
  }
}
