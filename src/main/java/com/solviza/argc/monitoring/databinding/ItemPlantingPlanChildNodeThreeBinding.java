/*
 * Declares the abstract binding for the planting-plan child-three item layout. It holds three
 * TextViews for name, date and quantity, plus the PlantingPlanDataBean they display. Static
 * inflate overloads build a fresh view tree from that layout, and bind wraps a view already
 * inflated from it. Overloads without a component pass the library's default component. The
 * concrete subclass implements setBean and writes the bean into the views when bindings execute.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.PlantingPlanDataBean;

/**
 * Binding for argclib_monitoring_item_planting_plan_child_three.
 */
public abstract class ItemPlantingPlanChildNodeThreeBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped view array and never reassigned.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @Bindable
  protected PlantingPlanDataBean mBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemPlantingPlanChildNodeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the views update on the
   * next binding pass rather than during this call.
   */
  public abstract void setBean(@Nullable PlantingPlanDataBean bean);

  @Nullable
  public PlantingPlanDataBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemPlantingPlanChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingPlanChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantingPlanChildNodeThreeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_planting_plan_child_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantingPlanChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingPlanChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantingPlanChildNodeThreeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_planting_plan_child_three, null, false, component);
  }

  /**
   * Looks up the binding for view using this layout id; the cast assumes the result belongs to
   * this layout.
   */
  public static ItemPlantingPlanChildNodeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantingPlanChildNodeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlantingPlanChildNodeThreeBinding)bind(component, view, R.layout.argclib_monitoring_item_planting_plan_child_three);
  }
}
