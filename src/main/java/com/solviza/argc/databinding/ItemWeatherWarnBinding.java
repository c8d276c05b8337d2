/*
 * Binds one Message to the item_weather_warn layout and keeps its images, its three text views, a
 * background view and a divider view as final fields. inflate builds the binding from that layout,
 * and bind wraps a view that was already inflated from it. The overloads that take no component
 * forward DataBindingUtil's default component. The subclass supplies setWeatherWarn, which stores
 * the value in mWeatherWarn and requests a rebind.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.solviza.bean.Message;

public abstract class ItemWeatherWarnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @Bindable
  protected Message mWeatherWarn;

  /**
   * viewBg and viewLine receive no data in the binding pass; they are held only so callers can
   * reach them.
   */
  protected ItemWeatherWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRead, ImageView ivRight, TextView tvContent, TextView tvDatetime,
      TextView tvTitle, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRead = ivRead;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Null is allowed; the binding pass then shows the unread styling with null title and time.
   */
  public abstract void setWeatherWarn(@Nullable Message weatherWarn);

  @Nullable
  public Message getWeatherWarn() {
    return mWeatherWarn;
  }

  @NonNull
  public static ItemWeatherWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ItemWeatherWarnBinding>inflateInternal(inflater, R.layout.item_weather_warn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemWeatherWarnBinding>inflateInternal(inflater, R.layout.item_weather_warn, null, false, component);
  }

  public static ItemWeatherWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_weather_warn layout, or the cast can fail.
    return (ItemWeatherWarnBinding)bind(component, view, R.layout.item_weather_warn);
  }
}
