/*
 * Holds the select image and the title and type text views of a wheel-group selection item, plus
 * the static methods that create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * this layout's id. The bind overloads wrap a view that is already inflated.
 * ControlItemSelectWheelGroupBindingImpl assigns the three final fields through the protected
 * constructor.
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
 * Binding for control_item_select_wheel_group.
 */
public abstract class ControlItemSelectWheelGroupBinding extends ViewDataBinding {
  /**
   * The selection image view.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass passes 0 as _localFieldCount, so ViewDataBinding tracks no observable fields for
   * this layout.
   */
  protected ControlItemSelectWheelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ControlItemSelectWheelGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemSelectWheelGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ControlItemSelectWheelGroupBinding>inflateInternal(inflater, R.layout.control_item_select_wheel_group, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemSelectWheelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemSelectWheelGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, giving a detached view.
    return ViewDataBinding.<ControlItemSelectWheelGroupBinding>inflateInternal(inflater, R.layout.control_item_select_wheel_group, null, false, component);
  }

  public static ControlItemSelectWheelGroupBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from control_item_select_wheel_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemSelectWheelGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this binding type.
    return (ControlItemSelectWheelGroupBinding)bind(component, view, R.layout.control_item_select_wheel_group);
  }
}
