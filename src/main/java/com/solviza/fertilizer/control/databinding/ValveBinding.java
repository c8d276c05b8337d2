/*
 * Declares the handle for the control_fragment_valve layout: its name TextView, its RecyclerView
 * list and static factories. Every inflate overload ends in inflateInternal with that layout, and
 * both bind overloads attach to a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_fragment_valve.
 */
public abstract class ValveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass constructor passes in the views already cast from the mapped bindings array.
   * _localFieldCount is the number of observed fields.
   */
  protected ValveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvName = tvName;
  }

  @NonNull
  public static ValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValveBinding>inflateInternal(inflater, R.layout.control_fragment_valve, root, attachToRoot, component);
  }

  @NonNull
  public static ValveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ValveBinding>inflateInternal(inflater, R.layout.control_fragment_valve, null, false, component);
  }

  public static ValveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValveBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding only matches a view inflated from control_fragment_valve.
    return (ValveBinding)bind(component, view, R.layout.control_fragment_valve);
  }
}
