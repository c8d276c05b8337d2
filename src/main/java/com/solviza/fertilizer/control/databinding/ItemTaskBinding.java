/*
 * Declares the typed view fields for the task item layout: two RecyclerViews, a TitleView and a
 * status TextView. It also provides the static inflate and bind entry points for
 * control_item_procedure_task. The overloads without a component argument fetch the default
 * component and delegate to the ones that take it, which call inflateInternal. bind works the same
 * way through the base bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.center.widget.TitleView;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_item_procedure_task.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIrrigationGroup;

  @NonNull
  public final RecyclerView rvTaskConfig;

  @NonNull
  public final TitleView taskTitle;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * The fields are assigned once here and are final afterwards. The caller supplies the views in
   * this parameter order.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvIrrigationGroup, RecyclerView rvTaskConfig, TitleView taskTitle, TextView tvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIrrigationGroup = rvIrrigationGroup;
    this.rvTaskConfig = rvTaskConfig;
    this.taskTitle = taskTitle;
    this.tvTaskStatus = tvTaskStatus;
  }

  /**
   * root supplies the layout params of the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.control_item_procedure_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.control_item_procedure_task, null, false, component);
  }

  /**
   * Works only on a view that is the root of control_item_procedure_task, and casts the base bind
   * result to this type.
   */
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskBinding)bind(component, view, R.layout.control_item_procedure_task);
  }
}
