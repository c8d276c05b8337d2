/*
 * Binds the views of the layout_home_monitor_crop_empty resource to typed final fields, along the
 * same path as the panel binding. An inflate overload builds the tree, bind resolves each required
 * child by id, and the private constructor stores them. Its root is a ConstraintLayout, and its
 * children are three image views and fourteen text views: the six label and Info pairs plus
 * tvDescribe and tvTitle. bind returns an instance only when all seventeen lookups succeed and
 * throws otherwise, so callers never see a partly filled one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class LayoutHomeMonitorCropEmptyBinding implements ViewBinding {

  /**
   * Root handed back by getRoot; because bind casts the passed view to ConstraintLayout, binding a
   * view of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIconAddCrop;

  @NonNull
  public final TextView tvAccumulatedTemperatureAndAccumulatedRain;

  @NonNull
  public final TextView tvAccumulatedTemperatureAndAccumulatedRainInfo;

  @NonNull
  public final TextView tvAgriculturalGasDisasters;

  @NonNull
  public final TextView tvAgriculturalGasDisastersInfo;

  /**
   * tvDescribe and tvTitle have no Info partner, unlike the six paired text views, but bind still
   * requires each of them.
   */
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseInfo;

  @NonNull
  public final TextView tvGrowthMomentum;

  @NonNull
  public final TextView tvGrowthMomentumInfo;

  @NonNull
  public final TextView tvPestWarning;

  @NonNull
  public final TextView tvPestWarningInfo;

  @NonNull
  public final TextView tvSoilMoistureMonitoring;

  @NonNull
  public final TextView tvSoilMoistureMonitoringInfo;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeMonitorCropEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull ImageView ivIconAddCrop,
      @NonNull TextView tvAccumulatedTemperatureAndAccumulatedRain,
      @NonNull TextView tvAccumulatedTemperatureAndAccumulatedRainInfo,
      @NonNull TextView tvAgriculturalGasDisasters,
      @NonNull TextView tvAgriculturalGasDisastersInfo, @NonNull TextView tvDescribe,
      @NonNull TextView tvDisease, @NonNull TextView tvDiseaseInfo,
      @NonNull TextView tvGrowthMomentum, @NonNull TextView tvGrowthMomentumInfo,
      @NonNull TextView tvPestWarning, @NonNull TextView tvPestWarningInfo,
      @NonNull TextView tvSoilMoistureMonitoring, @NonNull TextView tvSoilMoistureMonitoringInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivIconAddCrop = ivIconAddCrop;
    this.tvAccumulatedTemperatureAndAccumulatedRain = tvAccumulatedTemperatureAndAccumulatedRain;
    this.tvAccumulatedTemperatureAndAccumulatedRainInfo = tvAccumulatedTemperatureAndAccumulatedRainInfo;
    this.tvAgriculturalGasDisasters = tvAgriculturalGasDisasters;
    this.tvAgriculturalGasDisastersInfo = tvAgriculturalGasDisastersInfo;
    this.tvDescribe = tvDescribe;
    this.tvDisease = tvDisease;
    this.tvDiseaseInfo = tvDiseaseInfo;
    this.tvGrowthMomentum = tvGrowthMomentum;
    this.tvGrowthMomentumInfo = tvGrowthMomentumInfo;
    this.tvPestWarning = tvPestWarning;
    this.tvPestWarningInfo = tvPestWarningInfo;
    this.tvSoilMoistureMonitoring = tvSoilMoistureMonitoring;
    this.tvSoilMoistureMonitoringInfo = tvSoilMoistureMonitoringInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root is returned unattached, and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutHomeMonitorCropEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMonitorCropEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout parameters for the root;
    // the false flag keeps the inflater from adding it, leaving that to the next step.
    View root = inflater.inflate(R.layout.layout_home_monitor_crop_empty, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before bind runs,
    // so parent must be supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a failure in bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMonitorCropEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is updated before every lookup, so whenever a break leaves the block it holds the id of
    // the child that was not found.
    missingId: {
      // Lookups stop at the first miss, so if iv_add and tv_title were both absent, only iv_add
      // would be reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon_add_crop;
      ImageView ivIconAddCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAddCrop == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_temperature_and_accumulated_rain;
      TextView tvAccumulatedTemperatureAndAccumulatedRain = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedTemperatureAndAccumulatedRain == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_temperature_and_accumulated_rain_info;
      TextView tvAccumulatedTemperatureAndAccumulatedRainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedTemperatureAndAccumulatedRainInfo == null) {
        break missingId;
      }

      id = R.id.tv_agriculturalGasDisasters;
      TextView tvAgriculturalGasDisasters = ViewBindings.findChildViewById(rootView, id);
      if (tvAgriculturalGasDisasters == null) {
        break missingId;
      }

      id = R.id.tv_agriculturalGasDisasters_info;
      TextView tvAgriculturalGasDisastersInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgriculturalGasDisastersInfo == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease_info;
      TextView tvDiseaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_growth_momentum;
      TextView tvGrowthMomentum = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthMomentum == null) {
        break missingId;
      }

      id = R.id.tv_growth_momentum_info;
      TextView tvGrowthMomentumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthMomentumInfo == null) {
        break missingId;
      }

      id = R.id.tv_pest_warning;
      TextView tvPestWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPestWarning == null) {
        break missingId;
      }

      id = R.id.tv_pest_warning_info;
      TextView tvPestWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPestWarningInfo == null) {
        break missingId;
      }

      id = R.id.tv_soil_moisture_monitoring;
      TextView tvSoilMoistureMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvSoilMoistureMonitoring == null) {
        break missingId;
      }

      id = R.id.tv_soil_moisture_monitoring_info;
      TextView tvSoilMoistureMonitoringInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSoilMoistureMonitoringInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen children were found. Arguments must match the
      // constructor's parameter order, which the types alone cannot enforce among the many
      // TextView arguments.
      return new LayoutHomeMonitorCropEmptyBinding((ConstraintLayout) rootView, ivAdd, ivBg,
          ivIconAddCrop, tvAccumulatedTemperatureAndAccumulatedRain,
          tvAccumulatedTemperatureAndAccumulatedRainInfo, tvAgriculturalGasDisasters,
          tvAgriculturalGasDisastersInfo, tvDescribe, tvDisease, tvDiseaseInfo, tvGrowthMomentum,
          tvGrowthMomentumInfo, tvPestWarning, tvPestWarningInfo, tvSoilMoistureMonitoring,
          tvSoilMoistureMonitoringInfo, tvTitle);
    }
    // Converts the failing id to its package:type/entry resource name, for example one ending in
    // id/tv_title when only the title view is missing, and the thrown exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
