/*
 * Binding base class for the 7-day item layout, exposing its container and TrendPointView and
 * holding a Weather7DayModel variable. setModel is left to the subclass, and getModel returns the
 * last value stored. The bind overloads wrap an existing view and the inflate overloads build the
 * layout. Each resolves to ViewDataBinding with the same layout resource, falling back to
 * DataBindingUtil's default component.
 */
package com.solviza.argcx.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.weather.R;
import com.solviza.argcx.weather.bean.Weather7DayModel;
import com.solviza.argcx.weather.widget.TrendPointView;

public abstract class TrendWeatherHourItemView7 extends ViewDataBinding {
  /**
   * The container reference comes from the subclass constructor after view mapping.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The trend point view is exposed so callers can update it outside the bound expressions.
   */
  @NonNull
  public final TrendPointView temp;

  @Bindable
  protected Weather7DayModel mModel;

  protected TrendWeatherHourItemView7(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TrendPointView temp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.temp = temp;
  }

  /**
   * The concrete binding stores the model, marks its dirty bit and requests a rebind. Until then
   * getModel returns null.
   */
  public abstract void setModel(@Nullable Weather7DayModel model);

  @Nullable
  public Weather7DayModel getModel() {
    return mModel;
  }

  public static TrendWeatherHourItemView7 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrendWeatherHourItemView7 inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendWeatherHourItemView7 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the 7-day item layout.
    return (TrendWeatherHourItemView7)bind(component, view, R.layout.argcxlib_weather_7day_item);
  }

  @Deprecated
  @NonNull
  public static TrendWeatherHourItemView7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only its layout parameters and the row is attached
    // elsewhere.
    return (TrendWeatherHourItemView7)ViewDataBinding.<TrendWeatherHourItemView7>inflateInternal(inflater, R.layout.argcxlib_weather_7day_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrendWeatherHourItemView7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendWeatherHourItemView7 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root to a container.
    return (TrendWeatherHourItemView7)ViewDataBinding.<TrendWeatherHourItemView7>inflateInternal(inflater, R.layout.argcxlib_weather_7day_item, null, false, component);
  }
}
