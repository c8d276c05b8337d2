/*
 * Declares the binding for a planting plan child row: two image views, a RecyclerView, a
 * LinearLayout and a title text view, plus a PlantingReportMenu kept in mMenu. The implementation
 * copies the menu's alias into tvTitle and its icon resource into ivMenu, while ivIcon, listView
 * and rootView are handed out for callers to set up. The inflate overloads create the row,
 * attached to a parent or not, and the bind overloads wrap an inflated view, with the short forms
 * using the default component.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.constant.PlantingReportMenu;

/**
 * Binding for argclib_monitoring_item_planting_plan_child.
 */
public abstract class ItemPlantingPlanChildNodeOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView listView;

  /**
   * rootView is a child view mapped from root_view, not the binding's own root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last menu given to setMenu, possibly null; getMenu returns the same reference.
   */
  @Bindable
  protected PlantingReportMenu mMenu;

  protected ItemPlantingPlanChildNodeOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivMenu, RecyclerView listView, LinearLayout rootView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMenu = ivMenu;
    this.listView = listView;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public abstract void setMenu(@Nullable PlantingReportMenu menu);

  @Nullable
  public PlantingReportMenu getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemPlantingPlanChildNodeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; the parent and attach flag work as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingPlanChildNodeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantingPlanChildNodeOneBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_planting_plan_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantingPlanChildNodeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingPlanChildNodeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row detached, with no parent.
    return ViewDataBinding.<ItemPlantingPlanChildNodeOneBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_planting_plan_child, null, false, component);
  }

  public static ItemPlantingPlanChildNodeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantingPlanChildNodeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding is of this type.
    return (ItemPlantingPlanChildNodeOneBinding)bind(component, view, R.layout.argclib_monitoring_item_planting_plan_child);
  }
}
