/*
 * Holds typed references to the views of layout soil_info_query_fragment_layout, plus two
 * click-listener properties, on top of the data binding library's ViewDataBinding. The static
 * inflate and bind overloads are the entry points. Each one resolves to inflateInternal or the
 * library's bind with that one layout resource, and the library returns the concrete subclass,
 * which fills the final view fields through the protected constructor. The subclass setters write
 * the listener fields and decide when views pick them up. The getters only read back the last
 * value stored.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.soil.R;
import com.solviza.monitoring.widget.ComprehensiveSoilFertilityView;
import com.solviza.monitoring.widget.SoilAbundanceAndScarcityView;

public abstract class SoilInfoBinding extends ViewDataBinding {
  @NonNull
  public final ComprehensiveSoilFertilityView comprehensiveSoilFertilityView;

  @NonNull
  public final View firstDivier;

  @NonNull
  public final ImageView ivLeftTopClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivTitleLeftIcon;

  @NonNull
  public final LinearLayout layoutJumpDetail;

  @NonNull
  public final LinearLayout layoutSampleTime;

  @NonNull
  public final LinearLayout layoutSoilBaseInfo;

  @NonNull
  public final ConstraintLayout layoutSoilInfoQuery;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlSoilInfoTitle;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final SoilAbundanceAndScarcityView soilAbundanceAndScarcityView;

  @NonNull
  public final NestedScrollView soilInfoScroll;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvElev;

  @NonNull
  public final TextView tvLatKey;

  @NonNull
  public final TextView tvLatValue;

  @NonNull
  public final TextView tvLngKey;

  @NonNull
  public final TextView tvLngValue;

  @NonNull
  public final TextView tvSampleTime;

  @NonNull
  public final TextView tvSlope;

  @NonNull
  public final TextView tvSoilInfoAddress;

  @NonNull
  public final TextView tvSoilListDataType;

  @NonNull
  public final TextView tvTexture;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected View.OnClickListener mJumpDetailClick;

  /**
   * Holds the second listener in the same way as mJumpDetailClick, with its own property id and
   * rebinding bit in the subclass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive already located and cast by the caller. The argument order must match this
   * parameter list exactly, because several parameters share a type (View, LinearLayout,
   * TextView), and a swap would still compile but bind the wrong view.
   */
  protected SoilInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComprehensiveSoilFertilityView comprehensiveSoilFertilityView, View firstDivier,
      ImageView ivLeftTopClose, ImageView ivLoading, ImageView ivTitleLeftIcon,
      LinearLayout layoutJumpDetail, LinearLayout layoutSampleTime,
      LinearLayout layoutSoilBaseInfo, ConstraintLayout layoutSoilInfoQuery, LinearLayout llLoading,
      RelativeLayout rlSoilInfoTitle, View secondDivider,
      SoilAbundanceAndScarcityView soilAbundanceAndScarcityView, NestedScrollView soilInfoScroll,
      TextView tvDataType, TextView tvElev, TextView tvLatKey, TextView tvLatValue,
      TextView tvLngKey, TextView tvLngValue, TextView tvSampleTime, TextView tvSlope,
      TextView tvSoilInfoAddress, TextView tvSoilListDataType, TextView tvTexture,
      TextView tvType) {
    // The super constructor must run before any field is assigned. The local field count it
    // receives sizes the library's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveSoilFertilityView = comprehensiveSoilFertilityView;
    this.firstDivier = firstDivier;
    this.ivLeftTopClose = ivLeftTopClose;
    this.ivLoading = ivLoading;
    this.ivTitleLeftIcon = ivTitleLeftIcon;
    this.layoutJumpDetail = layoutJumpDetail;
    this.layoutSampleTime = layoutSampleTime;
    this.layoutSoilBaseInfo = layoutSoilBaseInfo;
    this.layoutSoilInfoQuery = layoutSoilInfoQuery;
    this.llLoading = llLoading;
    this.rlSoilInfoTitle = rlSoilInfoTitle;
    this.secondDivider = secondDivider;
    this.soilAbundanceAndScarcityView = soilAbundanceAndScarcityView;
    this.soilInfoScroll = soilInfoScroll;
    this.tvDataType = tvDataType;
    this.tvElev = tvElev;
    this.tvLatKey = tvLatKey;
    this.tvLatValue = tvLatValue;
    this.tvLngKey = tvLngKey;
    this.tvLngValue = tvLngValue;
    this.tvSampleTime = tvSampleTime;
    this.tvSlope = tvSlope;
    this.tvSoilInfoAddress = tvSoilInfoAddress;
    this.tvSoilListDataType = tvSoilListDataType;
    this.tvTexture = tvTexture;
    this.tvType = tvType;
  }

  /**
   * The subclass implements this and also marks the property for rebinding. A null listener is
   * accepted.
   */
  public abstract void setJumpDetailClick(@Nullable View.OnClickListener jumpDetailClick);

  /**
   * Returns the last stored listener, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getJumpDetailClick() {
    return mJumpDetailClick;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the library's default component. root supplies layout parameters, and when attachToRoot
   * is true it also receives the inflated view as a child.
   */
  @NonNull
  public static SoilInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller pass its own binding component. Every inflate path ends
   * here or in the two-argument variant, and both are tied to soil_info_query_fragment_layout.
   */
  @Deprecated
  @NonNull
  public static SoilInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoilInfoBinding>inflateInternal(inflater, R.layout.soil_info_query_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static SoilInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, so the result is detached no matter which component
   * is given.
   */
  @Deprecated
  @NonNull
  public static SoilInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SoilInfoBinding>inflateInternal(inflater, R.layout.soil_info_query_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from soil_info_query_fragment_layout. The cast in the component
   * overload assumes a binding for that layout.
   */
  public static SoilInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SoilInfoBinding)bind(component, view, R.layout.soil_info_query_fragment_layout);
  }
}
