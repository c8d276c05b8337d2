/*
 * Declares the views of the widget_soil_info layout and two bindable inputs: a LandSoilInfo and a
 * nullable Boolean for whether land data exists. The setters are abstract, so a subclass decides
 * how each value reaches the views; the getters just return the last stored value. The inflate and
 * bind overloads without a component argument supply DataBindingUtil's default component. They
 * forward to deprecated overloads that pass R.layout.widget_soil_info to the ViewDataBinding base
 * and cast the result.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.solviza.monitoring.widget.ComprehensiveSoilFertilityView;
import com.solviza.monitoring.widget.SoilAbundanceAndScarcityView;
import com.solviza.view.SexTextView;

public abstract class SoilLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComprehensiveSoilFertilityView comprehensiveSoilFertilityView;

  @NonNull
  public final LinearLayout dataTableRootRoot;

  @NonNull
  public final SexTextView isTimeTv;

  @NonNull
  public final FrameLayout radarChartParent;

  @NonNull
  public final ConstraintLayout radarChartParentLayout;

  @NonNull
  public final SoilAbundanceAndScarcityView soilAbundanceAndScarcityView;

  @NonNull
  public final FrameLayout soilRoot;

  @NonNull
  public final TextView tv1Desc;

  /**
   * Written only by the subclass setter; getSoilInfo returns it exactly as stored, including null.
   */
  @Bindable
  protected LandSoilInfo mSoilInfo;

  /**
   * This is a Boolean rather than a boolean, so null is a third state distinct from true and
   * false.
   */
  @Bindable
  protected Boolean mHasLandData;

  /**
   * All eight views are final and non-null, so a subclass must locate every one of them before
   * calling.
   */
  protected SoilLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComprehensiveSoilFertilityView comprehensiveSoilFertilityView, LinearLayout dataTableRootRoot,
      SexTextView isTimeTv, FrameLayout radarChartParent,
      ConstraintLayout radarChartParentLayout,
      SoilAbundanceAndScarcityView soilAbundanceAndScarcityView, FrameLayout soilRoot,
      TextView tv1Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveSoilFertilityView = comprehensiveSoilFertilityView;
    this.dataTableRootRoot = dataTableRootRoot;
    this.isTimeTv = isTimeTv;
    this.radarChartParent = radarChartParent;
    this.radarChartParentLayout = radarChartParentLayout;
    this.soilAbundanceAndScarcityView = soilAbundanceAndScarcityView;
    this.soilRoot = soilRoot;
    this.tv1Desc = tv1Desc;
  }

  /**
   * Implementations store the value so that getSoilInfo can return it.
   */
  public abstract void setSoilInfo(@Nullable LandSoilInfo soilInfo);

  @Nullable
  public LandSoilInfo getSoilInfo() {
    return mSoilInfo;
  }

  /**
   * In the subclass shown, this also sets a dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setHasLandData(@Nullable Boolean hasLandData);

  @Nullable
  public Boolean getHasLandData() {
    return mHasLandData;
  }

  public static SoilLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding for an existing view before the
    // cast.
    return (SoilLayoutBinding)bind(component, view, R.layout.widget_soil_info);
  }

  @Deprecated
  @NonNull
  public static SoilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SoilLayoutBinding)inflateInternal(inflater, R.layout.widget_soil_info, root, attachToRoot, component);
  }

  @NonNull
  public static SoilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere.
    return (SoilLayoutBinding)inflateInternal(inflater, R.layout.widget_soil_info, null, false, component);
  }
}
