/*
 * Declares one bindable variable, bean, a FarmItemBean that supplies the text for a farm row
 * inflated from R.layout.argclib_monitoring_item_farm_list. It also declares static factories to
 * inflate or bind that row. The row's views have no public handles, so content changes only
 * through setBean, which the subclass implements. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give this layout id to
 * ViewDataBinding.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.analyse.FarmItemBean;

public abstract class ItemFarmListBinding extends ViewDataBinding {
  /**
   * May be null; getBean returns exactly what setBean last stored.
   */
  @Bindable
  protected FarmItemBean mBean;

  /**
   * No view fields are passed up, because only the subclass reaches the layout's views.
   */
  protected ItemFarmListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable FarmItemBean bean);

  @Nullable
  public FarmItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFarmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFarmListBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_farm_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFarmListBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_farm_list, null, false, component);
  }

  @Deprecated
  public static ItemFarmListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFarmListBinding)bind(component, view, R.layout.argclib_monitoring_item_farm_list);
  }
}
