/*
 * Typed binding for the control_fragment_task_msg layout, which exposes no child views and
 * declares no bindable variable. Its static inflate overloads without a component forward to the
 * ones with one, passing DataBindingUtil's default component, and end in inflateInternal with this
 * layout id. bind does the same for a view already inflated from that layout.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_fragment_task_msg.
 */
public abstract class ControlFragmentTaskMsgBinding extends ViewDataBinding {
  protected ControlFragmentTaskMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ControlFragmentTaskMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentTaskMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlFragmentTaskMsgBinding>inflateInternal(inflater, R.layout.control_fragment_task_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ControlFragmentTaskMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentTaskMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<ControlFragmentTaskMsgBinding>inflateInternal(inflater, R.layout.control_fragment_task_msg, null, false, component);
  }

  public static ControlFragmentTaskMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlFragmentTaskMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from control_fragment_task_msg for the cast to apply.
    return (ControlFragmentTaskMsgBinding)bind(component, view, R.layout.control_fragment_task_msg);
  }
}
