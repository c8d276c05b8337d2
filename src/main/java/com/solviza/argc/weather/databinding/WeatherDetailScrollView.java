/*
 * Declares the binding for the weather detail scroll layout: final references to its play
 * checkbox, ruler seek bar, scroll containers and the weather panels, plus one bindable
 * check-change listener. The inflate overloads that take no component delegate to the default
 * DataBindingComponent. Every inflate reaches inflateInternal with this layout resource, while
 * bind wraps a view that has already been inflated from it. The listener lives in mCheckChange:
 * only a subclass's setCheckChange writes it, and getCheckChange returns whatever was stored last,
 * null until then.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.common.view.ContentScrollView;
import com.solviza.argc.common.view.ScrollLayout;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.Weather15DaysView;
import com.solviza.argc.weather.Weather40DaysView;
import com.solviza.argc.weather.Weather48HoursView;
import com.solviza.argc.weather.WeatherPrecipNowCastingView;
import com.solviza.argc.weather.WeatherStationsView;
import com.solviza.argc.weather.WeatherView;
import com.solviza.argc.weather.temperature.TempRainView;
import com.solviza.argc.weather.view.CustomCheckBox;
import com.solviza.argc.weather.view.RulerSeekBar;

/**
 * Binding for argclib_weather_view_weather_detail_scroll.
 */
public abstract class WeatherDetailScrollView extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox cbPlayBtn;

  @NonNull
  public final LinearLayout contentScrollChildView;

  @NonNull
  public final ContentScrollView contentScrollView;

  @NonNull
  public final LinearLayout iShotChildView;

  @NonNull
  public final ConstraintLayout layoutPlay;

  @NonNull
  public final RulerSeekBar mRulerSeekBar;

  @NonNull
  public final ScrollLayout mScrollLayout;

  @NonNull
  public final TempRainView mTempRainView;

  @NonNull
  public final WeatherView mWeatherLayout;

  @NonNull
  public final TextView now;

  @NonNull
  public final WeatherPrecipNowCastingView precipNowCasting;

  @NonNull
  public final View seekBg;

  @NonNull
  public final Weather15DaysView weather15Days;

  @NonNull
  public final Weather40DaysView weather40Days;

  @NonNull
  public final Weather48HoursView weather48Hours;

  @NonNull
  public final WeatherStationsView weatherStations;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckChange;

  /**
   * Subclasses pass the views already cast, in exactly this order. contentScrollChildView and
   * iShotChildView are both LinearLayout, so swapping them would still compile but would bind the
   * wrong views.
   */
  protected WeatherDetailScrollView(Object _bindingComponent, View _root, int _localFieldCount, CustomCheckBox cbPlayBtn, LinearLayout contentScrollChildView, ContentScrollView contentScrollView, LinearLayout iShotChildView, ConstraintLayout layoutPlay, RulerSeekBar mRulerSeekBar, ScrollLayout mScrollLayout, TempRainView mTempRainView, WeatherView mWeatherLayout, TextView now, WeatherPrecipNowCastingView precipNowCasting, View seekBg, Weather15DaysView weather15Days, Weather40DaysView weather40Days, Weather48HoursView weather48Hours, WeatherStationsView weatherStations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlayBtn = cbPlayBtn;
    this.contentScrollChildView = contentScrollChildView;
    this.contentScrollView = contentScrollView;
    this.iShotChildView = iShotChildView;
    this.layoutPlay = layoutPlay;
    this.mRulerSeekBar = mRulerSeekBar;
    this.mScrollLayout = mScrollLayout;
    this.mTempRainView = mTempRainView;
    this.mWeatherLayout = mWeatherLayout;
    this.now = now;
    this.precipNowCasting = precipNowCasting;
    this.seekBg = seekBg;
    this.weather15Days = weather15Days;
    this.weather40Days = weather40Days;
    this.weather48Hours = weather48Hours;
    this.weatherStations = weatherStations;
  }

  /**
   * The concrete binding implements this and decides how the listener reaches the checkbox.
   */
  public abstract void setCheckChange(@Nullable CompoundButton.OnCheckedChangeListener checkChange);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckChange() {
    return mCheckChange;
  }

  @NonNull
  public static WeatherDetailScrollView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDetailScrollView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding instance created for
    // it. The root and attachToRoot arguments behave as they do for a plain LayoutInflater.
    return ViewDataBinding.<WeatherDetailScrollView>inflateInternal(inflater, R.layout.argclib_weather_view_weather_detail_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherDetailScrollView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDetailScrollView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent, and any parent layout
    // params are not applied.
    return ViewDataBinding.<WeatherDetailScrollView>inflateInternal(inflater, R.layout.argclib_weather_view_weather_detail_scroll, null, false, component);
  }

  public static WeatherDetailScrollView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDetailScrollView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation for the view.
    return (WeatherDetailScrollView)bind(component, view, R.layout.argclib_weather_view_weather_detail_scroll);
  }
}
