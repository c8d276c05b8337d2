/*
 * Base binding for the weather alert detail layout. It exposes the back button image, action bar
 * background, title text and an X5WebView, and holds a bindable click listener. Its inflate and
 * bind factories all resolve to argclib_weather_weather_alert_detail_view. setOnClickListener is
 * abstract, so how the listener reaches the views is decided by an implementation.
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

import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.weather.R;

public abstract class WeatherAlertDetailView extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView actionBarBg;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final X5WebView webView;

  /**
   * Returned unchanged by getOnClickListener. It is null until an implementation's
   * setOnClickListener stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected WeatherAlertDetailView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarBack, ImageView actionBarBg, TextView actionBarTitle, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarBg = actionBarBg;
    this.actionBarTitle = actionBarTitle;
    this.webView = webView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the view is added to root, and a
   * non-null root supplies the layout params either way.
   */
  @NonNull
  public static WeatherAlertDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached and its root layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static WeatherAlertDetailView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherAlertDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherAlertDetailView>inflateInternal(inflater, R.layout.argclib_weather_weather_alert_detail_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeatherAlertDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherAlertDetailView>inflateInternal(inflater, R.layout.argclib_weather_weather_alert_detail_view, null, false, component);
  }

  /**
   * The view must be the root of the alert detail layout, because the result of the base bind is
   * cast to this type.
   */
  public static WeatherAlertDetailView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherAlertDetailView bind(@NonNull View view, @Nullable Object component) {
    return (WeatherAlertDetailView)bind(component, view, R.layout.argclib_weather_weather_alert_detail_view);
  }
}
