/*
 * Keeps typed references to three views of act_weather_hist_disaster and declares no bindable
 * variables, so callers attach behaviour to the views directly. The inflate overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which inflate the layout id. bind recovers the binding for a view tree already
 * inflated from that layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.weather.disaster.WeatherHistDisasterRootView;

/**
 * Binding for act_weather_hist_disaster, the app's own history-disaster page: its back button,
 * the disaster page view and the consult button.
 */
public abstract class ActWeatherHistDisasterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callPhone;

  @NonNull
  public final WeatherHistDisasterRootView disasterRootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The fields are final, so each view reference is fixed when the binding is built.
   */
  protected ActWeatherHistDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callPhone, WeatherHistDisasterRootView disasterRootView, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPhone = callPhone;
    this.disasterRootView = disasterRootView;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActWeatherHistDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWeatherHistDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result is added to root; when it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActWeatherHistDisasterBinding>inflateInternal(inflater, R.layout.act_weather_hist_disaster, root, attachToRoot, component);
  }

  @NonNull
  public static ActWeatherHistDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWeatherHistDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ActWeatherHistDisasterBinding>inflateInternal(inflater, R.layout.act_weather_hist_disaster, null, false, component);
  }

  public static ActWeatherHistDisasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWeatherHistDisasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_weather_hist_disaster layout; the cast narrows the
    // binding found for that layout id.
    return (ActWeatherHistDisasterBinding)bind(component, view, R.layout.act_weather_hist_disaster);
  }
}
