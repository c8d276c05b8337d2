/*
 * Declares the binding for a weather settings panel. It exposes buttons, image views, a radio
 * group, four radio buttons, a recycler view, labelled text rows, constraint containers and plain
 * views as public final fields. It also carries three bindable inputs: a click listener, a
 * WeatherSetting and a vertical flag. The setters are abstract and the getters return the stored
 * fields. The inflate and bind overloads without a component use DataBindingUtil's default, and
 * all of them end in deprecated variants naming the settings layout.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherSetting;

public abstract class WeatherSettingView extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnConfirmFactor;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final RadioButton rbNinetyDays;

  @NonNull
  public final RadioButton rbOneYear;

  @NonNull
  public final RadioButton rbSevenDays;

  @NonNull
  public final RadioButton rbThirtyDays;

  @NonNull
  public final RadioGroup rgPeriod;

  @NonNull
  public final RecyclerView rvFactor;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempExplain;

  @NonNull
  public final TextView tvTempExplain2;

  @NonNull
  public final TextView tvTempLabel;

  /**
   * Declared as a plain View, unlike the other tv fields, which are TextViews, so TextView methods
   * on it need a cast.
   */
  @NonNull
  public final View tvTitle;

  @NonNull
  public final TextView tvWeatherFactor;

  @NonNull
  public final TextView tvWeatherFactorLabel;

  @NonNull
  public final ConstraintLayout vgSetting;

  @NonNull
  public final ConstraintLayout vgWeatherFactor;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewOutside;

  /**
   * Null until setOnClickListener is called; getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null until setSetting is called; getSetting returns the same object reference.
   */
  @Bindable
  protected WeatherSetting mSetting;

  /**
   * A primitive, so it reads false until setVertical is called and can never be null, unlike the
   * other two inputs.
   */
  @Bindable
  protected boolean mVertical;

  /**
   * The 27 views are taken in alphabetical order of field name. Thirteen of them are TextViews, so
   * a swapped argument compiles and silently binds the wrong view to a field.
   */
  protected WeatherSettingView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, TextView btnConfirmFactor, ImageView ivSettingBack,
      RadioButton rbNinetyDays, RadioButton rbOneYear, RadioButton rbSevenDays,
      RadioButton rbThirtyDays, RadioGroup rgPeriod, RecyclerView rvFactor,
      ConstraintLayout toolbar, TextView tvEndDate, TextView tvEndDateLabel,
      TextView tvSettingTitle, TextView tvStartDate, TextView tvStartDateLabel, TextView tvTemp,
      TextView tvTempExplain, TextView tvTempExplain2, TextView tvTempLabel, View tvTitle,
      TextView tvWeatherFactor, TextView tvWeatherFactorLabel, ConstraintLayout vgSetting,
      ConstraintLayout vgWeatherFactor, View viewBackground, View viewOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnConfirmFactor = btnConfirmFactor;
    this.ivSettingBack = ivSettingBack;
    this.rbNinetyDays = rbNinetyDays;
    this.rbOneYear = rbOneYear;
    this.rbSevenDays = rbSevenDays;
    this.rbThirtyDays = rbThirtyDays;
    this.rgPeriod = rgPeriod;
    this.rvFactor = rvFactor;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvSettingTitle = tvSettingTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvTemp = tvTemp;
    this.tvTempExplain = tvTempExplain;
    this.tvTempExplain2 = tvTempExplain2;
    this.tvTempLabel = tvTempLabel;
    this.tvTitle = tvTitle;
    this.tvWeatherFactor = tvWeatherFactor;
    this.tvWeatherFactorLabel = tvWeatherFactorLabel;
    this.vgSetting = vgSetting;
    this.vgWeatherFactor = vgWeatherFactor;
    this.viewBackground = viewBackground;
    this.viewOutside = viewOutside;
  }

  /**
   * The three setters are abstract, so each concrete binding decides how its value reaches the
   * views; the matching getters only read the protected fields.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setSetting(@Nullable WeatherSetting setting);

  @Nullable
  public WeatherSetting getSetting() {
    return mSetting;
  }

  public abstract void setVertical(boolean vertical);

  public boolean getVertical() {
    return mVertical;
  }

  @NonNull
  public static WeatherSettingView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null, which the deprecated variant
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherSettingView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WeatherSettingView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherSettingView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WeatherSettingView>inflateInternal(inflater, R.layout.argclib_weather_view_weather_setting, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeatherSettingView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<WeatherSettingView>inflateInternal(inflater, R.layout.argclib_weather_view_weather_setting, null, false, bindingComponent);
  }

  @Deprecated
  public static WeatherSettingView bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the settings layout.
    return (WeatherSettingView)bind(bindingComponent, view, R.layout.argclib_weather_view_weather_setting);
  }
}
