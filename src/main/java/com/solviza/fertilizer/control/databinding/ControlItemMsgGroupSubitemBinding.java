/*
 * Holds the icon, title and value views of the message-group sub-item layout and the factory
 * methods that produce the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which call inflateInternal with
 * this layout's id. The bind overloads take a view that is already inflated and go through
 * ViewDataBinding.bind with the same id. ControlItemMsgGroupSubitemBindingImpl fills the three
 * final fields through the protected constructor.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_item_msg_group_subitem.
 */
public abstract class ControlItemMsgGroupSubitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount is handed to ViewDataBinding as is; the subclass passes 0.
   */
  protected ControlItemMsgGroupSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ControlItemMsgGroupSubitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemMsgGroupSubitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout becomes a child of root.
    return ViewDataBinding.<ControlItemMsgGroupSubitemBinding>inflateInternal(inflater, R.layout.control_item_msg_group_subitem, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemMsgGroupSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemMsgGroupSubitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the result is detached from any parent.
    return ViewDataBinding.<ControlItemMsgGroupSubitemBinding>inflateInternal(inflater, R.layout.control_item_msg_group_subitem, null, false, component);
  }

  public static ControlItemMsgGroupSubitemBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from control_item_msg_group_subitem.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemMsgGroupSubitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding type.
    return (ControlItemMsgGroupSubitemBinding)bind(component, view, R.layout.control_item_msg_group_subitem);
  }
}
