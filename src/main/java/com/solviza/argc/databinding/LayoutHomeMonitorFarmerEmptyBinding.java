/*
 * Binds an inflated panel layout, whose root is a HomeFarmPanelEmptyLayout, to typed references
 * for its three image views and twelve text views, so callers read views through fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required child by id in
 * a fixed order. It then either builds the binding through the private constructor or throws an
 * exception naming the first id it failed to find. Every reference is resolved once and kept in a
 * final field, so the binding reflects the view tree as it stood at bind time.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.home.HomeFarmPanelEmptyLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class LayoutHomeMonitorFarmerEmptyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept with its concrete type so getRoot can return
   * HomeFarmPanelEmptyLayout rather than a plain View.
   */
  @NonNull
  private final HomeFarmPanelEmptyLayout rootView;

  @NonNull
  public final ImageView flCropDrawLand;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIconDrawLand;

  @NonNull
  public final TextView tvAccumulatedTemperatureAndAccumulatedRain;

  @NonNull
  public final TextView tvAccumulatedTemperatureAndAccumulatedRainInfo;

  @NonNull
  public final TextView tvAgriculturalGasDisasters;

  @NonNull
  public final TextView tvAgriculturalGasDisastersInfo;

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

  private LayoutHomeMonitorFarmerEmptyBinding(@NonNull HomeFarmPanelEmptyLayout rootView,
      @NonNull ImageView flCropDrawLand, @NonNull ImageView ivBg,
      @NonNull ImageView ivIconDrawLand,
      @NonNull TextView tvAccumulatedTemperatureAndAccumulatedRain,
      @NonNull TextView tvAccumulatedTemperatureAndAccumulatedRainInfo,
      @NonNull TextView tvAgriculturalGasDisasters,
      @NonNull TextView tvAgriculturalGasDisastersInfo, @NonNull TextView tvDisease,
      @NonNull TextView tvDiseaseInfo, @NonNull TextView tvGrowthMomentum,
      @NonNull TextView tvGrowthMomentumInfo, @NonNull TextView tvPestWarning,
      @NonNull TextView tvPestWarningInfo, @NonNull TextView tvSoilMoistureMonitoring,
      @NonNull TextView tvSoilMoistureMonitoringInfo) {
    this.rootView = rootView;
    this.flCropDrawLand = flCropDrawLand;
    this.ivBg = ivBg;
    this.ivIconDrawLand = ivIconDrawLand;
    this.tvAccumulatedTemperatureAndAccumulatedRain = tvAccumulatedTemperatureAndAccumulatedRain;
    this.tvAccumulatedTemperatureAndAccumulatedRainInfo = tvAccumulatedTemperatureAndAccumulatedRainInfo;
    this.tvAgriculturalGasDisasters = tvAgriculturalGasDisasters;
    this.tvAgriculturalGasDisastersInfo = tvAgriculturalGasDisastersInfo;
    this.tvDisease = tvDisease;
    this.tvDiseaseInfo = tvDiseaseInfo;
    this.tvGrowthMomentum = tvGrowthMomentum;
    this.tvGrowthMomentumInfo = tvGrowthMomentumInfo;
    this.tvPestWarning = tvPestWarning;
    this.tvPestWarningInfo = tvPestWarningInfo;
    this.tvSoilMoistureMonitoring = tvSoilMoistureMonitoring;
    this.tvSoilMoistureMonitoringInfo = tvSoilMoistureMonitoringInfo;
  }

  /**
   * Narrows the View return type of ViewBinding to the concrete root class, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public HomeFarmPanelEmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMonitorFarmerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMonitorFarmerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives the inflated layout root rather
    // than the parent. The parent is still passed so the inflater can build layout parameters that
    // fit it.
    View root = inflater.inflate(R.layout.layout_home_monitor_farmer_empty, parent, false);
    // Attaching is done by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMonitorFarmerEmptyBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails, id still holds the missing one and
    // the message after the block can name it.
    int id;
    // Labelled block: any failed lookup breaks out past the return and reaches the exception,
    // while full success returns from inside the block.
    missingId: {
      id = R.id.fl_crop_draw_land;
      // ViewBindings.findChildViewById searches the views under rootView. A null result means the
      // inflated tree lacks this id.
      ImageView flCropDrawLand = ViewBindings.findChildViewById(rootView, id);
      if (flCropDrawLand == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon_draw_land;
      ImageView ivIconDrawLand = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDrawLand == null) {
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

      // The cast requires the root element to be a HomeFarmPanelEmptyLayout. Binding some other
      // view whose children happen to match would fail here with a ClassCastException.
      return new LayoutHomeMonitorFarmerEmptyBinding((HomeFarmPanelEmptyLayout) rootView,
          flCropDrawLand, ivBg, ivIconDrawLand, tvAccumulatedTemperatureAndAccumulatedRain,
          tvAccumulatedTemperatureAndAccumulatedRainInfo, tvAgriculturalGasDisasters,
          tvAgriculturalGasDisastersInfo, tvDisease, tvDiseaseInfo, tvGrowthMomentum,
          tvGrowthMomentumInfo, tvPestWarning, tvPestWarningInfo, tvSoilMoistureMonitoring,
          tvSoilMoistureMonitoringInfo);
    }
    // Example: if every lookup succeeds up to tv_disease and that one returns null, id equals
    // R.id.tv_disease, and getResourceName yields the full package:id/tv_disease form used in the
    // message. Only the first missing id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
