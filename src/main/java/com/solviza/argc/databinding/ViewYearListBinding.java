/*
 * Describes the view_year_list layout: two item TextViews, a divider view, and two bindable
 * variables, a click listener and a nullable Integer year. The setters are abstract and the
 * getters read the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_year_list, and the
 * result is cast to this type.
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

public abstract class ViewYearListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstItem;

  @NonNull
  public final TextView tvSecondItem;

  @NonNull
  public final View viewLine;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * A boxed Integer, so it can be null. getYear returns null until setYear stores a value.
   */
  @Bindable
  protected Integer mYear;

  /**
   * Super receives the binding component, root and observed-field count. The three view references
   * are set once here.
   */
  protected ViewYearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirstItem, TextView tvSecondItem, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstItem = tvFirstItem;
    this.tvSecondItem = tvSecondItem;
    this.viewLine = viewLine;
  }

  /**
   * getOnClick only returns what the implementing setter stored in mOnClick.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setYear(@Nullable Integer year);

  @Nullable
  public Integer getYear() {
    return mYear;
  }

  @NonNull
  public static ViewYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal, so passing true with a null root has nothing
    // to attach to.
    return (ViewYearListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_year_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewYearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent supplying layout params.
    return (ViewYearListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_year_list, null, false, component);
  }

  public static ViewYearListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewYearListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree, which must come from view_year_list.
    return (ViewYearListBinding)ViewDataBinding.bind(component, view, R.layout.view_year_list);
  }
}
