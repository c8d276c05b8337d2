/*
 * Base type for the view_bottom_navigation layout's binding, with no fields, views or variables of
 * its own. The static inflate and bind overloads are its only behaviour. Those without a component
 * argument use DataBindingUtil's default component. All of them call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_bottom_navigation,
 * and that call builds the concrete binding.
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
 * Binding for view_bottom_navigation.
 */
public abstract class ViewBottomNavigationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass registers;
   * ViewBottomNavigationBindingImpl passes 0.
   */
  protected ViewBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed through unchanged, so any attaching is left to
    // inflateInternal.
    return ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload never attaches: the parent is null and attachToRoot is false, so the caller
    // must add the returned root.
    return ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, null, false, component);
  }

  public static ViewBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_bottom_navigation, because bind looks up
    // the binding for that layout id.
    return (ViewBottomNavigationBinding)bind(component, view, R.layout.view_bottom_navigation);
  }
}
