/*
 * Abstract binding for item_contract_list that exposes thirteen located views and no variables. A
 * concrete subclass supplies the views through one long constructor. The inflate and bind
 * factories route through DataBindingUtil's default component to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.item_contract_list. Each
 * field is final and set once in the constructor, so code holding the binding can read the views
 * at any time.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argcx.contract.R;

/**
 * Binding for item_contract_list.
 */
public abstract class ItemContractListBinding extends ViewDataBinding {
  @NonNull
  public final TextView imIcon;

  /**
   * A LinearLayout container, unlike most neighbouring fields, which are TextViews; treating it as
   * a TextView would fail.
   */
  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvContractCompany;

  @NonNull
  public final TextView tvContractMoney;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractState;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPlanting;

  @NonNull
  public final TextView tvServiceOrPlanting;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * vgHead and vgPlanting are LinearLayout groups rather than text views.
   */
  @NonNull
  public final LinearLayout vgHead;

  @NonNull
  public final LinearLayout vgPlanting;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so the
   * subclass must pass its slots in exactly this sequence.
   */
  protected ItemContractListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imIcon, LinearLayout llPayment, TextView tvContract, TextView tvContractCompany, TextView tvContractMoney, TextView tvContractName, TextView tvContractState, TextView tvPayment, TextView tvPlanting, TextView tvServiceOrPlanting, TextView tvTimeContent, LinearLayout vgHead, LinearLayout vgPlanting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.llPayment = llPayment;
    this.tvContract = tvContract;
    this.tvContractCompany = tvContractCompany;
    this.tvContractMoney = tvContractMoney;
    this.tvContractName = tvContractName;
    this.tvContractState = tvContractState;
    this.tvPayment = tvPayment;
    this.tvPlanting = tvPlanting;
    this.tvServiceOrPlanting = tvServiceOrPlanting;
    this.tvTimeContent = tvTimeContent;
    this.vgHead = vgHead;
    this.vgPlanting = vgPlanting;
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemContractListBinding>inflateInternal(inflater, R.layout.item_contract_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so parent layout params are not applied and the view is not attached.
    return ViewDataBinding.<ItemContractListBinding>inflateInternal(inflater, R.layout.item_contract_list, null, false, component);
  }

  public static ItemContractListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_contract_list for the cast to this type to succeed.
    return (ItemContractListBinding)bind(component, view, R.layout.item_contract_list);
  }
}
