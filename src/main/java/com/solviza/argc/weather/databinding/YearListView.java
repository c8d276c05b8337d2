/*
 * Base type of the binding for the year list layout. It exposes a RadioGroup and two TextViews,
 * and holds a bindable year and a click listener that YearListViewImpl turns into the two items'
 * labels and click handlers. Setters are abstract so the subclass can flag each change and request
 * a rebind, and the getters return the stored values. The inflate and bind factories use the
 * default component when none is given.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.weather.R;

/**
 * Binding for argclib_weather_view_year_list.
 */
public abstract class YearListView extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgYears;

  @NonNull
  public final TextView tvFirstItem;

  @NonNull
  public final TextView tvSecondItem;

  /**
   * This is a plain int, so it reads 0 until setYear is called, and the first rebind builds the
   * labels from that 0.
   */
  @Bindable
  protected int mYear;

  /**
   * Shared by both text items; the listener receives whichever view was clicked.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected YearListView(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgYears,
      TextView tvFirstItem, TextView tvSecondItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgYears = rgYears;
    this.tvFirstItem = tvFirstItem;
    this.tvSecondItem = tvSecondItem;
  }

  /**
   * setVariable unboxes the year and passes it here.
   */
  public abstract void setYear(int year);

  public int getYear() {
    return mYear;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static YearListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YearListView>inflateInternal(inflater, R.layout.argclib_weather_view_year_list, root, attachToRoot, component);
  }

  @NonNull
  public static YearListView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearListView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YearListView>inflateInternal(inflater, R.layout.argclib_weather_view_year_list, null, false, component);
  }

  public static YearListView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearListView bind(@NonNull View view, @Nullable Object component) {
    return (YearListView)bind(component, view, R.layout.argclib_weather_view_year_list);
  }
}
