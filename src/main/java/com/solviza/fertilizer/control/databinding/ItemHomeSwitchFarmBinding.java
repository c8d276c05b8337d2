/*
 * Gives typed access to the single title TextView of the control_item_home_switch_farm layout and
 * provides factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that call bind or inflateInternal with
 * the layout id and cast the result to this type.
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

import com.solviza.fertilizer.control.R;

public abstract class ItemHomeSwitchFarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the root and field count to ViewDataBinding and then stores the title view once in its
   * final field.
   */
  protected ItemHomeSwitchFarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an already inflated switch-farm row, using the default component.
   */
  public static ItemHomeSwitchFarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSwitchFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSwitchFarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // narrowed to this type.
    return (ItemHomeSwitchFarmBinding)bind(component, view, R.layout.control_item_home_switch_farm);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSwitchFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the row to root at once, and false uses root only
    // for layout parameters.
    return (ItemHomeSwitchFarmBinding)inflateInternal(inflater, R.layout.control_item_home_switch_farm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSwitchFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSwitchFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated row detached from any ViewGroup.
    return (ItemHomeSwitchFarmBinding)inflateInternal(inflater, R.layout.control_item_home_switch_farm, null, false, component);
  }
}
