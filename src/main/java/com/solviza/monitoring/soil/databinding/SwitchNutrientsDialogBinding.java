/*
 * Holds the nutrient switch dialog's list and cancel text as typed fields, and carries one
 * bindable variable, a click listener. The layout wires that listener to the cancel text, so
 * callers pass it through setOnClick, or setVariable with BR.onClick. A listener set on tvCancel
 * directly would be replaced at the next full rebind. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.soil_dialog_switch_nutrients, and bind reuses or
 * creates the binding for an inflated view.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.monitoring.soil.R;

/**
 * Binding for soil_dialog_switch_nutrients.
 */
public abstract class SwitchNutrientsDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNutrients;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written by the subclass's setOnClick and read when bindings execute. getOnClick returns the
   * last value set, or null before any value is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected SwitchNutrientsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNutrients, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNutrients = rvNutrients;
    this.tvCancel = tvCancel;
  }

  /**
   * The subclass implements this; it also marks the listener dirty and schedules a rebind, so the
   * new value reaches the view.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SwitchNutrientsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchNutrientsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchNutrientsDialogBinding>inflateInternal(inflater, R.layout.soil_dialog_switch_nutrients, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchNutrientsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchNutrientsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwitchNutrientsDialogBinding>inflateInternal(inflater, R.layout.soil_dialog_switch_nutrients, null, false, component);
  }

  public static SwitchNutrientsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchNutrientsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchNutrientsDialogBinding)bind(component, view, R.layout.soil_dialog_switch_nutrients);
  }
}
