/*
 * Abstract binding for the weather-alert item layout. It holds the image, the title and content
 * TextViews and the LinearLayout that groups the texts, plus two bindable ints, count and
 * position. Subclasses implement setCount and setPosition, which record values in the protected
 * fields the getters here read back. The static inflate and bind overloads all resolve to
 * argclib_monitoring_view_item_weather_alert, creating a new view tree or wrapping one already
 * inflated. The forms without a component pass DataBindingUtil's default component.
 */
package com.solviza.argc.monitoring.databinding;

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
import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_view_item_weather_alert.
 */
public abstract class ItemWeatherAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgText;

  /**
   * A plain int, so a null Integer given to setVariable in the shown subclass arrives here as 0.
   */
  @Bindable
  protected int mCount;

  @Bindable
  protected int mPosition;

  /**
   * tvContent and tvTitle are both TextView, so a subclass that swapped them would still compile.
   */
  protected ItemWeatherAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvContent, TextView tvTitle, LinearLayout vgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vgText = vgText;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemWeatherAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal and may be null.
   */
  @NonNull
  @Deprecated
  public static ItemWeatherAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherAlertBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_weather_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherAlertBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_weather_alert, null, false, component);
  }

  public static ItemWeatherAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherAlertBinding)bind(component, view, R.layout.argclib_monitoring_view_item_weather_alert);
  }
}
