/*
 * Declares the data-binding contract for the land soil-state layout. It exposes the laid-out views
 * as final fields, including a radar chart, soil type, elevation and slope labels and a data-table
 * container. Two bindable variables, a land-data flag and a LandSoilInfo, sit in protected fields.
 * Their setters are abstract, so a concrete subclass decides how a new value reaches the views.
 * The static inflate and bind overloads all end in the base-class helpers, keyed by
 * R.layout.view_land_soil_state, which create or attach that subclass.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.LandSoilInfo;
import com.solviza.view.land.soil.LandSoilRadarChart;

public abstract class ViewLandSoilStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataTableRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerV;

  @NonNull
  public final LandSoilRadarChart radarChart;

  @NonNull
  public final TextView soilElevTitle1;

  @NonNull
  public final TextView soilElevTitle2;

  @NonNull
  public final ConstraintLayout soilInfoRoot;

  @NonNull
  public final TextView soilSlopeTitle1;

  @NonNull
  public final TextView soilSlopeTitle2;

  @NonNull
  public final TextView soilTypeTitle;

  @NonNull
  public final TextView soilTypeValue;

  @NonNull
  public final TextView title;

  /**
   * Boxed Boolean, so it can be null as well as true or false. Only the abstract setter is meant
   * to write it, and getHasLandData reads it back unchanged.
   */
  @Bindable
  protected Boolean mHasLandData;

  /**
   * Holds the last soil info handed to setSoilInfo. It may be null, and getSoilInfo returns
   * exactly this reference.
   */
  @Bindable
  protected LandSoilInfo mSoilInfo;

  /**
   * Only a generated subclass calls this, with views already found in the inflated layout. The
   * base constructor receives the binding component, the root and the observable local-field count
   * before each view reference is stored.
   */
  protected ViewLandSoilStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataTableRoot, View divider, View dividerV, LandSoilRadarChart radarChart,
      TextView soilElevTitle1, TextView soilElevTitle2, ConstraintLayout soilInfoRoot,
      TextView soilSlopeTitle1, TextView soilSlopeTitle2, TextView soilTypeTitle,
      TextView soilTypeValue, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTableRoot = dataTableRoot;
    this.divider = divider;
    this.dividerV = dividerV;
    this.radarChart = radarChart;
    this.soilElevTitle1 = soilElevTitle1;
    this.soilElevTitle2 = soilElevTitle2;
    this.soilInfoRoot = soilInfoRoot;
    this.soilSlopeTitle1 = soilSlopeTitle1;
    this.soilSlopeTitle2 = soilSlopeTitle2;
    this.soilTypeTitle = soilTypeTitle;
    this.soilTypeValue = soilTypeValue;
    this.title = title;
  }

  /**
   * Abstract, so whether and when the views refresh after this call depends on the concrete
   * subclass.
   */
  public abstract void setHasLandData(@Nullable Boolean hasLandData);

  @Nullable
  public Boolean getHasLandData() {
    return mHasLandData;
  }

  public abstract void setSoilInfo(@Nullable LandSoilInfo soilInfo);

  @Nullable
  public LandSoilInfo getSoilInfo() {
    return mSoilInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ViewLandSoilStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads accept an explicit component. They pass the layout id to
   * inflateInternal, which inflates the view and builds the matching binding.
   */
  @Deprecated
  @NonNull
  public static ViewLandSoilStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLandSoilStateBinding>inflateInternal(inflater, R.layout.view_land_soil_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLandSoilStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandSoilStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandSoilStateBinding>inflateInternal(inflater, R.layout.view_land_soil_state, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below assumes the view was
   * inflated from view_land_soil_state.
   */
  public static ViewLandSoilStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandSoilStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLandSoilStateBinding)bind(component, view, R.layout.view_land_soil_state);
  }
}
