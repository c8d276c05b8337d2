/*
 * Holds typed fields for the land-info layout: an action bar with its images, and text views for
 * names and for the actions offered on a land. Two bindable variables, a Land and a shared click
 * listener, are set through abstract setters and read back through plain getters, and a subclass
 * decides how they reach the views. The static methods inflate or bind
 * land_detail_include_land_info through ViewDataBinding. They use DataBindingUtil's default
 * component unless a component is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.bean.Land;

public abstract class LandDetailIncludeLandInfoBinding extends ViewDataBinding {
  /**
   * The action bar is exposed here as a plain ConstraintLayout field within this binding,
   * alongside its own ivBack, ivMore and ivShare fields.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvLandCall;

  @NonNull
  public final TextView tvLandDelete;

  @NonNull
  public final TextView tvLandDetail;

  @NonNull
  public final TextView tvLandEdit;

  @NonNull
  public final TextView tvLandFarmName;

  @NonNull
  public final TextView tvLandFarmerName;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView tvLandNavigation;

  @NonNull
  public final TextView tvLandShare;

  /**
   * This Land is com.solviza.argc.land.creator.bean.Land, a different type from the
   * LandWithDelBean used by the home page binding.
   */
  @Bindable
  protected Land mLand;

  /**
   * A single listener is shared by the action text views, so a handler has to tell them apart by
   * the clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable objects the base class will watch for this
   * layout.
   */
  protected LandDetailIncludeLandInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBar, ImageView ivBack, ImageView ivLine,
      ImageView ivMore, ImageView ivShare, TextView tvLandCall, TextView tvLandDelete,
      TextView tvLandDetail, TextView tvLandEdit, TextView tvLandFarmName,
      TextView tvLandFarmerName, TextView tvLandName, TextView tvLandNavigation,
      TextView tvLandShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.tvLandCall = tvLandCall;
    this.tvLandDelete = tvLandDelete;
    this.tvLandDetail = tvLandDetail;
    this.tvLandEdit = tvLandEdit;
    this.tvLandFarmName = tvLandFarmName;
    this.tvLandFarmerName = tvLandFarmerName;
    this.tvLandName = tvLandName;
    this.tvLandNavigation = tvLandNavigation;
    this.tvLandShare = tvLandShare;
  }

  public abstract void setLand(@Nullable Land land);

  @Nullable
  public Land getLand() {
    return mLand;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LandDetailIncludeLandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandDetailIncludeLandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandDetailIncludeLandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to the given parent, and the binding
    // for the layout is returned.
    return ViewDataBinding.<LandDetailIncludeLandInfoBinding>inflateInternal(inflater, R.layout.land_detail_include_land_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LandDetailIncludeLandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<LandDetailIncludeLandInfoBinding>inflateInternal(inflater, R.layout.land_detail_include_land_info, null, false, component);
  }

  public static LandDetailIncludeLandInfoBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandDetailIncludeLandInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from land_detail_include_land_info and still
    // carries its binding tags.
    return (LandDetailIncludeLandInfoBinding)bind(component, view, R.layout.land_detail_include_land_info);
  }
}
