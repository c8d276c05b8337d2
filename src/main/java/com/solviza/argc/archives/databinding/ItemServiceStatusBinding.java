/*
 * Wraps the service_monitor_item_status layout, exposing its root ConstraintLayout as llRoot and
 * its one TextView as tvTable. The static inflate and bind overloads resolve the default component
 * from DataBindingUtil and pass the layout id to ViewDataBinding, which returns the concrete
 * subclass. No bindable variable is declared, so any text in tvTable must be set by callers
 * directly.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public abstract class ItemServiceStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvTable;

  /**
   * Stores the two views the subclass located; _localFieldCount passes straight to the base class.
   */
  protected ItemServiceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llRoot, TextView tvTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvTable = tvTable;
  }

  @NonNull
  public static ItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied to llRoot.
    return ViewDataBinding.<ItemServiceStatusBinding>inflateInternal(inflater, R.layout.service_monitor_item_status, null, false, component);
  }

  @NonNull
  public static ItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads all end up here, with the layout id service_monitor_item_status.
    return ViewDataBinding.<ItemServiceStatusBinding>inflateInternal(inflater, R.layout.service_monitor_item_status, root, attachToRoot, component);
  }

  public static ItemServiceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemServiceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the service_monitor_item_status layout id, and the result is cast to
    // this type.
    return (ItemServiceStatusBinding)bind(component, view, R.layout.service_monitor_item_status);
  }
}
