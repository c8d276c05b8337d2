/*
 * Declares the binding for the view_contract_product layout: six text views for one material line
 * and a bindable Materials value whose setter a subclass supplies. The static bind and inflate
 * methods all lead to ViewDataBinding's bind or inflateInternal with this layout id, and the
 * shorter forms supply DataBindingUtil's default component.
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
import com.solviza.bean.Contract;

public abstract class ContractProductView extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWrapper;

  /**
   * Null until a setter assigns it, and getMaterial returns whatever it holds.
   */
  @Bindable
  protected Contract.OnlineSign.UnilateralContract.Materials mMaterial;

  protected ContractProductView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvCount, TextView tvFormat, TextView tvMaterialName,
      TextView tvPrice, TextView tvWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvFormat = tvFormat;
    this.tvMaterialName = tvMaterialName;
    this.tvPrice = tvPrice;
    this.tvWrapper = tvWrapper;
  }

  @Nullable
  public Contract.OnlineSign.UnilateralContract.Materials getMaterial() {
    return mMaterial;
  }

  public abstract void setMaterial(
      @Nullable Contract.OnlineSign.UnilateralContract.Materials material);

  /**
   * Attaches to a view already inflated from this layout. The cast in the overload below assumes
   * the view came from view_contract_product.
   */
  public static ContractProductView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContractProductView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractProductView bind(@NonNull View view, @Nullable Object component) {
    return (ContractProductView)bind(component, view, R.layout.view_contract_product);
  }

  @Deprecated
  @NonNull
  public static ContractProductView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (ContractProductView)inflateInternal(inflater, R.layout.view_contract_product, root, attachToRoot, component);
  }

  @NonNull
  public static ContractProductView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractProductView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without parent-derived
    // layout parameters.
    return (ContractProductView)inflateInternal(inflater, R.layout.view_contract_product, null, false, component);
  }
}
