/*
 * Declares typed references to the views of the view_weather_setting layout, plus three bindable
 * variables: a click listener, a WeatherSetting and a vertical flag. The setters are abstract and
 * left to a concrete subclass, while the getters just read the protected fields. Each static
 * factory hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts
 * the result, so the data binding library decides which concrete class is built. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.solviza.bean.WeatherSetting;

public abstract class ViewWeatherSettingBinding extends ViewDataBinding {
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
   * Typed as a plain View, unlike the other tv fields, so only View methods are available on it.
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
   * The three bindable fields are protected so that the implementing setters can write them. The
   * getters return them as stored and do not trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected WeatherSetting mSetting;

  /**
   * A primitive field, so getVertical returns false until setVertical has run.
   */
  @Bindable
  protected boolean mVertical;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The view arguments are assigned one-to-one to the public final fields.
   */
  protected ViewWeatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * getSetting reads mSetting directly, so it reflects a value only if the implementing setter
   * stores it there.
   */
  public abstract void setSetting(@Nullable WeatherSetting setting);

  @Nullable
  public WeatherSetting getSetting() {
    return mSetting;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setVertical(boolean vertical);

  public boolean getVertical() {
    return mVertical;
  }

  @NonNull
  public static ViewWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library maps to this
    // layout id. The cast depends on that mapping producing a subclass of this type.
    return (ViewWeatherSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_weather_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return (ViewWeatherSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_weather_setting, null, false, component);
  }

  public static ViewWeatherSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeatherSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree that already exists. The view passed in must be the root of a
    // view_weather_setting inflation.
    return (ViewWeatherSettingBinding)ViewDataBinding.bind(component, view, R.layout.view_weather_setting);
  }
}
