/*
 * Defines the binding for act_container_binding_layout. It exposes one FrameLayout,
 * fragmentContainer, and static helpers that inflate the layout or bind an existing view to it.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that do the work through inflateInternal or bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for act_container_binding_layout.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; root may be null when attachToRoot is
    // false.
    return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, R.layout.act_container_binding_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, R.layout.act_container_binding_layout, null, false, component);
  }

  public static ContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_container_binding_layout.
    return (ContainerBinding)bind(component, view, R.layout.act_container_binding_layout);
  }
}
