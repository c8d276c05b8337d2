/*
 * View holder for layout monitor_item_status. It exposes no child views, only the root held by the
 * base class, together with static inflate and bind entry points keyed to
 * R.layout.monitor_item_status. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.archives.R;

/**
 * Binding for monitor_item_status.
 */
public abstract class ItemStatusBinding extends ViewDataBinding {
  /**
   * Takes no view arguments. The subclass keeps the root as its only mapped view.
   */
  protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates monitor_item_status and returns the binding built for it.
    return ViewDataBinding.<ItemStatusBinding>inflateInternal(inflater, R.layout.monitor_item_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new view is not attached.
    return ViewDataBinding.<ItemStatusBinding>inflateInternal(inflater, R.layout.monitor_item_status, null, false, component);
  }

  public static ItemStatusBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from monitor_item_status.
    return (ItemStatusBinding)bind(component, view, R.layout.monitor_item_status);
  }
}
