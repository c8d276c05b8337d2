/*
 * Abstract data binding for the item_observe_point layout. It holds the layout's three TextViews
 * and the ObservableType being shown. Its static factories either inflate the layout or bind a
 * view that already exists. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_observe_point. setItem is abstract, so the concrete subclass decides how a new
 * item marks the views dirty and schedules a rebind. getItem only reads the stored field.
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
import com.solviza.bean.ObservableType;

public abstract class ItemObservePointBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected ObservableType mItem;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. The
   * subclass passes 0.
   */
  protected ItemObservePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable ObservableType item);

  @Nullable
  public ObservableType getItem() {
    return mItem;
  }

  @NonNull
  public static ItemObservePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemObservePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemObservePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObservePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemObservePointBinding>inflateInternal(inflater, R.layout.item_observe_point, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemObservePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObservePointBinding>inflateInternal(inflater, R.layout.item_observe_point, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemObservePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base class returns for this layout id is of this type.
    return (ItemObservePointBinding)bind(component, view, R.layout.item_observe_point);
  }
}
