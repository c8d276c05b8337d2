/*
 * Abstract binding for the need-water layout that exposes one ImageView and carries one bindable
 * variable, a MonitoringDetailsViewModel. A subclass implements setViewModel, writing the
 * protected mViewModel that getViewModel returns; that value is null until one is set. The inflate
 * overloads create the view tree from argclib_monitoring_view_need_water, and the bind overloads
 * wrap an existing one. The versions without a component pass DataBindingUtil's default component,
 * and every one ends in ViewDataBinding's inflateInternal or bind with that layout id.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;

/**
 * Binding for argclib_monitoring_view_need_water.
 */
public abstract class NeedWaterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView argclibMonitoringImageview2;

  @Bindable
  protected MonitoringDetailsViewModel mViewModel;

  protected NeedWaterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView argclibMonitoringImageview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringImageview2 = argclibMonitoringImageview2;
  }

  /**
   * Accepts null, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable MonitoringDetailsViewModel viewModel);

  @Nullable
  public MonitoringDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NeedWaterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeedWaterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeedWaterViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_need_water, root, attachToRoot, component);
  }

  @NonNull
  public static NeedWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and attachToRoot false, so the caller must attach the returned
   * root.
   */
  @NonNull
  @Deprecated
  public static NeedWaterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NeedWaterViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_need_water, null, false, component);
  }

  public static NeedWaterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeedWaterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeedWaterViewBinding)bind(component, view, R.layout.argclib_monitoring_view_need_water);
  }
}
