/*
 * Declares the abstract binding for the planting-report item layout. It exposes a delete ImageView
 * and a name TextView and holds the PlantingReport shown in them. Static inflate overloads create
 * the view tree from the layout, and bind wraps an existing view. The no-component versions
 * forward the library's default component. Writing the bean into the name text is left to the
 * subclass's setBean.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.PlantingReport;

/**
 * Binding for argclib_monitoring_item_planting_report.
 */
public abstract class ItemPlantingReport extends ViewDataBinding {
  /**
   * The subclass binds no bean value to this view; it is only exposed to callers.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PlantingReport mBean;

  protected ItemPlantingReport(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  /**
   * Stores the report and schedules a rebind, so the name text changes on the next binding pass.
   */
  public abstract void setBean(@Nullable PlantingReport bean);

  @Nullable
  public PlantingReport getBean() {
    return mBean;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static ItemPlantingReport inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingReport inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantingReport>inflateInternal(inflater, R.layout.argclib_monitoring_item_planting_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantingReport inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root view are not applied
   * by the inflater.
   */
  @NonNull
  @Deprecated
  public static ItemPlantingReport inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantingReport>inflateInternal(inflater, R.layout.argclib_monitoring_item_planting_report, null, false, component);
  }

  public static ItemPlantingReport bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding found for view belongs to this layout.
   */
  @Deprecated
  public static ItemPlantingReport bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlantingReport)bind(component, view, R.layout.argclib_monitoring_item_planting_report);
  }
}
