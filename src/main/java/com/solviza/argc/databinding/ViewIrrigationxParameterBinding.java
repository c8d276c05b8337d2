/*
 * Gives a typed entry point to the view_irrigationx_parameter resource; the binding declares no
 * view fields or variables. The inflate overloads build the tree with
 * ViewDataBinding.inflateInternal, either inside a supplied parent or detached. The bind overloads
 * wrap a view that already exists. Each overload lacking a component parameter forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart, so only the component-taking overloads
 * call into the library.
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
 * Binding for view_irrigationx_parameter.
 */
public abstract class ViewIrrigationxParameterBinding extends ViewDataBinding {
  protected ViewIrrigationxParameterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewIrrigationxParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the result equals calling the
    // four-argument overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIrrigationxParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.view_irrigationx_parameter fixes the binding type. attachToRoot decides whether the
    // new view is added to root or root only provides layout parameters.
    return ViewDataBinding.<ViewIrrigationxParameterBinding>inflateInternal(inflater, R.layout.view_irrigationx_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIrrigationxParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIrrigationxParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned without
    // being added to any container.
    return ViewDataBinding.<ViewIrrigationxParameterBinding>inflateInternal(inflater, R.layout.view_irrigationx_parameter, null, false, component);
  }

  public static ViewIrrigationxParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIrrigationxParameterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id. A view inflated from another layout would
    // not yield this type, and the cast would fail.
    return (ViewIrrigationxParameterBinding)bind(component, view, R.layout.view_irrigationx_parameter);
  }
}
