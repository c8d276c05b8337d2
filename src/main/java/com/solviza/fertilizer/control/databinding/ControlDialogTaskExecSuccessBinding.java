/*
 * Gives typed access to the task-execution success dialog's views plus one bindable click
 * listener. The static inflate and bind methods go through ViewDataBinding with layout
 * control_dialog_task_exec_success, yielding the concrete subclass. That subclass attaches the
 * listener to the two text buttons during its binding pass.
 */
package com.solviza.fertilizer.control.databinding;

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
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_dialog_task_exec_success.
 */
public abstract class ControlDialogTaskExecSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJump;

  /**
   * No binding expression writes tvTime, so callers set its text directly.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vgButtons;

  /**
   * Shared by tvCancel and tvJump. It is null until setOnClick runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views already located by the subclass, which observes no fields and passes 0 for the
   * count.
   */
  protected ControlDialogTaskExecSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvJump, TextView tvTime, LinearLayout vgButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvJump = tvJump;
    this.tvTime = tvTime;
    this.vgButtons = vgButtons;
  }

  /**
   * The subclass stores the listener and requests a rebind that assigns it to both buttons.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ControlDialogTaskExecSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlDialogTaskExecSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlDialogTaskExecSuccessBinding>inflateInternal(inflater, R.layout.control_dialog_task_exec_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply until the view is attached.
   */
  @NonNull
  public static ControlDialogTaskExecSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlDialogTaskExecSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ControlDialogTaskExecSuccessBinding>inflateInternal(inflater, R.layout.control_dialog_task_exec_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from control_dialog_task_exec_success rather than inflating a
   * new one.
   */
  public static ControlDialogTaskExecSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlDialogTaskExecSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlDialogTaskExecSuccessBinding)bind(component, view, R.layout.control_dialog_task_exec_success);
  }
}
