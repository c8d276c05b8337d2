/*
 * Gives typed access to the six text views of the item_lease_list layout and holds one bindable
 * GiftContractListBean. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, which returns the concrete subclass. Callers then pass a bean with
 * setContractBean, and the subclass writes the bean's values into the views. The view fields are
 * set once at construction and never reassigned, so each binding stays tied to one inflated row.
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
import com.solviza.bean.GiftContractListBean;

/**
 * Binding for item_lease_list.
 */
public abstract class ItemLeaseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractState;

  @NonNull
  public final TextView tvGiftPumpTank;

  @NonNull
  public final TextView tvLeasePumpTank;

  @NonNull
  public final TextView tvLeaseState;

  /**
   * Holds the bean last passed to the subclass setter and is null until one is set;
   * getContractBean returns it unchanged.
   */
  @Bindable
  protected GiftContractListBean mContractBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * comes from the subclass's lookup array and is stored as given.
   */
  protected ItemLeaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContractCode, TextView tvContractName, TextView tvContractState, TextView tvGiftPumpTank, TextView tvLeasePumpTank, TextView tvLeaseState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContractCode = tvContractCode;
    this.tvContractName = tvContractName;
    this.tvContractState = tvContractState;
    this.tvGiftPumpTank = tvGiftPumpTank;
    this.tvLeasePumpTank = tvLeasePumpTank;
    this.tvLeaseState = tvLeaseState;
  }

  public abstract void setContractBean(@Nullable GiftContractListBean contractBean);

  @Nullable
  public GiftContractListBean getContractBean() {
    return mContractBean;
  }

  @NonNull
  public static ItemLeaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root at once, and when
    // false root only supplies the layout params.
    return ViewDataBinding.<ItemLeaseListBinding>inflateInternal(inflater, R.layout.item_lease_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent view, the layout_ attributes on the root view are not applied; use the
    // overload with root when those sizes matter.
    return ViewDataBinding.<ItemLeaseListBinding>inflateInternal(inflater, R.layout.item_lease_list, null, false, component);
  }

  public static ItemLeaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_lease_list, and the cast only holds for a view
    // from that layout.
    return (ItemLeaseListBinding)bind(component, view, R.layout.item_lease_list);
  }
}
