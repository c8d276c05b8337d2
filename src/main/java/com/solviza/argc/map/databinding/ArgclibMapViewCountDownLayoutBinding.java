/*
 * Declares the data-binding holder for the countdown layout, with eleven view references and six
 * bindable values, four strings and two booleans. Setters are abstract, and each getter returns
 * its protected field directly, so it shows a value only after a subclass setter has stored one.
 * Each inflate overload ends in inflateInternal with this layout's id and uses the default binding
 * component unless one is given. bind resolves through the default component in the same way.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public abstract class ArgclibMapViewCountDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView countDownAnimationView;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hourvalues;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView minPretend;

  @NonNull
  public final TextView minvalues;

  @NonNull
  public final TextView remaindtips;

  @NonNull
  public final TextView remoteCountdownTitle;

  @NonNull
  public final TextView sec;

  @NonNull
  public final TextView secvalues;

  @Bindable
  protected String mDay;

  @Bindable
  protected String mHour;

  @Bindable
  protected boolean mLessHour;

  @Bindable
  protected boolean mLessMinute;

  @Bindable
  protected String mMinute;

  @Bindable
  protected String mSecond;

  /**
   * The subclass supplies views it has already found and the local field count; this constructor
   * stores them after the base class is set up.
   */
  protected ArgclibMapViewCountDownLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageView countDownAnimationView,
      TextView hour, TextView hourvalues, TextView min, TextView minPretend, TextView minvalues,
      TextView remaindtips, TextView remoteCountdownTitle, TextView sec, TextView secvalues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.countDownAnimationView = countDownAnimationView;
    this.hour = hour;
    this.hourvalues = hourvalues;
    this.min = min;
    this.minPretend = minPretend;
    this.minvalues = minvalues;
    this.remaindtips = remaindtips;
    this.remoteCountdownTitle = remoteCountdownTitle;
    this.sec = sec;
    this.secvalues = secvalues;
  }

  /**
   * Subclasses implement each setter; getDay only reads mDay, so it returns null until a setter
   * has stored a string.
   */
  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  public abstract void setHour(@Nullable String hour);

  @Nullable
  public String getHour() {
    return mHour;
  }

  public abstract void setLessHour(boolean lessHour);

  /**
   * Returns false, the field default, until setLessHour has stored a value.
   */
  public boolean getLessHour() {
    return mLessHour;
  }

  public abstract void setLessMinute(boolean lessMinute);

  public boolean getLessMinute() {
    return mLessMinute;
  }

  public abstract void setMinute(@Nullable String minute);

  @Nullable
  public String getMinute() {
    return mMinute;
  }

  public abstract void setSecond(@Nullable String second);

  @Nullable
  public String getSecond() {
    return mSecond;
  }

  @NonNull
  public static ArgclibMapViewCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibMapViewCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibMapViewCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates argclib_map_view_count_down_layout and returns the binding the
    // data-binding runtime creates for it; parent and attachToParent are passed on unchanged.
    return ViewDataBinding.<ArgclibMapViewCountDownLayoutBinding>inflateInternal(inflater, R.layout.argclib_map_view_count_down_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibMapViewCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibMapViewCountDownLayoutBinding>inflateInternal(inflater, R.layout.argclib_map_view_count_down_layout, null, false, component);
  }

  public static ArgclibMapViewCountDownLayoutBinding bind(@NonNull View view) {
    // The layout id passed on below tells the runtime which binding class to build for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibMapViewCountDownLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArgclibMapViewCountDownLayoutBinding)bind(component, view, R.layout.argclib_map_view_count_down_layout);
  }
}
