/*
 * Declares the data-bound title bar for the home layout, exposing ten views and eight bindable
 * variables: an action type, a text value, a click listener, precipitation, an unread count, a
 * view model, weather data and a weather alert. Each variable pairs a protected field with an
 * abstract setter and a getter returning the field, so a concrete subclass decides how values
 * reach the views. The inflate overloads all end in ViewDataBinding.inflateInternal with the title
 * bar layout id, and the bind overloads go through ViewDataBinding.bind for the same id and cast
 * the result.
 */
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Precip;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;
import com.solviza.vm.HomeViewModel;

public abstract class WidgetHomeTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final FrameLayout flScanner;

  @NonNull
  public final ImageView homemsgiv;

  @NonNull
  public final FrameLayout homemsgroot;

  /**
   * A ConstraintLayout Barrier positions views against the outer edge of a group of other views
   * and draws nothing itself.
   */
  @NonNull
  public final Barrier iBarrier;

  @NonNull
  public final LinearLayout iLocationAreaLayout;

  @NonNull
  public final TextView iToolbarBg;

  @NonNull
  public final ConstraintLayout iToolbarChild;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvUnreadMeaasgeBottom;

  /**
   * Being a primitive, mActType reads as 0 until setActType is called, while the object-typed
   * variables below read as null.
   */
  @Bindable
  protected int mActType;

  @Bindable
  protected String mFarmingExponent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Precip mPrecip;

  /**
   * mUnReadNum is a boxed Integer, so a caller of the getter must allow for null before unboxing
   * it.
   */
  @Bindable
  protected Integer mUnReadNum;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected WeatherData mWeather;

  @Bindable
  protected WeatherAlert mWeatherAlert;

  protected WidgetHomeTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLocation, FrameLayout flScanner, ImageView homemsgiv, FrameLayout homemsgroot,
      Barrier iBarrier, LinearLayout iLocationAreaLayout, TextView iToolbarBg,
      ConstraintLayout iToolbarChild, ImageView ivSwitch, TextView tvUnreadMeaasgeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.flScanner = flScanner;
    this.homemsgiv = homemsgiv;
    this.homemsgroot = homemsgroot;
    this.iBarrier = iBarrier;
    this.iLocationAreaLayout = iLocationAreaLayout;
    this.iToolbarBg = iToolbarBg;
    this.iToolbarChild = iToolbarChild;
    this.ivSwitch = ivSwitch;
    this.tvUnreadMeaasgeBottom = tvUnreadMeaasgeBottom;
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
  public static WidgetHomeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetHomeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<WidgetHomeTitlebarBinding>inflateInternal(inflater, R.layout.widget_home_title_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetHomeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeTitlebarBinding>inflateInternal(inflater, R.layout.widget_home_title_bar, null, false, component);
  }

  public static WidgetHomeTitlebarBinding bind(@NonNull View view) {
    // Binding an already inflated view also uses the default component, matching the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, which is what makes
    // the cast to this type hold.
    return (WidgetHomeTitlebarBinding)bind(component, view, R.layout.widget_home_title_bar);
  }
}
