/*
 * Abstract binding for fragment_credit_list that exposes its RecyclerView and the static factories
 * for that layout. The factories without a component pass DataBindingUtil's default component to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_credit_list. The concrete subclass locates the list view and passes it in
 * through the constructor.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argcx.contract.R;

/**
 * Binding for fragment_credit_list.
 */
public abstract class FragmentCreditListBinding extends ViewDataBinding {
  /**
   * Located by ID in the concrete class; this binding only exposes it and sets neither its adapter
   * nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvCredit;

  protected FragmentCreditListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    // The local field count passes through to the superclass, and the list view is stored once and
    // never reassigned.
    this.rvCredit = rvCredit;
  }

  @NonNull
  public static FragmentCreditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentCreditListBinding>inflateInternal(inflater, R.layout.fragment_credit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, no parent layout params are applied and the view stays detached.
    return ViewDataBinding.<FragmentCreditListBinding>inflateInternal(inflater, R.layout.fragment_credit_list, null, false, component);
  }

  public static FragmentCreditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is fragment_credit_list, since the result is cast to this
    // type.
    return (FragmentCreditListBinding)bind(component, view, R.layout.fragment_credit_list);
  }
}
