/*
 * Gives typed, public access to the views of the item_planting_plan layout: a card root, a
 * guideline, two divider views, a HorizontalProgressBar and nine text views. Callers get an
 * instance in one of two ways: inflate builds a new view tree, and bind wraps a root that is
 * already inflated. Every path ends in ViewDataBinding with R.layout.item_planting_plan, which
 * picks the concrete subclass. The overloads without a component argument pass DataBindingUtil's
 * default component before delegating.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;
import com.solviza.monitoring.widget.HorizontalProgressBar;

/**
 * No bindable variable is declared, so callers fill text and progress through the public fields
 * themselves.
 */
public abstract class ItemPlantingPlanBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardMonitoringOfSoilMoisture;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlantingSeasonTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  protected ItemPlantingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMonitoringOfSoilMoisture, Guideline guideline, View line, View line2,
      HorizontalProgressBar progressBar, TextView textView8,
      TextView tvCrop, TextView tvFarm, TextView tvName, TextView tvPlantingSeasonTime,
      TextView tvProgress, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonitoringOfSoilMoisture = cardMonitoringOfSoilMoisture;
    this.guideline = guideline;
    this.line = line;
    this.line2 = line2;
    this.progressBar = progressBar;
    this.textView8 = textView8;
    this.tvCrop = tvCrop;
    this.tvFarm = tvFarm;
    this.tvName = tvName;
    this.tvPlantingSeasonTime = tvPlantingSeasonTime;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * The view passed must be the root of an inflated item_planting_plan layout.
   */
  public static ItemPlantingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantingPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id, which selects this layout's
    // concrete binding type.
    return (ItemPlantingPlanBinding)bind(component, view, R.layout.item_planting_plan);
  }

  @NonNull
  public static ItemPlantingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters for the new view, and attachToRoot true also adds
   * the view to it as a child.
   */
  @NonNull
  public static ItemPlantingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlantingPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_planting_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlantingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent yet.
    return (ItemPlantingPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_planting_plan, null, false, component);
  }
}
