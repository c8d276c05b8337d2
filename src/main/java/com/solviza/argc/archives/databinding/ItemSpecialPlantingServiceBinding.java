/*
 * Exposes typed references to the views of item_special_planting_service, plus one bindable
 * PlantingServicesResponse held in mBean. The views are a card, a ConstraintLayout title area,
 * seven LinearLayouts, nine TextViews, an ImageView, a RecyclerView, a RadarChart and a plain
 * View. Callers get an instance from the static inflate or bind factories, which use
 * DataBindingUtil's default component unless one is supplied, and then hand a response to setBean.
 * The concrete subclass stores that response and updates the views. getBean returns the last value
 * passed, or null before any call.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.archives.R;
import com.solviza.argc.archives.data.service.response.PlantingServicesResponse;
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart;

public abstract class ItemSpecialPlantingServiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMonitoringOfSoilMoisture;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Only a reference is held here; this class sets no adapter or layout manager, and a
   * RecyclerView lacking them displays nothing.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageView ivLocationLabel;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llAbnormalType;

  @NonNull
  public final LinearLayout llCropName;

  @NonNull
  public final LinearLayout llFarmName;

  @NonNull
  public final LinearLayout llLandName;

  @NonNull
  public final LinearLayout llPeopleName;

  @NonNull
  public final LinearLayout llSampleName;

  /**
   * RadarChart comes from the com.solviza.monitoring widget package, not the Android framework, so
   * the layout needs that module on the classpath.
   */
  @NonNull
  public final RadarChart radarView;

  @NonNull
  public final TextView tvAbnormalType;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvSampleName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Assigned only by the subclass's setBean; getBean reads it directly, so it reflects the last
   * value passed, including null.
   */
  @Bindable
  protected PlantingServicesResponse mBean;

  /**
   * The view parameters are in alphabetical order of field name, and a subclass must pass the
   * located views in exactly this order. Swapping two views of the same type, such as tvCropName
   * and tvFarmName, would compile but wire the wrong widgets.
   */
  protected ItemSpecialPlantingServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMonitoringOfSoilMoisture, ConstraintLayout clTitle,
      RecyclerView imageList, ImageView ivLocationLabel, LinearLayout layout_2,
      LinearLayout llAbnormalType, LinearLayout llCropName, LinearLayout llFarmName,
      LinearLayout llLandName, LinearLayout llPeopleName, LinearLayout llSampleName,
      RadarChart radarView, TextView tvAbnormalType, TextView tvCropName, TextView tvDesc,
      TextView tvFarmName, TextView tvLandName, TextView tvPeopleName, TextView tvSampleName,
      TextView tvTime, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonitoringOfSoilMoisture = cardMonitoringOfSoilMoisture;
    this.clTitle = clTitle;
    this.imageList = imageList;
    this.ivLocationLabel = ivLocationLabel;
    this.layout_2 = layout_2;
    this.llAbnormalType = llAbnormalType;
    this.llCropName = llCropName;
    this.llFarmName = llFarmName;
    this.llLandName = llLandName;
    this.llPeopleName = llPeopleName;
    this.llSampleName = llSampleName;
    this.radarView = radarView;
    this.tvAbnormalType = tvAbnormalType;
    this.tvCropName = tvCropName;
    this.tvDesc = tvDesc;
    this.tvFarmName = tvFarmName;
    this.tvLandName = tvLandName;
    this.tvPeopleName = tvPeopleName;
    this.tvSampleName = tvSampleName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Left abstract: the subclass decides how the response reaches the views, while getBean only
   * exposes the stored field.
   */
  public abstract void setBean(@Nullable PlantingServicesResponse bean);

  @Nullable
  public PlantingServicesResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSpecialPlantingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialPlantingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so no parent layout params are applied to the
    // root card.
    return ViewDataBinding.<ItemSpecialPlantingServiceBinding>inflateInternal(inflater, R.layout.item_special_planting_service, null, false, component);
  }

  @NonNull
  public static ItemSpecialPlantingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialPlantingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads all end here, with the layout id item_special_planting_service.
    return ViewDataBinding.<ItemSpecialPlantingServiceBinding>inflateInternal(inflater, R.layout.item_special_planting_service, root, attachToRoot, component);
  }

  public static ItemSpecialPlantingServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSpecialPlantingServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the item_special_planting_service layout id, and the result is cast
    // to this type.
    return (ItemSpecialPlantingServiceBinding)bind(component, view, R.layout.item_special_planting_service);
  }
}
