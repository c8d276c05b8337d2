/*
 * Abstract binding for fragment_contract_detail with no view fields and no variables, only static
 * factories. Each inflate overload without a component passes DataBindingUtil's default component
 * to its deprecated twin. That twin calls ViewDataBinding.inflateInternal with
 * R.layout.fragment_contract_detail and returns the resulting binding typed as this class.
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
 * Binding for fragment_contract_detail.
 */
public abstract class FragmentContractDetailBinding extends ViewDataBinding {
  protected FragmentContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed straight through; the concrete subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentContractDetailBinding>inflateInternal(inflater, R.layout.fragment_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<FragmentContractDetailBinding>inflateInternal(inflater, R.layout.fragment_contract_detail, null, false, component);
  }

  public static FragmentContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_contract_detail.
    return (FragmentContractDetailBinding)bind(component, view, R.layout.fragment_contract_detail);
  }
}
