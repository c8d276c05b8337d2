/*
 * Declares the public side of the item_credit binding: two TextView handles, a nullable
 * ContractCreditBean variable, and static factories that inflate or bind that layout. Each factory
 * without a component forwards to a deprecated overload with DataBindingUtil's default component.
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.item_credit.
 * setCredit is abstract, so the concrete class can mark its dirty flag and request a rebind as
 * well as store mCredit.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.bean.ContractCreditBean;

/**
 * Binding for item_credit: the numbered type line and the file name of one credit contract.
 */
public abstract class CreditListItem extends ViewDataBinding {
  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvFileName;

  /**
   * Holds the value last passed to setCredit; it is written only by the subclass and may be null.
   */
  @Bindable
  protected ContractCreditBean mCredit;

  protected CreditListItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContractType, TextView tvFileName) {
    // The views arrive already located by the subclass, which passes a local field count of 0
    // because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContractType = tvContractType;
    this.tvFileName = tvFileName;
  }

  public abstract void setCredit(@Nullable ContractCreditBean credit);

  @Nullable
  public ContractCreditBean getCredit() {
    return mCredit;
  }

  @NonNull
  public static CreditListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditListItem>inflateInternal(inflater, R.layout.item_credit, root, attachToRoot, component);
  }

  @NonNull
  public static CreditListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditListItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout params are applied, and the root
    // stays detached.
    return ViewDataBinding.<CreditListItem>inflateInternal(inflater, R.layout.item_credit, null, false, component);
  }

  public static CreditListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditListItem bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_credit layout for the cast to this type to hold.
    return (CreditListItem)bind(component, view, R.layout.item_credit);
  }
}
