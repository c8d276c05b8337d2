/*
 * Declares the binding for one history row: a date text view, four data text views, and two
 * bindable inputs, a MultiHistoryData row and a list of WeatherFactor. Getters read the protected
 * fields, while the setters are abstract so that the concrete subclass can mark its dirty flags.
 * The static inflate and bind methods create or attach a binding for the
 * argclib_weather_item_history_data layout, falling back to the default component when none is
 * given.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.WeatherFactor;

import java.util.List;

public abstract class HistoryDataItemView extends ViewDataBinding {
  @NonNull
  public final TextView tvDataFour;

  @NonNull
  public final TextView tvDataOne;

  @NonNull
  public final TextView tvDataThree;

  @NonNull
  public final TextView tvDataTwo;

  @NonNull
  public final TextView tvDate;

  /**
   * Row currently shown; HistoryDataItemViewImpl assigns it in setData before flagging a rebind.
   */
  @Bindable
  protected MultiHistoryData mData;

  /**
   * Factor list that, together with the row's history list, decides each data cell's text.
   */
  @Bindable
  protected List<WeatherFactor> mFactors;

  /**
   * Only stores the mapped views; the subclass passes them in this exact parameter order.
   */
  protected HistoryDataItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDataFour, TextView tvDataOne, TextView tvDataThree, TextView tvDataTwo,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDataFour = tvDataFour;
    this.tvDataOne = tvDataOne;
    this.tvDataThree = tvDataThree;
    this.tvDataTwo = tvDataTwo;
    this.tvDate = tvDate;
  }

  @Nullable
  public MultiHistoryData getData() {
    return mData;
  }

  public abstract void setData(@Nullable MultiHistoryData data);

  @Nullable
  public List<WeatherFactor> getFactors() {
    return mFactors;
  }

  public abstract void setFactors(@Nullable List<WeatherFactor> factors);

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
   * added to it.
   */
  @NonNull
  public static HistoryDataItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDataItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryDataItemView>inflateInternal(inflater, R.layout.argclib_weather_item_history_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static HistoryDataItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDataItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryDataItemView>inflateInternal(inflater, R.layout.argclib_weather_item_history_data, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from the history row layout instead of inflating a
   * new one.
   */
  public static HistoryDataItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDataItemView bind(@NonNull View view, @Nullable Object component) {
    return (HistoryDataItemView)bind(component, view, R.layout.argclib_weather_item_history_data);
  }
}
