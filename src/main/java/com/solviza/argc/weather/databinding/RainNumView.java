/*
 * Binds the rain-number fragment layout to typed view fields and to two bindable values: whether
 * the layout is vertical, and the adapter of its list. The static inflate and bind overloads turn
 * a layout inflater or an existing view into an instance through ViewDataBinding. RainNumViewImpl
 * implements setVertical and setAdapter: each stores its value and schedules a rebind that pushes
 * it into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.temperature.RainNumFragment;

public abstract class RainNumView extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAllCompare;

  @NonNull
  public final TextView tvAllTemp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayCompare;

  @NonNull
  public final TextView tvDayTemp;

  /**
   * Read on rebind to choose the column weights of the header texts; change it only through
   * setVertical so that a rebind is scheduled.
   */
  @Bindable
  protected boolean mVertical;

  @Bindable
  protected RainNumFragment.RainNumAdapter mAdapter;

  /**
   * Each view arrives already found in the inflated layout; RainNumViewImpl passes 0 for
   * _localFieldCount because it watches no observable field.
   */
  protected RainNumView(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, TextView tvAllCompare, TextView tvAllTemp, TextView tvDate,
      TextView tvDayCompare, TextView tvDayTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvAllCompare = tvAllCompare;
    this.tvAllTemp = tvAllTemp;
    this.tvDate = tvDate;
    this.tvDayCompare = tvDayCompare;
    this.tvDayTemp = tvDayTemp;
  }

  public abstract void setVertical(boolean vertical);

  public boolean getVertical() {
    return mVertical;
  }

  public abstract void setAdapter(@Nullable RainNumFragment.RainNumAdapter adapter);

  @Nullable
  public RainNumFragment.RainNumAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters, and the view is not added to it.
   */
  @NonNull
  public static RainNumView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RainNumView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RainNumView>inflateInternal(inflater, R.layout.argclib_weather_fragment_rain_num, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static RainNumView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RainNumView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RainNumView>inflateInternal(inflater, R.layout.argclib_weather_fragment_rain_num, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static RainNumView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RainNumView bind(@NonNull View view, @Nullable Object component) {
    return (RainNumView)bind(component, view, R.layout.argclib_weather_fragment_rain_num);
  }
}
