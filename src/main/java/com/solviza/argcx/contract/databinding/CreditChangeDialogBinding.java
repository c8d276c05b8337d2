/*
 * Binds the dialog_credit_change layout without exposing any child views or variables, so only the
 * root view is reachable through the base binding. The static inflate and bind methods create the
 * binding or attach it to an existing view, using the default binding component when none is
 * passed.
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
 * Binding for dialog_credit_change.
 */
public abstract class CreditChangeDialogBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout exposes none to code.
   */
  protected CreditChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CreditChangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the dialog layout to root at once; false only takes layout params
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditChangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditChangeDialogBinding>inflateInternal(inflater, R.layout.dialog_credit_change, root, attachToRoot, component);
  }

  @NonNull
  public static CreditChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditChangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the dialog root's layout params are not resolved from a container.
    return ViewDataBinding.<CreditChangeDialogBinding>inflateInternal(inflater, R.layout.dialog_credit_change, null, false, component);
  }

  public static CreditChangeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditChangeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_credit_change.
    return (CreditChangeDialogBinding)bind(component, view, R.layout.dialog_credit_change);
  }
}
