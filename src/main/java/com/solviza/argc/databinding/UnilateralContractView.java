/*
 * Abstract data binding base for the view_unilateral_contract layout, holding its eleven views and
 * the bound UnilateralContract. A subclass supplies setContract and the code that fills the views.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, using the default
 * binding component unless one is given, and return that subclass instance.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Contract;

public abstract class UnilateralContractView extends ViewDataBinding {
  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvDeliverTimeLabel;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeLabel;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout vgProducts;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * getContract returns whatever is stored here, which is null until something assigns it.
   */
  @Bindable
  protected Contract.OnlineSign.UnilateralContract mContract;

  /**
   * The view arguments are stored unchanged in the order the subclass supplies them.
   * _localFieldCount tells the base how many observable fields it watches.
   */
  protected UnilateralContractView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeliverTime, TextView tvDeliverTimeLabel, TextView tvPayInfo, TextView tvPayTime,
      TextView tvPayTimeLabel, TextView tvProjectTitle, TextView tvTotalPrice,
      LinearLayout vgProducts, View viewDivider, View viewDivider1, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeliverTime = tvDeliverTime;
    this.tvDeliverTimeLabel = tvDeliverTimeLabel;
    this.tvPayInfo = tvPayInfo;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeLabel = tvPayTimeLabel;
    this.tvProjectTitle = tvProjectTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.vgProducts = vgProducts;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Left to the subclass. Because getContract reads mContract, a setter that does not assign the
   * field leaves getContract's result unchanged.
   */
  public abstract void setContract(@Nullable Contract.OnlineSign.UnilateralContract contract);

  @Nullable
  public Contract.OnlineSign.UnilateralContract getContract() {
    return mContract;
  }

  @NonNull
  public static UnilateralContractView inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached binding using the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnilateralContractView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnilateralContractView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to build. root and
    // attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<UnilateralContractView>inflateInternal(inflater, R.layout.view_unilateral_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UnilateralContractView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnilateralContractView>inflateInternal(inflater, R.layout.view_unilateral_contract, null, false, component);
  }

  public static UnilateralContractView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnilateralContractView bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (UnilateralContractView)bind(component, view, R.layout.view_unilateral_contract);
  }
}
