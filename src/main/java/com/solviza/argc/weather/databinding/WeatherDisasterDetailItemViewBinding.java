/*
 * Declares the binding for a disaster detail item: a title TextView, an MPAndroidChart BarChart,
 * and four bindable values (count, title, expand and icon). The setters are abstract and left to
 * the implementing subclass, while the getters return the protected fields that the subclass
 * stores. The static inflate and bind overloads all use the
 * argclib_weather_view_disaster_detail_item layout, falling back to the default
 * DataBindingComponent when none is given.
 */
package com.solviza.argc.weather.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.solviza.argc.weather.R;

/**
 * Binding for argclib_weather_view_disaster_detail_item.
 */
public abstract class WeatherDisasterDetailItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView title;

  /**
   * Being primitive, this holds 0 until setCount is called.
   */
  @Bindable
  protected int mCount;

  @Bindable
  protected String mTitle;

  /**
   * This is false until setExpand is called.
   */
  @Bindable
  protected boolean mExpand;

  @Bindable
  protected Drawable mIcon;

  /**
   * The chart and title views arrive already cast by the subclass, in this order.
   */
  protected WeatherDisasterDetailItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart chart, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.title = title;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  /**
   * The bindable title string is separate from the final title view field that shares its name.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setExpand(boolean expand);

  public boolean getExpand() {
    return mExpand;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static WeatherDisasterDetailItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDisasterDetailItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding created for it.
    return ViewDataBinding.<WeatherDisasterDetailItemViewBinding>inflateInternal(inflater, R.layout.argclib_weather_view_disaster_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherDisasterDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDisasterDetailItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the row view is returned unattached, for a caller such as an adapter to add.
    return ViewDataBinding.<WeatherDisasterDetailItemViewBinding>inflateInternal(inflater, R.layout.argclib_weather_view_disaster_detail_item, null, false, component);
  }

  public static WeatherDisasterDetailItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDisasterDetailItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherDisasterDetailItemViewBinding)bind(component, view, R.layout.argclib_weather_view_disaster_detail_item);
  }
}
