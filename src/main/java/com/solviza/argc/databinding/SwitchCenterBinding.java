/*
 * Declares the binding type for R.layout.item_switch_center_pop, which exposes no views or
 * variables, so the constructor only forwards to ViewDataBinding. Callers create it through the
 * inflate overloads, which inflate the layout via ViewDataBinding.inflateInternal, or wrap an
 * existing view through bind, which goes to ViewDataBinding.bind. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for item_switch_center_pop.
 */
public abstract class SwitchCenterBinding extends ViewDataBinding {
  protected SwitchCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SwitchCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<SwitchCenterBinding>inflateInternal(inflater, R.layout.item_switch_center_pop, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwitchCenterBinding>inflateInternal(inflater, R.layout.item_switch_center_pop, null, false, component);
  }

  public static SwitchCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already recorded on view, or creates one for this layout id, then casts
    // it.
    return (SwitchCenterBinding)bind(component, view, R.layout.item_switch_center_pop);
  }
}
