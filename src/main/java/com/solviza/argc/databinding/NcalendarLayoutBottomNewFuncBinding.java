/*
 * Declares the typed view fields and the bean slot for the new-style bottom calendar layout, plus
 * static helpers that inflate that layout or bind an existing view. Both overloads without a
 * component fall through to the deprecated forms using the default component. Those forms call
 * inflateInternal with widget_ncalendar_bottom_new_func_layout, or call the base bind with the
 * same id and cast the result. The concrete subclass supplies setINcalendarInBean.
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
import com.solviza.bean.ncalendar.NcalendarInBean;
import com.solviza.view.ncalendar.NcalendarTopFuncLayout;

/**
 * Binding for widget_ncalendar_bottom_new_func_layout.
 */
public abstract class NcalendarLayoutBottomNewFuncBinding extends ViewDataBinding {
  @NonNull
  public final NcalendarTopFuncLayout iNcalendarTopFuncLayout;

  @NonNull
  public final TextView jiContent;

  @NonNull
  public final TextView jiTv;

  @NonNull
  public final TextView yiContent;

  @NonNull
  public final TextView yiTv;

  /**
   * Holds the bean last passed to setINcalendarInBean; it is null until one is set, and the getter
   * returns it as is.
   */
  @Bindable
  protected NcalendarInBean mINcalendarInBean;

  protected NcalendarLayoutBottomNewFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, NcalendarTopFuncLayout iNcalendarTopFuncLayout, TextView jiContent, TextView jiTv, TextView yiContent, TextView yiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iNcalendarTopFuncLayout = iNcalendarTopFuncLayout;
    this.jiContent = jiContent;
    this.jiTv = jiTv;
    this.yiContent = yiContent;
    this.yiTv = yiTv;
  }

  /**
   * The implementation shown stores the bean, marks it dirty, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setINcalendarInBean(@Nullable NcalendarInBean iNcalendarInBean);

  @Nullable
  public NcalendarInBean getINcalendarInBean() {
    return mINcalendarInBean;
  }

  @NonNull
  public static NcalendarLayoutBottomNewFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcalendarLayoutBottomNewFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NcalendarLayoutBottomNewFuncBinding>inflateInternal(inflater, R.layout.widget_ncalendar_bottom_new_func_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NcalendarLayoutBottomNewFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcalendarLayoutBottomNewFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, root is null and attachToRoot false, so the returned binding's root
    // view is not attached anywhere.
    return ViewDataBinding.<NcalendarLayoutBottomNewFuncBinding>inflateInternal(inflater, R.layout.widget_ncalendar_bottom_new_func_layout, null, false, component);
  }

  public static NcalendarLayoutBottomNewFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcalendarLayoutBottomNewFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind binds the view as this layout, and the result is cast to this type.
    return (NcalendarLayoutBottomNewFuncBinding)bind(component, view, R.layout.widget_ncalendar_bottom_new_func_layout);
  }
}
