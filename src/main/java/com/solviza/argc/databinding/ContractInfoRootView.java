/*
 * Defines the binding for act_contract_info_root, a screen whose toolbar holds a back button, a
 * title and a sign button. It also has two ViewStubProxy fields for sections that appear only once
 * their stubs are inflated. It keeps a Contract and a View.OnClickListener as bindable values with
 * getters, while their setters are abstract and left to the implementing class. Static inflate and
 * bind helpers create or attach the binding, passing DataBindingUtil's default component when none
 * is supplied.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.solviza.argc.R;
import com.solviza.bean.Contract;

/**
 * Binding for act_contract_info_root.
 */
public abstract class ContractInfoRootView extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnSign;

  /**
   * Wraps a ViewStub; its inflated view and binding exist only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy stubOtherInfo;

  @NonNull
  public final ViewStubProxy stubSimpleInfo;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the contract last passed to setContract; it may be null.
   */
  @Bindable
  protected Contract mContract;

  /**
   * Holds the listener last passed to setOnClickListener; it may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ContractInfoRootView(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, TextView btnSign, ViewStubProxy stubOtherInfo, ViewStubProxy stubSimpleInfo, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSign = btnSign;
    this.stubOtherInfo = stubOtherInfo;
    this.stubSimpleInfo = stubSimpleInfo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setContract(@Nullable Contract contract);

  @Nullable
  public Contract getContract() {
    return mContract;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ContractInfoRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractInfoRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates act_contract_info_root against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ContractInfoRootView>inflateInternal(inflater, R.layout.act_contract_info_root, root, attachToRoot, component);
  }

  @NonNull
  public static ContractInfoRootView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractInfoRootView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContractInfoRootView>inflateInternal(inflater, R.layout.act_contract_info_root, null, false, component);
  }

  public static ContractInfoRootView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractInfoRootView bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_contract_info_root.
    return (ContractInfoRootView)bind(component, view, R.layout.act_contract_info_root);
  }
}
