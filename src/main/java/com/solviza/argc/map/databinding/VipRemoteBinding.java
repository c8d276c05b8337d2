/*
 * Gives typed access to the remote image item layout, an ImageView and a date TextView, and two
 * ways to get it: inflating the layout anew or binding a view already inflated from it. Each
 * overload without a component forwards to the one that takes DataBindingUtil's default component.
 * That overload does the work through inflateInternal or the base bind with the layout id.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.map.R;

/**
 * Binding for argclib_widget_map_remote_view_item.
 */
public abstract class VipRemoteBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once, from the views the subclass maps.
   */
  @NonNull
  public final TextView groupRemoteImageDate;

  @NonNull
  public final ImageView ivRemote;

  protected VipRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView groupRemoteImageDate, ImageView ivRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRemoteImageDate = groupRemoteImageDate;
    this.ivRemote = ivRemote;
  }

  @NonNull
  public static VipRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipRemoteBinding>inflateInternal(inflater, R.layout.argclib_widget_map_remote_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item's root view gets no layout params from a container.
    return ViewDataBinding.<VipRemoteBinding>inflateInternal(inflater, R.layout.argclib_widget_map_remote_view_item, null, false, component);
  }

  public static VipRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from argclib_widget_map_remote_view_item; a view
    // from another layout yields another binding type.
    return (VipRemoteBinding)bind(component, view, R.layout.argclib_widget_map_remote_view_item);
  }
}
