/*
 * Declares the binding for the argclib_weather_activity_temp_rain screen. It exposes its views as
 * final fields and keeps three bindable values: goneSwitchYear, isMapper and a shared click
 * listener. The setters are abstract. Callers get an instance through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. ViewDataBinding then builds the concrete
 * binding, such as TempRainRootViewImpl, which fills the fields through the constructor.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.temperature.SwitchYearView;
import com.solviza.argc.weather.view.HeaderTimeSelcLayout;
import com.solviza.argc.weather.view.IRadioButton;
import com.solviza.argc.weather.view.temprain.WeatherSettingView;

public abstract class TempRainRootView extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final HeaderTimeSelcLayout iHeaderTimeSelcLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final WeatherSettingView mWeatherSettingView;

  @NonNull
  public final IRadioButton rbHistoryData;

  @NonNull
  public final IRadioButton rbRain;

  @NonNull
  public final IRadioButton rbTemp;

  @NonNull
  public final RadioGroup rgTabGroup;

  @NonNull
  public final View space;

  @NonNull
  public final SwitchYearView syvSwitchYear;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewTitle;

  /**
   * Nullable. TempRainRootViewImpl runs it through safeUnbox, so null counts as false there.
   */
  @Bindable
  protected Boolean mGoneSwitchYear;

  /**
   * Nullable. TempRainRootViewImpl passes it as-is to visibleOrGone for rbHistoryData.
   */
  @Bindable
  protected Boolean mIsMapper;

  /**
   * One listener serves several views in TempRainRootViewImpl, so it has to tell the clicked views
   * apart itself.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The subclass resolves every view from the inflated layout before calling this.
   * _localFieldCount is handed to ViewDataBinding for observable-field tracking, and
   * TempRainRootViewImpl passes 0.
   */
  protected TempRainRootView(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, FrameLayout content, HeaderTimeSelcLayout iHeaderTimeSelcLayout,
      ImageView ivBack, ImageView ivSetting, WeatherSettingView mWeatherSettingView,
      IRadioButton rbHistoryData, IRadioButton rbRain, IRadioButton rbTemp, RadioGroup rgTabGroup,
      View space, SwitchYearView syvSwitchYear, TextView titleTv, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.iHeaderTimeSelcLayout = iHeaderTimeSelcLayout;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.mWeatherSettingView = mWeatherSettingView;
    this.rbHistoryData = rbHistoryData;
    this.rbRain = rbRain;
    this.rbTemp = rbTemp;
    this.rgTabGroup = rgTabGroup;
    this.space = space;
    this.syvSwitchYear = syvSwitchYear;
    this.titleTv = titleTv;
    this.viewTitle = viewTitle;
  }

  @Nullable
  public Boolean getGoneSwitchYear() {
    return mGoneSwitchYear;
  }

  @Nullable
  public Boolean getIsMapper() {
    return mIsMapper;
  }

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations store the value and mark it dirty, and the views update on the next rebind
   * rather than at once.
   */
  public abstract void setGoneSwitchYear(@Nullable Boolean goneSwitchYear);

  public abstract void setIsMapper(@Nullable Boolean isMapper);

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @NonNull
  public static TempRainRootView inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempRainRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempRainRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<TempRainRootView>inflateInternal(inflater, R.layout.argclib_weather_activity_temp_rain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TempRainRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element's XML are not applied
    // against any container.
    return ViewDataBinding.<TempRainRootView>inflateInternal(inflater, R.layout.argclib_weather_activity_temp_rain, null, false, component);
  }

  public static TempRainRootView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempRainRootView bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of argclib_weather_activity_temp_rain, or the cast cannot yield this
    // binding type.
    return (TempRainRootView)bind(component, view, R.layout.argclib_weather_activity_temp_rain);
  }
}
