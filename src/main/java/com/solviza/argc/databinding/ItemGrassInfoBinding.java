/*
 * Defines the binding for the item_grass_info layout. It exposes four nested bindings of the
 * item_growth_circle_progress layout, pb1 to pb4, and a divider view, and declares no bindable
 * variables of its own. Instances come from inflate or bind, which pass R.layout.item_grass_info
 * to the data binding library. The subclass then configures and refreshes the nested progress
 * bindings.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ItemGrassInfoBinding extends ViewDataBinding {
  /**
   * Each pbN is a full child binding, so its own setters and views, such as progress and tvLabel,
   * are reached through it.
   */
  @NonNull
  public final ItemGrowthCircleProgressBinding pb1;

  @NonNull
  public final ItemGrowthCircleProgressBinding pb2;

  @NonNull
  public final ItemGrowthCircleProgressBinding pb3;

  @NonNull
  public final ItemGrowthCircleProgressBinding pb4;

  /**
   * Divider view resolved by id. No binding expressions are applied to it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The subclass passes 4, one observed field
   * per nested binding.
   */
  protected ItemGrassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemGrowthCircleProgressBinding pb1, ItemGrowthCircleProgressBinding pb2,
      ItemGrowthCircleProgressBinding pb3, ItemGrowthCircleProgressBinding pb4,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.viewDivider = viewDivider;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ItemGrassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGrassInfoBinding)inflateInternal(inflater, R.layout.item_grass_info, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static ItemGrassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemGrassInfoBinding)inflateInternal(inflater, R.layout.item_grass_info, root, attachToRoot, component);
  }

  /**
   * Wraps an existing item_grass_info view instead of inflating a new one.
   */
  public static ItemGrassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGrassInfoBinding)bind(component, view, R.layout.item_grass_info);
  }
}
