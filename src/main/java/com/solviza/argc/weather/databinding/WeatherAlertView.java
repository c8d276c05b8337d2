/*
 * Exposes the close icon, the alert list and the title of the weather alert layout, plus a
 * bindable click listener. Static factories inflate that layout or bind an existing view to it. A
 * subclass implements setOnClickListener and keeps the value in mOnClickListener, which the getter
 * returns.
 */
package com.solviza.argc.weather.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.weather.R;

/**
 * Binding for argclib_weather_weather_alert_view.
 */
public abstract class WeatherAlertView extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlWeatherAlert;

  @NonNull
  public final TextView tvTitle;

  /**
   * It is null until a subclass setter assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are stored once here in final fields, so a binding keeps the same view objects for
   * its lifetime.
   */
  protected WeatherAlertView(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rlWeatherAlert, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlWeatherAlert = rlWeatherAlert;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static WeatherAlertView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component. The four-argument form passes the layout resource ID
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherAlertView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherAlertView>inflateInternal(inflater, R.layout.argclib_weather_weather_alert_view, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherAlertView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherAlertView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<WeatherAlertView>inflateInternal(inflater, R.layout.argclib_weather_weather_alert_view, null, false, component);
  }

  public static WeatherAlertView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherAlertView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was laid out from the weather alert layout.
    return (WeatherAlertView)bind(component, view, R.layout.argclib_weather_weather_alert_view);
  }
}
