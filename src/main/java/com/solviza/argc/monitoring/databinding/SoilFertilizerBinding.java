/*
 * Declares the views and bindable value of a soil nutrient row layout. A rounded horizontal
 * progress bar and two text views are exposed as final fields, and one SoilNutrition bean is
 * bindable. setBean is left to the concrete binding, which stores the bean and schedules the text
 * update; getBean returns the stored field. The static inflate and bind methods resolve the layout
 * through the data binding library and return the binding mapped to it.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.soil.SoilNutrition;
import com.solviza.view.HorizontalRoundProgressBar;

/**
 * Binding for argclib_monitoring_view_item_soil_fertilizer.
 */
public abstract class SoilFertilizerBinding extends ViewDataBinding {
  /**
   * The binding pass never writes to this bar; any progress it shows has to be set through this
   * field.
   */
  @NonNull
  public final HorizontalRoundProgressBar progressBar;

  @NonNull
  public final TextView tvAbridge;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until setBean runs. The concrete binding then shows the bean's abbreviation, and its
   * value followed by the unit.
   */
  @Bindable
  protected SoilNutrition mBean;

  /**
   * The views arrive already resolved from the mapped bindings array.
   */
  protected SoilFertilizerBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalRoundProgressBar progressBar, TextView tvAbridge, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvAbridge = tvAbridge;
    this.tvValue = tvValue;
  }

  public abstract void setBean(@Nullable SoilNutrition bean);

  @Nullable
  public SoilNutrition getBean() {
    return mBean;
  }

  @NonNull
  public static SoilFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource id selects the soil nutrient row layout; the result is cast to this binding
    // type.
    return ViewDataBinding.<SoilFertilizerBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_soil_fertilizer, root, attachToRoot, component);
  }

  @NonNull
  public static SoilFertilizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilFertilizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row's root is returned detached.
    return ViewDataBinding.<SoilFertilizerBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_soil_fertilizer, null, false, component);
  }

  public static SoilFertilizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilFertilizerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against the soil nutrient row layout before the cast.
    return (SoilFertilizerBinding)bind(component, view, R.layout.argclib_monitoring_view_item_soil_fertilizer);
  }
}
