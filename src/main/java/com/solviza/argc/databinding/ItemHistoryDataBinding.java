/*
 * Declares the binding for the history row layout: it exposes the date view and four data views as
 * final fields, holds the data and factors variables that an implementation fills through the
 * abstract setters, and offers static inflate and bind entry points tied to
 * R.layout.item_history_data. The shorter overloads forward to the component-taking ones with
 * DataBindingUtil's default component. Each inflate overload ends in inflateInternal and each bind
 * overload in bind, both with that layout id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.MultiHistoryData;
import com.solviza.bean.WeatherFactor;

import java.util.List;

public abstract class ItemHistoryDataBinding extends ViewDataBinding {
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
   * Protected so the implementation's setters can store into it; the getter returns what the last
   * setter stored, null until then.
   */
  @Bindable
  protected MultiHistoryData mData;

  @Bindable
  protected List<WeatherFactor> mFactors;

  protected ItemHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDataFour, TextView tvDataOne, TextView tvDataThree, TextView tvDataTwo,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDataFour = tvDataFour;
    this.tvDataOne = tvDataOne;
    this.tvDataThree = tvDataThree;
    this.tvDataTwo = tvDataTwo;
    this.tvDate = tvDate;
  }

  public abstract void setData(@Nullable MultiHistoryData data);

  @Nullable
  public MultiHistoryData getData() {
    return mData;
  }

  public abstract void setFactors(@Nullable List<WeatherFactor> factors);

  @Nullable
  public List<WeatherFactor> getFactors() {
    return mFactors;
  }

  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag go to the inflater unchanged, so with attachToRoot true the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding class registered for this layout
    // id.
    return ((ItemHistoryDataBinding)ViewDataBinding.<ItemHistoryDataBinding>inflateInternal(inflater, R.layout.item_history_data, null, false, component));
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemHistoryDataBinding)ViewDataBinding.<ItemHistoryDataBinding>inflateInternal(inflater, R.layout.item_history_data, root, attachToRoot, component));
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static ItemHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryDataBinding)bind(component, view, R.layout.item_history_data);
  }
}
