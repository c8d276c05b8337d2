/*
 * Typed binding for the control_fragment_exception_msg layout, which exposes no child views and
 * holds only a bindable message view model. The static inflate and bind overloads without a
 * component argument forward to the ones with one, supplying DataBindingUtil's default component.
 * All of them end in inflateInternal or ViewDataBinding.bind with this layout id. The view model
 * setter is abstract, and the subclass stores the value and schedules the rebind.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.vm.MsgViewModel;

/**
 * Binding for control_fragment_exception_msg.
 */
public abstract class ControlFragmentExceptionMsgBinding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel, and null until a view model is set.
   */
  @Bindable
  protected MsgViewModel mViewModel;

  protected ControlFragmentExceptionMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  @Nullable
  public MsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControlFragmentExceptionMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentExceptionMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ControlFragmentExceptionMsgBinding>inflateInternal(inflater, R.layout.control_fragment_exception_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ControlFragmentExceptionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentExceptionMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ControlFragmentExceptionMsgBinding>inflateInternal(inflater, R.layout.control_fragment_exception_msg, null, false, component);
  }

  public static ControlFragmentExceptionMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlFragmentExceptionMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this type.
    return (ControlFragmentExceptionMsgBinding)bind(component, view, R.layout.control_fragment_exception_msg);
  }
}
