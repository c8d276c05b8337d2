/*
 * Declares the binding for the argclib_weather_view_feedback_success layout, exposing its single
 * tip TextView and no bindable variables. The static inflate overloads and bind pass this layout
 * id, using the default binding component, to inflateInternal or bind. The result is cast to this
 * type, so the concrete class built for this layout must extend it.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class ArgclibWeatherViewFeedbackSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView feebackTipTv;

  /**
   * Receives the mapped tip view from the subclass, which passes zero observed fields.
   */
  protected ArgclibWeatherViewFeedbackSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView feebackTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feebackTipTv = feebackTipTv;
  }

  @NonNull
  public static ArgclibWeatherViewFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibWeatherViewFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibWeatherViewFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ArgclibWeatherViewFeedbackSuccessBinding>inflateInternal(inflater, R.layout.argclib_weather_view_feedback_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ArgclibWeatherViewFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<ArgclibWeatherViewFeedbackSuccessBinding>inflateInternal(inflater, R.layout.argclib_weather_view_feedback_success, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating one.
   */
  public static ArgclibWeatherViewFeedbackSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibWeatherViewFeedbackSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArgclibWeatherViewFeedbackSuccessBinding)bind(component, view, R.layout.argclib_weather_view_feedback_success);
  }
}
