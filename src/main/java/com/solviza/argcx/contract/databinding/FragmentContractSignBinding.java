/*
 * Abstract binding for fragment_contract_sign, offering only static factories and no view fields
 * or variables. Overloads without a component use DataBindingUtil's default component and delegate
 * to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_contract_sign and return the result as this type.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argcx.contract.R;

/**
 * Binding for fragment_contract_sign.
 */
public abstract class FragmentContractSignBinding extends ViewDataBinding {
  protected FragmentContractSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentContractSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<FragmentContractSignBinding>inflateInternal(inflater, R.layout.fragment_contract_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the view gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<FragmentContractSignBinding>inflateInternal(inflater, R.layout.fragment_contract_sign, null, false, component);
  }

  public static FragmentContractSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_contract_sign.
    return (FragmentContractSignBinding)bind(component, view, R.layout.fragment_contract_sign);
  }
}
