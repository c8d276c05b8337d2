/*
 * Holds the icon, title and value views of a task execution data item and the methods that produce
 * the binding. The inflate overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call inflateInternal with this layout's id. The bind
 * overloads do the same for a view that is already inflated. ControlItemTaskExecDataBindingImpl
 * fills the three final fields through the protected constructor.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_item_task_exec_data.
 */
public abstract class ControlItemTaskExecDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are registered.
   */
  protected ControlItemTaskExecDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ControlItemTaskExecDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemTaskExecDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout becomes a child of root.
    return ViewDataBinding.<ControlItemTaskExecDataBinding>inflateInternal(inflater, R.layout.control_item_task_exec_data, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemTaskExecDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemTaskExecDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ControlItemTaskExecDataBinding>inflateInternal(inflater, R.layout.control_item_task_exec_data, null, false, component);
  }

  public static ControlItemTaskExecDataBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from control_item_task_exec_data.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemTaskExecDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type.
    return (ControlItemTaskExecDataBinding)bind(component, view, R.layout.control_item_task_exec_data);
  }
}
