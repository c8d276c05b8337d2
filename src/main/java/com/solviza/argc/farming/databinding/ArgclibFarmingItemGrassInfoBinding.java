/*
 * Binds the grass-info item layout to typed view references: four nested growth-circle-progress
 * bindings and a divider view. The static inflate and bind helpers resolve the layout and choose
 * the binding component, then pass the work to ViewDataBinding's own inflate and bind machinery.
 * The no-component overloads forward to the deprecated ones using DataBindingUtil's default
 * component, so both paths produce the same kind of binding.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class ArgclibFarmingItemGrassInfoBinding extends ViewDataBinding {
  /**
   * The four nested bindings are fixed at construction and stay non-null for the binding's
   * lifetime, so callers can set each circle's colours directly through them.
   */
  @NonNull
  public final ArgclibFarmingItemGrowthCircleProgressBinding pb1;

  @NonNull
  public final ArgclibFarmingItemGrowthCircleProgressBinding pb2;

  @NonNull
  public final ArgclibFarmingItemGrowthCircleProgressBinding pb3;

  @NonNull
  public final ArgclibFarmingItemGrowthCircleProgressBinding pb4;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * the number of nested bindings it listens to.
   */
  protected ArgclibFarmingItemGrassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArgclibFarmingItemGrowthCircleProgressBinding pb1, ArgclibFarmingItemGrowthCircleProgressBinding pb2,
      ArgclibFarmingItemGrowthCircleProgressBinding pb3, ArgclibFarmingItemGrowthCircleProgressBinding pb4,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ArgclibFarmingItemGrassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null when none has been
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingItemGrassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached view tree, so the caller must add
    // the root view to a parent itself.
    return ViewDataBinding.<ArgclibFarmingItemGrassInfoBinding>inflateInternal(inflater, R.layout.argclib_farming_item_grass_info, null, false, component);
  }

  @NonNull
  public static ArgclibFarmingItemGrassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingItemGrassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArgclibFarmingItemGrassInfoBinding>inflateInternal(inflater, R.layout.argclib_farming_item_grass_info, root, attachToRoot, component);
  }

  public static ArgclibFarmingItemGrassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingItemGrassInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the base bind call
    // looks up the binding class from the layout id.
    return (ArgclibFarmingItemGrassInfoBinding)bind(component, view, R.layout.argclib_farming_item_grass_info);
  }
}
