/*
 * Data-binding base class for widget_ncalendar_layout that exposes four views (two TextViews, a
 * Miui10Calendar and an NcalendarBottomFuncLayout) and has no bindable variables. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.necer.calendar.Miui10Calendar;
import com.solviza.argc.R;
import com.solviza.view.ncalendar.NcalendarBottomFuncLayout;

public abstract class NcalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView currDaySelecTv;

  @NonNull
  public final TextView currMonthSelecTv;

  @NonNull
  public final NcalendarBottomFuncLayout iNcalendarBottomFuncLayout;

  @NonNull
  public final Miui10Calendar miui10Calendar;

  /**
   * The subclass supplies these views from slots 2, 1, 4 and 3 of its mapped array, in that
   * argument order.
   */
  protected NcalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currDaySelecTv, TextView currMonthSelecTv,
      NcalendarBottomFuncLayout iNcalendarBottomFuncLayout, Miui10Calendar miui10Calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currDaySelecTv = currDaySelecTv;
    this.currMonthSelecTv = currMonthSelecTv;
    this.iNcalendarBottomFuncLayout = iNcalendarBottomFuncLayout;
    this.miui10Calendar = miui10Calendar;
  }

  @NonNull
  public static NcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The binding still refers to
    // the inflated layout's own root.
    return ViewDataBinding.<NcalendarLayoutBinding>inflateInternal(inflater, R.layout.widget_ncalendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<NcalendarLayoutBinding>inflateInternal(inflater, R.layout.widget_ncalendar_layout, null, false, component);
  }

  public static NcalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a view tree inflated from
    // widget_ncalendar_layout.
    return (NcalendarLayoutBinding)bind(component, view, R.layout.widget_ncalendar_layout);
  }
}
