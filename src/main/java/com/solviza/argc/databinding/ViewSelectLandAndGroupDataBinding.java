/*
 * Declares the typed binding for the view_select_land_group layout, with no view fields or
 * variables, only static factories. Each inflate overload either supplies DataBindingUtil's
 * default component and delegates, or hands the layout id to ViewDataBinding.inflateInternal,
 * which inflates the layout and builds the concrete binding. The bind overloads do the same for a
 * view that is already inflated.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for view_select_land_group.
 */
public abstract class ViewSelectLandAndGroupDataBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and count of observed local fields straight to
   * ViewDataBinding; the subclass chooses the count.
   */
  protected ViewSelectLandAndGroupDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSelectLandAndGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectLandAndGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectLandAndGroupDataBinding>inflateInternal(inflater, R.layout.view_select_land_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectLandAndGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectLandAndGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached for the caller to add.
    return ViewDataBinding.<ViewSelectLandAndGroupDataBinding>inflateInternal(inflater, R.layout.view_select_land_group, null, false, component);
  }

  public static ViewSelectLandAndGroupDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectLandAndGroupDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of view_select_land_group.
    return (ViewSelectLandAndGroupDataBinding)bind(component, view, R.layout.view_select_land_group);
  }
}
