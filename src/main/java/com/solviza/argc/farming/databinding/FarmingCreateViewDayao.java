/*
 * Offers entry points for the dayao info create layout, which exposes no view fields and no
 * variables. All the inflate and bind overloads resolve to argclib_farming_create_dayaoinfo. Those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.farming.R;

/**
 * Binding for argclib_farming_create_dayaoinfo.
 */
public abstract class FarmingCreateViewDayao extends ViewDataBinding {
  /**
   * No views are stored, so the constructor only forwards the local field count.
   */
  protected FarmingCreateViewDayao(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FarmingCreateViewDayao inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewDayao inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<FarmingCreateViewDayao>inflateInternal(inflater, R.layout.argclib_farming_create_dayaoinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewDayao inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewDayao inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no layout params and is not attached.
    return ViewDataBinding.<FarmingCreateViewDayao>inflateInternal(inflater, R.layout.argclib_farming_create_dayaoinfo, null, false, component);
  }

  public static FarmingCreateViewDayao bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewDayao bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from argclib_farming_create_dayaoinfo.
    return (FarmingCreateViewDayao)bind(component, view, R.layout.argclib_farming_create_dayaoinfo);
  }
}
