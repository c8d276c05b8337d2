/*
 * Declares typed references to the views of the planting-scheme empty layout: a title bar, a
 * content container and an add button. A caller gets an instance in one of two ways. It can call
 * an inflate overload, which inflates the layout by its resource id. Or it can call bind on a view
 * that is already inflated. Overloads without a component argument use the data binding default
 * component. The concrete subclass builds the object and supplies the three views from the mapped
 * layout tree.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.monitoring.widget.AppBarTitle;

/**
 * Binding for argclib_monitoring_layout_planting_scheme_empty.
 */
public abstract class ArgclibMonitoringLayoutPlantingSchemeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final android.widget.TextView tvAdd;

  /**
   * Stores each view once. The fields are final and marked non-null, so the subclass must pass
   * views that exist in this layout.
   */
  protected ArgclibMonitoringLayoutPlantingSchemeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbar, LinearLayout lvContent, android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.lvContent = lvContent;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ArgclibMonitoringLayoutPlantingSchemeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibMonitoringLayoutPlantingSchemeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArgclibMonitoringLayoutPlantingSchemeEmptyBinding>inflateInternal(inflater, R.layout.argclib_monitoring_layout_planting_scheme_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ArgclibMonitoringLayoutPlantingSchemeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibMonitoringLayoutPlantingSchemeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the caller decides where the
    // returned tree goes.
    return ViewDataBinding.<ArgclibMonitoringLayoutPlantingSchemeEmptyBinding>inflateInternal(inflater, R.layout.argclib_monitoring_layout_planting_scheme_empty, null, false, component);
  }

  public static ArgclibMonitoringLayoutPlantingSchemeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibMonitoringLayoutPlantingSchemeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of this layout id on the given view and casts it to this type.
    return (ArgclibMonitoringLayoutPlantingSchemeEmptyBinding)bind(component, view, R.layout.argclib_monitoring_layout_planting_scheme_empty);
  }
}
