/*
 * Declares the typed binding for activity_weather_warn_detail, with four view fields (a back
 * ImageView, an X5WebView, a ProgressBar and a title TextView) plus one bindable click listener.
 * The subclass supplies the views through the constructor and implements setOnClickListener, while
 * the getter here only reads the protected field. The inflate and bind overloads fill in
 * DataBindingUtil's default component where omitted and delegate to ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

/**
 * Binding for activity_weather_warn_detail.
 */
public abstract class WeatherWarnDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final X5WebView mX5WebView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter, which also sets a dirty flag; assigning the field directly
   * sets no flag, so the back button would keep its old listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected WeatherWarnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, X5WebView mX5WebView, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.mX5WebView = mX5WebView;
    this.progress = progress;
    this.title = title;
  }

  /**
   * Implementations store the listener and schedule a rebind so it reaches the bound view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value passed to the setter, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static WeatherWarnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherWarnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherWarnDetailBinding>inflateInternal(inflater, R.layout.activity_weather_warn_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherWarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherWarnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached for the caller to add.
    return ViewDataBinding.<WeatherWarnDetailBinding>inflateInternal(inflater, R.layout.activity_weather_warn_detail, null, false, component);
  }

  public static WeatherWarnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherWarnDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_weather_warn_detail.
    return (WeatherWarnDetailBinding)bind(component, view, R.layout.activity_weather_warn_detail);
  }
}
