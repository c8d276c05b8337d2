package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_actvity_farm_info. It exposes farminfoFlm and holds one click
 * listener variable.
 */
public abstract class MonitorFarmListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout farminfoFlm;

  /**
   * Written only through setClick, so getClick returns the last listener passed there, possibly
   * null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected MonitorFarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout farminfoFlm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farminfoFlm = farminfoFlm;
  }

  /**
   * Null is accepted; the subclass decides how the listener reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MonitorFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MonitorFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind use this layout id, and they must stay the same for the cast to
    // hold.
    return ViewDataBinding.<MonitorFarmListBinding>inflateInternal(inflater, R.layout.argclib_monitoring_actvity_farm_info, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorFarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MonitorFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are applied only once the view is attached.
    return ViewDataBinding.<MonitorFarmListBinding>inflateInternal(inflater, R.layout.argclib_monitoring_actvity_farm_info, null, false, component);
  }

  /**
   * The view is expected to be the root of this same layout, since the result is cast to
   * MonitorFarmListBinding.
   */
  public static MonitorFarmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static MonitorFarmListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorFarmListBinding)bind(component, view, R.layout.argclib_monitoring_actvity_farm_info);
  }
}
