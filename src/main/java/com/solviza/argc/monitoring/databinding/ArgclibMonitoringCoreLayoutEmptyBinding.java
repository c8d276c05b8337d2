/*
 * Gives typed access to the two views of the empty-state layout: an image view and a text view.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with the empty-state
 * layout. The bind overloads attach this type to a view that is already inflated from that layout.
 * A subclass supplies both views through the constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class ArgclibMonitoringCoreLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The image and text views are passed in after lookup and stored in final fields, so they stay
   * fixed for the life of the binding.
   */
  protected ArgclibMonitoringCoreLayoutEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ArgclibMonitoringCoreLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibMonitoringCoreLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibMonitoringCoreLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<ArgclibMonitoringCoreLayoutEmptyBinding>inflateInternal(inflater, R.layout.argclib_monitoring_core_layout_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ArgclibMonitoringCoreLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflation adds the view to root, so root must then be non-null.
    return ViewDataBinding.<ArgclibMonitoringCoreLayoutEmptyBinding>inflateInternal(inflater, R.layout.argclib_monitoring_core_layout_empty, root, attachToRoot, component);
  }

  public static ArgclibMonitoringCoreLayoutEmptyBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibMonitoringCoreLayoutEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding. The view must come
    // from the empty-state layout.
    return (ArgclibMonitoringCoreLayoutEmptyBinding)bind(component, view, R.layout.argclib_monitoring_core_layout_empty);
  }
}
