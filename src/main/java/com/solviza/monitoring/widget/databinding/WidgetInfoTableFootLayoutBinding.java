/*
 * Entry points for the widget_info_table_foot_layout binding. Every inflate overload ends in
 * inflateInternal with that layout's id, and bind wraps an existing view that was inflated from
 * the same layout. Overloads without a component argument pass the library's default component;
 * the overloads that take one are deprecated. The constructor only forwards to ViewDataBinding,
 * with the local field count chosen by the concrete binding.
 */
package com.solviza.monitoring.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.monitoring.widget.R;

/**
 * Binding for widget_info_table_foot_layout.
 */
public abstract class WidgetInfoTableFootLayoutBinding extends ViewDataBinding {
  protected WidgetInfoTableFootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetInfoTableFootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new view comes back unattached, and root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetInfoTableFootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetInfoTableFootLayoutBinding>inflateInternal(inflater, R.layout.widget_info_table_foot_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetInfoTableFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetInfoTableFootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<WidgetInfoTableFootLayoutBinding>inflateInternal(inflater, R.layout.widget_info_table_foot_layout, null, false, component);
  }

  public static WidgetInfoTableFootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetInfoTableFootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for this layout, then casts
    // the result to this abstract type.
    return (WidgetInfoTableFootLayoutBinding)bind(component, view, R.layout.widget_info_table_foot_layout);
  }
}
