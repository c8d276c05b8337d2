/*
 * Binds the growth-disease item layout, exposing a label and a value TextView for callers to fill
 * in. The static inflate and bind helpers choose the binding component and pass the work to
 * ViewDataBinding, as the sibling item bindings do.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class ArgclibFarmingItemGrowthDiseaseBinding extends ViewDataBinding {
  /**
   * Both views are fixed at construction and never null; the layout has no bindable variables, so
   * callers set their text directly.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * The local field count is passed through unchanged; the concrete subclass passes 0 because
   * nothing is observed.
   */
  protected ArgclibFarmingItemGrowthDiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ArgclibFarmingItemGrowthDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingItemGrowthDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id picks which concrete binding inflateInternal creates.
    return ViewDataBinding.<ArgclibFarmingItemGrowthDiseaseBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_disease, null, false, component);
  }

  @NonNull
  public static ArgclibFarmingItemGrowthDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingItemGrowthDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArgclibFarmingItemGrowthDiseaseBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_disease, root, attachToRoot, component);
  }

  public static ArgclibFarmingItemGrowthDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingItemGrowthDiseaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only for a view from this layout, because the base bind chooses the class
    // by layout id.
    return (ArgclibFarmingItemGrowthDiseaseBinding)bind(component, view, R.layout.argclib_farming_item_growth_disease);
  }
}
