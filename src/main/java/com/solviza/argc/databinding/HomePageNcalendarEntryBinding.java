/*
 * Gives typed access to the views of the widget_homepage_ncalendar_entry_func_layout layout and
 * holds the NcalendarOutBean that they show. Static inflate and bind overloads fill in
 * DataBindingUtil's default component where it is omitted and pass the layout id to
 * ViewDataBinding's helpers. Code reads the bean through getNcalendarOutBean and writes it only
 * through the abstract setter.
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
import com.solviza.bean.ncalendar.NcalendarOutBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class HomePageNcalendarEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout jiRoot;

  @NonNull
  public final TagFlowLayout jiTagFlowLayout;

  @NonNull
  public final TextView jiTv;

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

  @NonNull
  public final LinearLayout yiRoot;

  @NonNull
  public final TagFlowLayout yiTagFlowLayout;

  @NonNull
  public final TextView yiTv;

  @Bindable
  protected NcalendarOutBean mNcalendarOutBean;

  /**
   * Every view field is final and is set once here from the views that the subclass resolved. The
   * subclass passes 0 local fields because it tracks no observable.
   */
  protected HomePageNcalendarEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout jiRoot, TagFlowLayout jiTagFlowLayout, TextView jiTv,
      View splitLine, TextView timeCurrDate, LinearLayout timeCurrDateRoot,
      TextView timeCurrDetailsTv, TextView timeCurrTv, LinearLayout yiRoot,
      TagFlowLayout yiTagFlowLayout, TextView yiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiRoot = jiRoot;
    this.jiTagFlowLayout = jiTagFlowLayout;
    this.jiTv = jiTv;
    this.splitLine = splitLine;
    this.timeCurrDate = timeCurrDate;
    this.timeCurrDateRoot = timeCurrDateRoot;
    this.timeCurrDetailsTv = timeCurrDetailsTv;
    this.timeCurrTv = timeCurrTv;
    this.yiRoot = yiRoot;
    this.yiTagFlowLayout = yiTagFlowLayout;
    this.yiTv = yiTv;
  }

  @NonNull
  public static HomePageNcalendarEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageNcalendarEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageNcalendarEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageNcalendarEntryBinding>inflateInternal(inflater, R.layout.widget_homepage_ncalendar_entry_func_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomePageNcalendarEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<HomePageNcalendarEntryBinding>inflateInternal(inflater, R.layout.widget_homepage_ncalendar_entry_func_layout, null, false, component);
  }

  public static HomePageNcalendarEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageNcalendarEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePageNcalendarEntryBinding)bind(component, view, R.layout.widget_homepage_ncalendar_entry_func_layout);
  }

  @Nullable
  public NcalendarOutBean getNcalendarOutBean() {
    // Returns null until a bean is set, and again after setNcalendarOutBean(null).
    return mNcalendarOutBean;
  }

  /**
   * HomePageNcalendarEntryBindingImpl stores the bean, marks it dirty and queues a rebind. Without
   * the rebind, the three time text views would keep their old text.
   */
  public abstract void setNcalendarOutBean(@Nullable NcalendarOutBean ncalendarOutBean);
}
