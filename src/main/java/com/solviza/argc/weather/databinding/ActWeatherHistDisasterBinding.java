/*
 * Declares the binding for the argclib_weather_act_hist_disaster layout. It exposes the toolbar,
 * refresh layout, disaster root view and call-phone row as fields, and holds two bindable
 * variables, a click listener and an empty flag. The abstract setters are implemented by the Impl
 * subclass, which turns them into view updates, while the getters only return the stored fields.
 * Every inflate and bind factory ends in inflateInternal or bind with this same layout id, so the
 * layout and the concrete class must match.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.disaster.WeatherHistDisasterRootView;

public abstract class ActWeatherHistDisasterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callPhone;

  @NonNull
  public final WeatherHistDisasterRootView disasterRootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ArgcToolbar toolbar;

  /**
   * Listener the Impl attaches to the toolbar; null is accepted and passed through.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Boxed Boolean, so an unset flag reads as null rather than false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Stores the views the Impl takes from its mapped bindings array; _localFieldCount is the number
   * of observed fields, which the Impl passes as zero.
   */
  protected ActWeatherHistDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callPhone, WeatherHistDisasterRootView disasterRootView,
      SmartRefreshLayout refreshLayout, ArgcToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPhone = callPhone;
    this.disasterRootView = disasterRootView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActWeatherHistDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWeatherHistDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWeatherHistDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWeatherHistDisasterBinding>inflateInternal(inflater, R.layout.argclib_weather_act_hist_disaster, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActWeatherHistDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWeatherHistDisasterBinding>inflateInternal(inflater, R.layout.argclib_weather_act_hist_disaster, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActWeatherHistDisasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWeatherHistDisasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActWeatherHistDisasterBinding)bind(component, view, R.layout.argclib_weather_act_hist_disaster);
  }
}
