/*
 * Typed binding for a real-time execution list item that holds final references to its views.
 * These are a countdown view, a rotating status view and two progress TextViews, all handed to the
 * constructor once. No bindable variable is declared. Static inflate overloads without a component
 * forward to those taking one with DataBindingUtil's default component, ending in inflateInternal
 * with control_item_execute_real_time_item. bind wraps a view already inflated from that layout.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.ui.view.CountDownView;
import com.solviza.fertilizer.control.ui.view.RotateRefreshView;

/**
 * Binding for control_item_execute_real_time_item.
 */
public abstract class ControlItemExecuteRealTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final CountDownView countTimeView;

  @NonNull
  public final RotateRefreshView ivStatus;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvProgressStatus;

  /**
   * Parameters arrive in alphabetical field order, and the subclass supplies each one from its
   * slot in the bindings array.
   */
  protected ControlItemExecuteRealTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownView countTimeView, RotateRefreshView ivStatus, TextView tvProgressDesc, TextView tvProgressStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTimeView = countTimeView;
    this.ivStatus = ivStatus;
    this.tvProgressDesc = tvProgressDesc;
    this.tvProgressStatus = tvProgressStatus;
  }

  @NonNull
  public static ControlItemExecuteRealTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemExecuteRealTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the item
    // view itself is returned.
    return ViewDataBinding.<ControlItemExecuteRealTimeItemBinding>inflateInternal(inflater, R.layout.control_item_execute_real_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemExecuteRealTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemExecuteRealTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached item view without parent layout
    // params.
    return ViewDataBinding.<ControlItemExecuteRealTimeItemBinding>inflateInternal(inflater, R.layout.control_item_execute_real_time_item, null, false, component);
  }

  public static ControlItemExecuteRealTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemExecuteRealTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the looked-up binding; the view must come from this layout.
    return (ControlItemExecuteRealTimeItemBinding)bind(component, view, R.layout.control_item_execute_real_time_item);
  }
}
