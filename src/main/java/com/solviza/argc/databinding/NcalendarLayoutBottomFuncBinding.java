/*
 * Data-binding base class for widget_ncalendar_bottom_func_layout. It holds final fields for
 * thirteen views: for each of the yi and ji groups a root LinearLayout, a TextView, a
 * TagFlowLayout and a shadow TagFlowLayout, plus a share FrameLayout, a split line and three time
 * TextViews. It also has one bindable NcalendarInBean. The setter is abstract and the getter only
 * returns the protected field. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.ncalendar.NcalendarInBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class NcalendarLayoutBottomFuncBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout jiRoot;

  @NonNull
  public final TagFlowLayout jiShadowTagFlowLayout;

  @NonNull
  public final TagFlowLayout jiTagFlowLayout;

  @NonNull
  public final TextView jiTv;

  @NonNull
  public final FrameLayout shareTo;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView timeCurrDate;

  @NonNull
  public final TextView timeCurrDetailsTv;

  @NonNull
  public final TextView timeCurrTv;

  @NonNull
  public final LinearLayout yiRoot;

  @NonNull
  public final TagFlowLayout yiShadowTagFlowLayout;

  @NonNull
  public final TagFlowLayout yiTagFlowLayout;

  @NonNull
  public final TextView yiTv;

  /**
   * Null until a bean is set; getINcalendarInBean returns whatever is stored here.
   */
  @Bindable
  protected NcalendarInBean mINcalendarInBean;

  /**
   * Argument order must match the casts a concrete subclass makes from its mapped bindings array,
   * and each view is stored in the field of the same name.
   */
  protected NcalendarLayoutBottomFuncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout jiRoot, TagFlowLayout jiShadowTagFlowLayout,
      TagFlowLayout jiTagFlowLayout, TextView jiTv, FrameLayout shareTo, View splitLine,
      TextView timeCurrDate, TextView timeCurrDetailsTv, TextView timeCurrTv, LinearLayout yiRoot,
      TagFlowLayout yiShadowTagFlowLayout, TagFlowLayout yiTagFlowLayout, TextView yiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiRoot = jiRoot;
    this.jiShadowTagFlowLayout = jiShadowTagFlowLayout;
    this.jiTagFlowLayout = jiTagFlowLayout;
    this.jiTv = jiTv;
    this.shareTo = shareTo;
    this.splitLine = splitLine;
    this.timeCurrDate = timeCurrDate;
    this.timeCurrDetailsTv = timeCurrDetailsTv;
    this.timeCurrTv = timeCurrTv;
    this.yiRoot = yiRoot;
    this.yiShadowTagFlowLayout = yiShadowTagFlowLayout;
    this.yiTagFlowLayout = yiTagFlowLayout;
    this.yiTv = yiTv;
  }

  /**
   * getINcalendarInBean reads only mINcalendarInBean, so it reflects a new bean only if the
   * implementation of this method stores it there.
   */
  public abstract void setINcalendarInBean(@Nullable NcalendarInBean iNcalendarInBean);

  @Nullable
  public NcalendarInBean getINcalendarInBean() {
    return mINcalendarInBean;
  }

  @NonNull
  public static NcalendarLayoutBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcalendarLayoutBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<NcalendarLayoutBottomFuncBinding>inflateInternal(inflater, R.layout.widget_ncalendar_bottom_func_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NcalendarLayoutBottomFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcalendarLayoutBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<NcalendarLayoutBottomFuncBinding>inflateInternal(inflater, R.layout.widget_ncalendar_bottom_func_layout, null, false, component);
  }

  public static NcalendarLayoutBottomFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcalendarLayoutBottomFuncBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a view tree inflated from
    // widget_ncalendar_bottom_func_layout.
    return (NcalendarLayoutBottomFuncBinding)bind(component, view, R.layout.widget_ncalendar_bottom_func_layout);
  }
}
