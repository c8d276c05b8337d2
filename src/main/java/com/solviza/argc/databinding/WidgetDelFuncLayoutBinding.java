/*
 * Declares the data-bound view for a layout with a text view inside a frame, exposing both views
 * and one bindable click-listener variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, taking the binding component from
 * DataBindingUtil when none is given, and both bind overloads go through ViewDataBinding.bind for
 * the same layout and cast the result. The setter is abstract, so a concrete subclass decides how
 * a new listener reaches the views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class WidgetDelFuncLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView del;

  @NonNull
  public final FrameLayout delRoot;

  /**
   * Holds the last listener given to setOnClickListener; the getter reads it back without touching
   * the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected WidgetDelFuncLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView del, FrameLayout delRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.delRoot = delRoot;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static WidgetDelFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, the same as passing null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDelFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDelFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDelFuncLayoutBinding>inflateInternal(inflater, R.layout.widget_del_func_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetDelFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDelFuncLayoutBinding>inflateInternal(inflater, R.layout.widget_del_func_layout, null, false, component);
  }

  public static WidgetDelFuncLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDelFuncLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDelFuncLayoutBinding)bind(component, view, R.layout.widget_del_func_layout);
  }
}
