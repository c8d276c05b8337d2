/*
 * Declares the three text views and the calendar bean slot for the top calendar layout, along with
 * static factories that inflate widget_ncalendar_top_func_layout or bind an existing view to it.
 * Overloads without a component fill in the default component and delegate to the deprecated ones,
 * which call inflateInternal or the base bind with the layout id.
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

/**
 * Binding for widget_ncalendar_top_func_layout.
 */
public abstract class NcalendarLayoutTopFuncBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGanzhi;

  @NonNull
  public final TextView tvLunar;

  /**
   * Holds the bean last given to setINcalendarInBean; the getter returns it unchanged and may
   * return null.
   */
  @Bindable
  protected NcalendarInBean mINcalendarInBean;

  /**
   * Parameters arrive in the order date, ganzhi, lunar, which the subclass matches by passing
   * binding indexes 1, 3 and 2.
   */
  protected NcalendarLayoutTopFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvGanzhi, TextView tvLunar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvGanzhi = tvGanzhi;
    this.tvLunar = tvLunar;
  }

  public abstract void setINcalendarInBean(@Nullable NcalendarInBean iNcalendarInBean);

  @Nullable
  public NcalendarInBean getINcalendarInBean() {
    return mINcalendarInBean;
  }

  @NonNull
  public static NcalendarLayoutTopFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcalendarLayoutTopFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NcalendarLayoutTopFuncBinding>inflateInternal(inflater, R.layout.widget_ncalendar_top_func_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NcalendarLayoutTopFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, with null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcalendarLayoutTopFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NcalendarLayoutTopFuncBinding>inflateInternal(inflater, R.layout.widget_ncalendar_top_func_layout, null, false, component);
  }

  public static NcalendarLayoutTopFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcalendarLayoutTopFuncBinding bind(@NonNull View view, @Nullable Object component) {
    return (NcalendarLayoutTopFuncBinding)bind(component, view, R.layout.widget_ncalendar_top_func_layout);
  }
}
