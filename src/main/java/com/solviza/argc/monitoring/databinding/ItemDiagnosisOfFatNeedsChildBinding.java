/*
 * Declares a fertilizer-times item layout's title text and RecyclerView as public fields, holds
 * the bound FertilizerTimesListBean in mBean, and offers inflate and bind factories for
 * argclib_monitoring_item_diagnosis_of_fat_needs_child. Each overload without a component forwards
 * with DataBindingUtil.getDefaultComponent() to a deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The subclass fills the fields and
 * implements setBean.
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
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.fertilizer.FertilizerTimesListBean;

/**
 * Binding for argclib_monitoring_item_diagnosis_of_fat_needs_child.
 */
public abstract class ItemDiagnosisOfFatNeedsChildBinding extends ViewDataBinding {
  /**
   * The RecyclerView is passed up as it was found; nothing in this class sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FertilizerTimesListBean mBean;

  protected ItemDiagnosisOfFatNeedsChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemDiagnosisOfFatNeedsChildBindingImpl stores the value, raises its bean flag and requests a
   * rebind.
   */
  public abstract void setBean(@Nullable FertilizerTimesListBean bean);

  @Nullable
  public FertilizerTimesListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDiagnosisOfFatNeedsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosisOfFatNeedsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiagnosisOfFatNeedsChildBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_diagnosis_of_fat_needs_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiagnosisOfFatNeedsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosisOfFatNeedsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached, so the caller must add it where it
    // is needed.
    return ViewDataBinding.<ItemDiagnosisOfFatNeedsChildBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_diagnosis_of_fat_needs_child, null, false, component);
  }

  public static ItemDiagnosisOfFatNeedsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiagnosisOfFatNeedsChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiagnosisOfFatNeedsChildBinding)bind(component, view, R.layout.argclib_monitoring_item_diagnosis_of_fat_needs_child);
  }
}
