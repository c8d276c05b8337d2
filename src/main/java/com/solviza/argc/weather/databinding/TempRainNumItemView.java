/*
 * Declares the binding for the rain row layout argclib_weather_item_rain_num. It exposes two
 * ImageViews and three TextViews as public final fields, plus bindable vertical and rainNum
 * variables whose setters subclasses implement. Callers create it through the inflate overloads,
 * which all resolve to that layout id, or wrap an existing view with bind. The overloads without a
 * component pass DataBindingUtil's default.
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

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.RainNum;

public abstract class TempRainNumItemView extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllCompare;

  @NonNull
  public final ImageView ivDayCompare;

  @NonNull
  public final TextView tvAllRain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayRain;

  @Bindable
  protected boolean mVertical;

  @Bindable
  protected RainNum mRainNum;

  /**
   * A subclass passes the views in this order: both compare images, then the total rain, date and
   * day rain texts.
   */
  protected TempRainNumItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllCompare, ImageView ivDayCompare, TextView tvAllRain, TextView tvDate,
      TextView tvDayRain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllCompare = ivAllCompare;
    this.ivDayCompare = ivDayCompare;
    this.tvAllRain = tvAllRain;
    this.tvDate = tvDate;
    this.tvDayRain = tvDayRain;
  }

  public abstract void setVertical(boolean vertical);

  public boolean getVertical() {
    return mVertical;
  }

  public abstract void setRainNum(@Nullable RainNum rainNum);

  @Nullable
  public RainNum getRainNum() {
    return mRainNum;
  }

  @NonNull
  public static TempRainNumItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempRainNumItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempRainNumItemView>inflateInternal(inflater, R.layout.argclib_weather_item_rain_num, root, attachToRoot, component);
  }

  @NonNull
  public static TempRainNumItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is inflated with no parent, so the root element's layout_ attributes are not turned
   * into LayoutParams until the view is added to a container.
   */
  @Deprecated
  @NonNull
  public static TempRainNumItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TempRainNumItemView>inflateInternal(inflater, R.layout.argclib_weather_item_rain_num, null, false, component);
  }

  public static TempRainNumItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from argclib_weather_item_rain_num.
   */
  @Deprecated
  public static TempRainNumItemView bind(@NonNull View view, @Nullable Object component) {
    return (TempRainNumItemView)bind(component, view, R.layout.argclib_weather_item_rain_num);
  }
}
