/*
 * Gives typed access to the contract signing layout: an app bar title and a FrameLayout that
 * serves as a container. Instances come from inflating the layout or wrapping an inflated view.
 * Each factory passes R.layout.activity_contract_sign to ViewDataBinding's inflateInternal or
 * bind, and the overloads without a component use DataBindingUtil's default.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.view.AppBarTitle;

public abstract class ActivityContractSignBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final FrameLayout fragContainerLayout;

  /**
   * Called only by the concrete subclass with the views it has looked up; both references are
   * final.
   */
  protected ActivityContractSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarTitle appbar, FrameLayout fragContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragContainerLayout = fragContainerLayout;
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityContractSignBinding>inflateInternal(inflater, R.layout.activity_contract_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must attach the returned view itself.
    return ViewDataBinding.<ActivityContractSignBinding>inflateInternal(inflater, R.layout.activity_contract_sign, null, false, component);
  }

  public static ActivityContractSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework choose the binding for this view; the cast narrows the
    // result to this type.
    return (ActivityContractSignBinding)bind(component, view, R.layout.activity_contract_sign);
  }
}
