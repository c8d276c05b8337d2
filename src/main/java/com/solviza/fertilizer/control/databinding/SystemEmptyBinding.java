/*
 * Declares the typed views of the empty-state layout (the add button text and the root
 * LinearLayout) and the static inflate and bind methods for control_layout_system_empty. Overloads
 * without a component argument use the default component. They delegate to the overloads that take
 * one, which call inflateInternal or the base bind.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_layout_system_empty.
 */
public abstract class SystemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView ibAdd;

  /**
   * Holds the layout's root view itself rather than a child.
   */
  @NonNull
  public final LinearLayout rootView;

  protected SystemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ibAdd, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAdd = ibAdd;
    this.rootView = rootView;
  }

  /**
   * root gives the layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static SystemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemEmptyBinding>inflateInternal(inflater, R.layout.control_layout_system_empty, root, attachToRoot, component);
  }

  @NonNull
  public static SystemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SystemEmptyBinding>inflateInternal(inflater, R.layout.control_layout_system_empty, null, false, component);
  }

  /**
   * The view must be the root of control_layout_system_empty. The base bind result is cast to this
   * type.
   */
  public static SystemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SystemEmptyBinding)bind(component, view, R.layout.control_layout_system_empty);
  }
}
