/*
 * Declares the binding for the history data fragment layout. Its views are a container, landscape
 * and portrait sections, an ExcelPanel, a RecyclerView, a nested SettingsEnterView binding, date
 * and empty labels, and four header labels. It has two bindable inputs: a
 * HistoryDataFragment.HistoryDataAdapter and a WeatherFactor list. Setters are abstract so that
 * the concrete subclass can flag rebinds. The static inflate and bind methods build or attach
 * bindings for argclib_weather_fragment_history_data, using the default component when none is
 * passed.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherFactor;
import com.solviza.argc.weather.temperature.HistoryDataFragment;

import java.util.List;

public abstract class HistoryDataView extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ConstraintLayout clLandscape;

  @NonNull
  public final ConstraintLayout clPortrait;

  @NonNull
  public final ExcelPanel epExcel;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A nested binding rather than a plain view; HistoryDataViewImpl forwards invalidation, pending
   * checks, execution and the lifecycle owner to it.
   */
  @NonNull
  public final SettingsEnterView settingLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHeadFour;

  @NonNull
  public final TextView tvHeadOne;

  @NonNull
  public final TextView tvHeadThree;

  @NonNull
  public final TextView tvHeadTwo;

  /**
   * Adapter that HistoryDataViewImpl installs on mRecyclerView whenever the adapter or full
   * refresh bit is set.
   */
  @Bindable
  protected HistoryDataFragment.HistoryDataAdapter mAdapter;

  /**
   * Factor list from which HistoryDataViewImpl fills the four header labels, one column index
   * each.
   */
  @Bindable
  protected List<WeatherFactor> mFactors;

  /**
   * Stores the mapped views; the subclass must pass them in exactly this order, because a mismatch
   * fails only at the casts in its constructor.
   */
  protected HistoryDataView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContainer, ConstraintLayout clLandscape, ConstraintLayout clPortrait,
      ExcelPanel epExcel, RecyclerView mRecyclerView, SettingsEnterView settingLayout, TextView tvDate,
      TextView tvEmpty, TextView tvHeadFour, TextView tvHeadOne, TextView tvHeadThree,
      TextView tvHeadTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clLandscape = clLandscape;
    this.clPortrait = clPortrait;
    this.epExcel = epExcel;
    this.mRecyclerView = mRecyclerView;
    this.settingLayout = settingLayout;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvHeadFour = tvHeadFour;
    this.tvHeadOne = tvHeadOne;
    this.tvHeadThree = tvHeadThree;
    this.tvHeadTwo = tvHeadTwo;
  }

  @Nullable
  public HistoryDataFragment.HistoryDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable HistoryDataFragment.HistoryDataAdapter adapter);

  @Nullable
  public List<WeatherFactor> getFactors() {
    return mFactors;
  }

  public abstract void setFactors(@Nullable List<WeatherFactor> factors);

  /**
   * The parent supplies layout parameters; attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static HistoryDataView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDataView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryDataView>inflateInternal(inflater, R.layout.argclib_weather_fragment_history_data, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must place the root view.
   */
  @NonNull
  public static HistoryDataView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDataView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryDataView>inflateInternal(inflater, R.layout.argclib_weather_fragment_history_data, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the fragment layout instead of inflating a new one.
   */
  public static HistoryDataView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDataView bind(@NonNull View view, @Nullable Object component) {
    return (HistoryDataView)bind(component, view, R.layout.argclib_weather_fragment_history_data);
  }
}
