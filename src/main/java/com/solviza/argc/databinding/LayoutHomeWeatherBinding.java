package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solviza.argc.R;
import com.solviza.bean.Precip;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;
import com.solviza.vm.HomeViewModel;

public abstract class LayoutHomeWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBroadcastAudio;

  @NonNull
  public final ImageView btnBroadcastAudiox;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final ConstraintLayout btnWeatherLayout;

  @NonNull
  public final FrameLayout flScanner;

  @NonNull
  public final ImageView homemsgiv;

  @NonNull
  public final FrameLayout homemsgroot;

  @NonNull
  public final Group iGroup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRadar;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llBroadcastAudio;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvUnreadMeaasgeBottom;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherInfo;

  @NonNull
  public final Group vgError;

  @Bindable
  protected int mActType;

  @Bindable
  protected String mFarmingExponent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Precip mPrecip;

  @Bindable
  protected Integer mUnReadNum;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected WeatherData mWeather;

  @Bindable
  protected WeatherAlert mWeatherAlert;

  protected LayoutHomeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBroadcastAudio, ImageView btnBroadcastAudiox, TextView btnLocation,
      ConstraintLayout btnWeatherLayout, FrameLayout flScanner, ImageView homemsgiv,
      FrameLayout homemsgroot, Group iGroup, ImageView ivArrow, ImageView ivLocation,
      ImageView ivRadar, ImageView ivWeather, LinearLayout llBroadcastAudio, Space space,
      TextView tvError, TextView tvTemperature, TextView tvTemperatureUnit,
      TextView tvUnreadMeaasgeBottom, TextView tvWeather, TextView tvWeatherInfo, Group vgError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBroadcastAudio = btnBroadcastAudio;
    this.btnBroadcastAudiox = btnBroadcastAudiox;
    this.btnLocation = btnLocation;
    this.btnWeatherLayout = btnWeatherLayout;
    this.flScanner = flScanner;
    this.homemsgiv = homemsgiv;
    this.homemsgroot = homemsgroot;
    this.iGroup = iGroup;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.ivRadar = ivRadar;
    this.ivWeather = ivWeather;
    this.llBroadcastAudio = llBroadcastAudio;
    this.space = space;
    this.tvError = tvError;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvUnreadMeaasgeBottom = tvUnreadMeaasgeBottom;
    this.tvWeather = tvWeather;
    this.tvWeatherInfo = tvWeatherInfo;
    this.vgError = vgError;
  }

  public abstract void setActType(int actType);

  public int getActType() {
    return mActType;
  }

  public abstract void setFarmingExponent(@Nullable String farmingExponent);

  @Nullable
  public String getFarmingExponent() {
    return mFarmingExponent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setPrecip(@Nullable Precip precip);

  @Nullable
  public Precip getPrecip() {
    return mPrecip;
  }

  public abstract void setUnReadNum(@Nullable Integer unReadNum);

  @Nullable
  public Integer getUnReadNum() {
    return mUnReadNum;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWeather(@Nullable WeatherData weather);

  @Nullable
  public WeatherData getWeather() {
    return mWeather;
  }

  public abstract void setWeatherAlert(@Nullable WeatherAlert weatherAlert);

  @Nullable
  public WeatherAlert getWeatherAlert() {
    return mWeatherAlert;
  }

  @NonNull
  public static LayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeWeatherBinding>inflateInternal(inflater, R.layout.layout_home_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeWeatherBinding>inflateInternal(inflater, R.layout.layout_home_weather, null, false, component);
  }

  @Deprecated
  public static LayoutHomeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeWeatherBinding)bind(component, view, R.layout.layout_home_weather);
  }
}
