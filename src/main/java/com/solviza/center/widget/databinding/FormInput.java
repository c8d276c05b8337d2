/*
 * Creates the binding for the widget_view_input layout, which exposes no view fields. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout's id. The bind overloads
 * wrap an existing view through ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent.
 */
package com.solviza.center.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.center.widget.R;

/**
 * Binding for widget_view_input.
 */
public abstract class FormInput extends ViewDataBinding {
  /**
   * No views are stored, so the constructor only forwards its arguments to ViewDataBinding.
   */
  protected FormInput(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FormInput inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInput inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_view_input under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FormInput>inflateInternal(inflater, R.layout.widget_view_input, root, attachToRoot, component);
  }

  @NonNull
  public static FormInput inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInput inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller must place it in the
    // hierarchy.
    return ViewDataBinding.<FormInput>inflateInternal(inflater, R.layout.widget_view_input, null, false, component);
  }

  public static FormInput bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormInput bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from widget_view_input and casts the result to this
    // type.
    return (FormInput)bind(component, view, R.layout.widget_view_input);
  }
}
