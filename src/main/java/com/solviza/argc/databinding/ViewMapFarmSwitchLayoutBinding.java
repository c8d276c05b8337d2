/*
 * Declares the data-binding contract for the map farm-switch panel. It has three LinearLayout
 * groups and two line views as final fields, plus a click listener and a MapFarmSwitchViewModel as
 * bindable variables. The setters are abstract, so a concrete subclass controls how either value
 * reaches the views. All inflate and bind overloads resolve through the base-class helpers using
 * R.layout.view_map_farm_switch_layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.vm.MapFarmSwitchViewModel;

public abstract class ViewMapFarmSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  /**
   * Written through the abstract setter and read back by getOnClickListener. Null is allowed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The bound view model, which may be null. getVm returns this exact reference.
   */
  @Bindable
  protected MapFarmSwitchViewModel mVm;

  /**
   * The generated subclass supplies the group and line views already found in the inflated layout.
   * Here they are only stored.
   */
  protected ViewMapFarmSwitchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout group1, LinearLayout group2, LinearLayout group3,
      View line0, View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.line0 = line0;
    this.line1 = line1;
  }

  /**
   * Abstract. Whether setting this refreshes the views depends on the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setVm(@Nullable MapFarmSwitchViewModel vm);

  @Nullable
  public MapFarmSwitchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMapFarmSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapFarmSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to inflateInternal for this layout. attachToRoot is
    // passed through unchanged.
    return ViewDataBinding.<ViewMapFarmSwitchLayoutBinding>inflateInternal(inflater, R.layout.view_map_farm_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapFarmSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapFarmSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapFarmSwitchLayoutBinding>inflateInternal(inflater, R.layout.view_map_farm_switch_layout, null, false, component);
  }

  public static ViewMapFarmSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapFarmSwitchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view. The cast assumes the view was inflated
    // from the farm-switch layout.
    return (ViewMapFarmSwitchLayoutBinding)bind(component, view, R.layout.view_map_farm_switch_layout);
  }
}
