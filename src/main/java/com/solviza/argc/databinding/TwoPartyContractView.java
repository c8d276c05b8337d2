/*
 * Abstract data binding base for the view_two_party_contract layout. It holds the layout's views
 * and the bound TwoPartyContract, while a subclass such as TwoPartyContractViewImpl supplies
 * setContract and the binding logic. The static inflate and bind methods all route through
 * ViewDataBinding with the layout id, using the default binding component unless one is passed.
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

public abstract class TwoPartyContractView extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final LinearLayout vgProjects;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider4;

  /**
   * TwoPartyContractViewImpl sets this in setContract, which also marks the binding dirty and
   * requests a rebind. Writing the field directly changes nothing on screen until some other
   * rebind runs.
   */
  @Bindable
  protected Contract.OnlineSign.TwoPartyContract mContract;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * TwoPartyContractViewImpl passes 0.
   */
  protected TwoPartyContractView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArea, TextView tvAreaLabel, TextView tvPayTime, TextView tvPayTimeLabel,
      TextView tvPrice, TextView tvPriceLabel, TextView tvProjectTitle, LinearLayout vgProjects,
      View viewDivider, View viewDivider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvAreaLabel = tvAreaLabel;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeLabel = tvPayTimeLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvProjectTitle = tvProjectTitle;
    this.vgProjects = vgProjects;
    this.viewDivider = viewDivider;
    this.viewDivider4 = viewDivider4;
  }

  public abstract void setContract(@Nullable Contract.OnlineSign.TwoPartyContract contract);

  /**
   * Returns whatever mContract holds, which is null until something assigns it.
   */
  @Nullable
  public Contract.OnlineSign.TwoPartyContract getContract() {
    return mContract;
  }

  @NonNull
  public static TwoPartyContractView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoPartyContractView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoPartyContractView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which layout to inflate and which binding class
    // to build. root and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<TwoPartyContractView>inflateInternal(inflater, R.layout.view_two_party_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TwoPartyContractView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoPartyContractView>inflateInternal(inflater, R.layout.view_two_party_contract, null, false, component);
  }

  public static TwoPartyContractView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoPartyContractView bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (TwoPartyContractView)bind(component, view, R.layout.view_two_party_contract);
  }
}
