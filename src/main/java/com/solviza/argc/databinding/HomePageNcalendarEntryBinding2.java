/*
 * Gives typed access to the time header views of the widget_homepage_ncalendar_entry_func_layout2
 * layout and holds the NcalendarInBean that they show. Short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding's helpers. HomePageNcalendarEntryBinding2Impl implements the abstract
 * setter and turns the bean into text on the views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.ncalendar.NcalendarInBean;

public abstract class HomePageNcalendarEntryBinding2 extends ViewDataBinding {
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView timeCurrDate;

  @NonNull
  public final LinearLayout timeCurrDateRoot;

  @NonNull
  public final TextView timeCurrDetailsTv;

  @NonNull
  public final TextView timeCurrTv;

  @Bindable
  protected NcalendarInBean mNcalendarInBean;

  /**
   * Stores the five views resolved by the subclass; in that subclass, timeCurrDateRoot is the
   * layout's root view.
   */
  protected HomePageNcalendarEntryBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, View splitLine, TextView timeCurrDate, LinearLayout timeCurrDateRoot,
      TextView timeCurrDetailsTv, TextView timeCurrTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitLine = splitLine;
    this.timeCurrDate = timeCurrDate;
    this.timeCurrDateRoot = timeCurrDateRoot;
    this.timeCurrDetailsTv = timeCurrDetailsTv;
    this.timeCurrTv = timeCurrTv;
  }

  @NonNull
  public static HomePageNcalendarEntryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageNcalendarEntryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageNcalendarEntryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageNcalendarEntryBinding2>inflateInternal(inflater, R.layout.widget_homepage_ncalendar_entry_func_layout2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomePageNcalendarEntryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false build the tree without a parent, so the root's XML layout
    // attributes are not applied until the caller attaches it.
    return ViewDataBinding.<HomePageNcalendarEntryBinding2>inflateInternal(inflater, R.layout.widget_homepage_ncalendar_entry_func_layout2, null, false, component);
  }

  public static HomePageNcalendarEntryBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageNcalendarEntryBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that the binding machinery builds for view, which is
    // what lets this cast succeed.
    return (HomePageNcalendarEntryBinding2)bind(component, view, R.layout.widget_homepage_ncalendar_entry_func_layout2);
  }

  @Nullable
  public NcalendarInBean getNcalendarInBean() {
    return mNcalendarInBean;
  }

  /**
   * Null is allowed here; the implementation then clears the three time text views.
   */
  public abstract void setNcalendarInBean(@Nullable NcalendarInBean ncalendarInBean);
}
