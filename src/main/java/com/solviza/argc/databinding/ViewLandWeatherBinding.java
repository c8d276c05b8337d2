/*
 * Declares the data-binding contract for the land weather card. It exposes the temperature,
 * temperature-unit, condition text and container views as final fields. A click listener and a
 * Weather object are kept as bindable variables whose setters are abstract.
 * ViewLandWeatherBindingImpl below implements those setters and the rebinding. The static inflate
 * and bind overloads create or attach that binding for R.layout.view_land_weather.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Weather;

public abstract class ViewLandWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final ConstraintLayout vgWeather;

  /**
   * Stored for the layout's use. In the implementation below, setting it writes this field and
   * nothing else.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Weather currently bound. Null is allowed, and the implementation then hides the card
   * through its visibility adapter.
   */
  @Bindable
  protected Weather mWeather;

  protected ViewLandWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTemperature, TextView tvTemperatureUnit, TextView tvWeather,
      ConstraintLayout vgWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvWeather = tvWeather;
    this.vgWeather = vgWeather;
  }

  /**
   * Abstract. The subclass decides whether a new listener triggers a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  @NonNull
  public static ViewLandWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_land_weather through the base helper. A null component means the default one
    // is used only when reached through the overloads above.
    return ViewDataBinding.<ViewLandWeatherBinding>inflateInternal(inflater, R.layout.view_land_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLandWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandWeatherBinding>inflateInternal(inflater, R.layout.view_land_weather, null, false, component);
  }

  /**
   * Attaches the binding to an existing view. The view must have come from view_land_weather, or
   * the cast below fails.
   */
  public static ViewLandWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLandWeatherBinding)bind(component, view, R.layout.view_land_weather);
  }
}
