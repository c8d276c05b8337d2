/*
 * Declares the typed view holder for the fragment_delivery_information layout: it keeps final
 * references to its image, section layouts, lists and text views, and holds two nullable bound
 * values, a MaterialDetailInfo bean and a MapperDetailInfo masterBean. Each bound value has its
 * own abstract setter, so a subclass can refresh only the views that depend on the value that
 * changed. The static inflate and bind methods without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads inflate or bind this layout through
 * ViewDataBinding and cast the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.archives.R;
import com.solviza.argc.archives.data.service.response.MapperDetailInfo;
import com.solviza.argc.archives.data.service.response.MaterialDetailInfo;

public abstract class DeliveryInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llFertilize;

  @NonNull
  public final LinearLayout llFertilizerWeight;

  @NonNull
  public final LinearLayout llPlant;

  @NonNull
  public final LinearLayout llSeed;

  /**
   * Binding writes nothing to the three RecyclerViews, the LinearLayout sections, the image or
   * tvCallPhone, so any content, adapter or visibility for them has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rvFertilize;

  @NonNull
  public final RecyclerView rvPlant;

  @NonNull
  public final RecyclerView rvSeed;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFertilizationStage;

  @NonNull
  public final TextView tvFertilizeArea;

  @NonNull
  public final TextView tvFertilizeStage;

  @NonNull
  public final TextView tvFertilizeWeight;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperatingArea;

  @NonNull
  public final TextView tvPlantArea;

  @NonNull
  public final TextView tvSeedArea;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through the subclass setBean; its strings fill the stage, remark, crop,
   * operating-area and time text views.
   */
  @Bindable
  protected MaterialDetailInfo mBean;

  /**
   * Second bound value, written only through setMasterBean; its name and organization name fill
   * tvName and tvJob.
   */
  @Bindable
  protected MapperDetailInfo mMasterBean;

  /**
   * _localFieldCount passes straight to ViewDataBinding, and each view argument lands in the
   * same-named final field, so callers must keep this parameter order.
   */
  protected DeliveryInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llFertilize, LinearLayout llFertilizerWeight,
      LinearLayout llPlant, LinearLayout llSeed, RecyclerView rvFertilize, RecyclerView rvPlant,
      RecyclerView rvSeed, TextView tvCallPhone, TextView tvDesc, TextView tvFertilizationStage,
      TextView tvFertilizeArea, TextView tvFertilizeStage, TextView tvFertilizeWeight,
      TextView tvGroupName, TextView tvJob, TextView tvName, TextView tvOperatingArea,
      TextView tvPlantArea, TextView tvSeedArea, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llFertilize = llFertilize;
    this.llFertilizerWeight = llFertilizerWeight;
    this.llPlant = llPlant;
    this.llSeed = llSeed;
    this.rvFertilize = rvFertilize;
    this.rvPlant = rvPlant;
    this.rvSeed = rvSeed;
    this.tvCallPhone = tvCallPhone;
    this.tvDesc = tvDesc;
    this.tvFertilizationStage = tvFertilizationStage;
    this.tvFertilizeArea = tvFertilizeArea;
    this.tvFertilizeStage = tvFertilizeStage;
    this.tvFertilizeWeight = tvFertilizeWeight;
    this.tvGroupName = tvGroupName;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvOperatingArea = tvOperatingArea;
    this.tvPlantArea = tvPlantArea;
    this.tvSeedArea = tvSeedArea;
    this.tvTime = tvTime;
  }

  /**
   * Accepts null; implementations mark only the bean-driven views for refresh.
   */
  public abstract void setBean(@Nullable MaterialDetailInfo bean);

  @Nullable
  public MaterialDetailInfo getBean() {
    return mBean;
  }

  /**
   * Accepts null; implementations mark only the masterBean-driven views for refresh.
   */
  public abstract void setMasterBean(@Nullable MapperDetailInfo masterBean);

  @Nullable
  public MapperDetailInfo getMasterBean() {
    return mMasterBean;
  }

  @NonNull
  public static DeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DeliveryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_delivery_information through ViewDataBinding; attachToRoot decides whether
    // the new views are added to root, which may be null.
    return ViewDataBinding.<DeliveryInformationBinding>inflateInternal(inflater, R.layout.fragment_delivery_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryInformationBinding>inflateInternal(inflater, R.layout.fragment_delivery_information, null, false, component);
  }

  @Deprecated
  public static DeliveryInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it to this type.
    return (DeliveryInformationBinding)bind(component, view, R.layout.fragment_delivery_information);
  }
}
