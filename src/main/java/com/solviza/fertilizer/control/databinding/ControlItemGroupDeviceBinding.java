/*
 * Typed binding for a device group list item that holds final references to an ImageView, a
 * TextView, a LinearLayout and a nested RecyclerView. All four are handed to the constructor once,
 * and no bindable variable is declared. Static inflate overloads without a component forward to
 * those taking one with DataBindingUtil's default component, ending in inflateInternal with
 * control_item_group_device. bind wraps a view already inflated from that layout.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_item_group_device.
 */
public abstract class ControlItemGroupDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView subRv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vgHead;

  /**
   * Each view is assigned once here and the fields are final, so a rebind never swaps them.
   */
  protected ControlItemGroupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, RecyclerView subRv, TextView tvName, LinearLayout vgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.subRv = subRv;
    this.tvName = tvName;
    this.vgHead = vgHead;
  }

  @NonNull
  public static ControlItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a RecyclerView parent, pass attachToRoot false, since the list attaches item views
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlItemGroupDeviceBinding>inflateInternal(inflater, R.layout.control_item_group_device, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemGroupDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view.
    return ViewDataBinding.<ControlItemGroupDeviceBinding>inflateInternal(inflater, R.layout.control_item_group_device, null, false, component);
  }

  public static ControlItemGroupDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemGroupDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the looked-up binding; the view must come from control_item_group_device.
    return (ControlItemGroupDeviceBinding)bind(component, view, R.layout.control_item_group_device);
  }
}
