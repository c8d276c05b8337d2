/*
 * Declares the data-binding contract for the contract product item layout: three nullable string
 * properties (amount, area, name), their getters, abstract setters that a concrete subclass fills
 * in, and static factories. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_contract_product_item.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ContractSimpleProduct extends ViewDataBinding {
  /**
   * Backing fields are protected so the subclass setters can write them; the getters only read
   * them back and never cause a rebind.
   */
  @Bindable
  protected String mAmount;

  @Bindable
  protected String mArea;

  @Bindable
  protected String mName;

  protected ContractSimpleProduct(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setArea(@Nullable String area);

  @Nullable
  public String getArea() {
    return mArea;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ContractSimpleProduct inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractSimpleProduct inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ContractSimpleProduct>inflateInternal(inflater, R.layout.view_contract_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContractSimpleProduct inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractSimpleProduct inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ContractSimpleProduct>inflateInternal(inflater, R.layout.view_contract_product_item, null, false, component);
  }

  public static ContractSimpleProduct bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractSimpleProduct bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one, and casts
    // the result to this type.
    return (ContractSimpleProduct)bind(component, view, R.layout.view_contract_product_item);
  }
}
