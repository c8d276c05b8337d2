/*
 * Provides a binding for the item_pop layout that exposes no views or variables, so callers reach
 * the content only through getRoot(). The static inflate overloads create the layout with its
 * binding, and the bind overloads wrap an existing view from it. Overloads without a component
 * forward the default one from DataBindingUtil.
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
 * Binding for item_pop.
 */
public abstract class LandOperationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields watched; LandOperationBindingImpl passes
   * 0.
   */
  protected LandOperationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LandOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LandOperationBinding>inflateInternal(inflater, R.layout.item_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LandOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<LandOperationBinding>inflateInternal(inflater, R.layout.item_pop, null, false, component);
  }

  public static LandOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_pop, since the result is cast to this type.
    return (LandOperationBinding)bind(component, view, R.layout.item_pop);
  }
}
