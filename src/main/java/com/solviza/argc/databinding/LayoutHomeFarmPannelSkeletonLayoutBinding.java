/*
 * Binds the views of the layout_home_farm_pannel_skeleton_layout resource to typed final fields,
 * so callers can reach each child without repeated lookups. Either inflate overload builds the
 * view tree from that resource and passes its root to bind. bind resolves seventeen required
 * children by id and hands them, with the root, to the private constructor. An instance exists
 * only once every lookup has succeeded, so no field is ever null; if any child is missing, bind
 * throws instead of returning.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.main.refactor.MapContainer;
import com.solviza.widget.window.SkeletonDisplayWindow;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class LayoutHomeFarmPannelSkeletonLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flCropDrawLand;

  /**
   * Declared as SkeletonDisplayWindow, so the view carrying this id in the layout must be that
   * type or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SkeletonDisplayWindow iHomeFarmPanelLandDisplayWindow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIconDrawLand;

  @NonNull
  public final MapContainer mapContainer;

  /**
   * The text views come in pairs, a label and a matching Info view, six pairs in all, and bind
   * looks up each one by its own id.
   */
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

  /**
   * Stores views that bind has already checked; it does no lookups or null checks of its own,
   * relying on bind to reject any missing child first.
   */
  private LayoutHomeFarmPannelSkeletonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flCropDrawLand, @NonNull SkeletonDisplayWindow iHomeFarmPanelLandDisplayWindow,
      @NonNull ImageView ivBg, @NonNull ImageView ivIconDrawLand, @NonNull MapContainer mapContainer,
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
    this.iHomeFarmPanelLandDisplayWindow = iHomeFarmPanelLandDisplayWindow;
    this.ivBg = ivBg;
    this.ivIconDrawLand = ivIconDrawLand;
    this.mapContainer = mapContainer;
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
   * Returns the same root object on every call; a caller who inflated without attaching adds this
   * view to a hierarchy themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attaching off, so the root comes back detached and the caller
   * decides where it goes.
   */
  @NonNull
  public static LayoutHomeFarmPannelSkeletonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFarmPannelSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, while
    // the false flag stops it from adding the root; that step is left to the check below.
    View root = inflater.inflate(R.layout.layout_home_farm_pannel_skeleton_layout, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, and the root becomes parent's last child before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFarmPannelSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the id that failed; code after the block is reached only through a break.
    missingId: {
      // The order of lookups decides which id is reported when several are absent. If iv_bg and
      // mapContainer were both missing, the iv_bg check breaks first and only iv_bg is named.
      id = R.id.fl_crop_draw_land;
      ImageView flCropDrawLand = ViewBindings.findChildViewById(rootView, id);
      if (flCropDrawLand == null) {
        break missingId;
      }

      id = R.id.iHomeFarmPanelLandDisplayWindow;
      SkeletonDisplayWindow iHomeFarmPanelLandDisplayWindow = ViewBindings.findChildViewById(rootView, id);
      if (iHomeFarmPanelLandDisplayWindow == null) {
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

      id = R.id.mapContainer;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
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

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutHomeFarmPannelSkeletonLayoutBinding((LinearLayout) rootView, flCropDrawLand,
          iHomeFarmPanelLandDisplayWindow, ivBg, ivIconDrawLand, mapContainer,
          tvAccumulatedTemperatureAndAccumulatedRain, tvAccumulatedTemperatureAndAccumulatedRainInfo,
          tvAgriculturalGasDisasters, tvAgriculturalGasDisastersInfo, tvDisease, tvDiseaseInfo,
          tvGrowthMomentum, tvGrowthMomentumInfo, tvPestWarning, tvPestWarningInfo,
          tvSoilMoistureMonitoring, tvSoilMoistureMonitoringInfo);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing iv_bg yields
    // a message ending in id/iv_bg rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
