/*
 * Declares the data-binding class for a countdown layout: eleven view references fixed by the
 * constructor, and six bindable values the layout's expressions can read. The values are the hour,
 * minute, second and day strings and the lessHour and lessMinute flags. Getters return the
 * protected fields directly, while each setter is abstract so the concrete subclass decides how a
 * change marks views for rebinding. The static inflate and bind overloads supply the layout
 * resource and default component, then hand off to ViewDataBinding, which constructs the concrete
 * subclass.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public abstract class ArgclibMapViewCountDownLayoutNewBinding extends ViewDataBinding {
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

  /**
   * This field is written only through setHour; getHour returns whatever was last stored, and null
   * before any call.
   */
  @Bindable
  protected String mHour;

  @Bindable
  protected String mMinute;

  @Bindable
  protected String mSecond;

  @Bindable
  protected String mDay;

  /**
   * The flags are plain booleans, so they have no null state and read false until a setter runs.
   */
  @Bindable
  protected boolean mLessHour;

  @Bindable
  protected boolean mLessMinute;

  /**
   * _localFieldCount is the number of observable objects the binding tracks, passed straight to
   * ViewDataBinding.
   */
  protected ArgclibMapViewCountDownLayoutNewBinding(Object _bindingComponent, View _root,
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

  public abstract void setHour(@Nullable String hour);

  @Nullable
  public String getHour() {
    return mHour;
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

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  public abstract void setLessHour(boolean lessHour);

  public boolean getLessHour() {
    return mLessHour;
  }

  public abstract void setLessMinute(boolean lessMinute);

  public boolean getLessMinute() {
    return mLessMinute;
  }

  @NonNull
  public static ArgclibMapViewCountDownLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload with a null parent, so the result is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibMapViewCountDownLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibMapViewCountDownLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create. The object it returns is the
    // concrete subclass, typed here as this base class.
    return ViewDataBinding.<ArgclibMapViewCountDownLayoutNewBinding>inflateInternal(inflater, R.layout.argclib_map_view_count_down_layout_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibMapViewCountDownLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibMapViewCountDownLayoutNewBinding>inflateInternal(inflater, R.layout.argclib_map_view_count_down_layout_new, null, false, component);
  }

  public static ArgclibMapViewCountDownLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibMapViewCountDownLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from argclib_map_view_count_down_layout_new, the
    // layout id passed alongside it.
    return (ArgclibMapViewCountDownLayoutNewBinding)bind(component, view, R.layout.argclib_map_view_count_down_layout_new);
  }
}
