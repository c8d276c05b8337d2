/*
 * Gives typed access to the layout_network_anomaly layout, which exposes one view, reload, through
 * a public final field. The layout declares no variables, so there is no model field or setter.
 * The short inflate and bind forms supply the default data-binding component to the long forms,
 * which pass the layout id to ViewDataBinding.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.center.widget.IconButton;
import com.solviza.fertilizer.control.R;

public abstract class NetWorkErrorBinding extends ViewDataBinding {
  /**
   * Nothing in the binding writes to this view, so its behaviour comes entirely from the code
   * holding the binding.
   */
  @NonNull
  public final IconButton reload;

  protected NetWorkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reload = reload;
  }

  @NonNull
  public static NetWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Either way, root supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetWorkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NetWorkErrorBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated layout_network_anomaly layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetWorkErrorBinding>inflateInternal(inflater, R.layout.layout_network_anomaly, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NetWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetWorkErrorBinding>inflateInternal(inflater, R.layout.layout_network_anomaly, null, false, component);
  }

  @Deprecated
  public static NetWorkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to this layout.
    return (NetWorkErrorBinding)bind(component, view, R.layout.layout_network_anomaly);
  }
}
