/*
 * Binds one WeatherFactor to the item_weather_factor layout and keeps the layout's check image and
 * name text as final view fields. The static inflate methods build a binding by inflating that
 * layout, and bind wraps a view that was already inflated from it. The overloads that take no
 * component pass DataBindingUtil's default component. The subclass implements setFactor, which
 * stores the value in mFactor; getFactor and the binding pass both read that field.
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
import com.solviza.bean.WeatherFactor;

public abstract class ItemWeatherFactorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected WeatherFactor mFactor;

  /**
   * The view arguments are taken in slot order from the subclass's mapped view array.
   */
  protected ItemWeatherFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  /**
   * Null is accepted; the binding pass then leaves the name null and both flags false.
   */
  public abstract void setFactor(@Nullable WeatherFactor factor);

  @Nullable
  public WeatherFactor getFactor() {
    return mFactor;
  }

  @NonNull
  public static ItemWeatherFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemWeatherFactorBinding>inflateInternal(inflater, R.layout.item_weather_factor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemWeatherFactorBinding>inflateInternal(inflater, R.layout.item_weather_factor, null, false, component);
  }

  public static ItemWeatherFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherFactorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_weather_factor layout, or the cast can fail.
    return (ItemWeatherFactorBinding)bind(component, view, R.layout.item_weather_factor);
  }
}
