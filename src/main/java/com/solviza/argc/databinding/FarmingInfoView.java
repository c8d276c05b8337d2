/*
 * Declares the view handles of the farming_create_basicinfo layout and its three bindable inputs:
 * whether the crop row shows, a shared click listener and whether a phenophase exists. The getters
 * return the protected fields, which stay null until set. The subclass's setters store into those
 * fields and schedule a rebind. Static inflate and bind overloads create or wrap the layout. Each
 * shorter overload fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that passes the layout id to ViewDataBinding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.GrowthInputItemView;

public abstract class FarmingInfoView extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingCreator;

  @NonNull
  public final LinearLayout llFarmingLand;

  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final EditText tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvDateRight;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final ImageView tvLandRight;

  @NonNull
  public final GrowthInputItemView viewCrop;

  @NonNull
  public final GrowthInputItemView viewPhenophase;

  /**
   * Nullable Boolean; when the binding pass unboxes it, null reads as false.
   */
  @Bindable
  protected Boolean mShowCrop;

  /**
   * A single listener is attached to several rows, so a handler has to tell them apart by the
   * clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Boolean mHasPhenophase;

  /**
   * Receives the ten views already cast by the subclass and keeps each in a final field.
   */
  protected FarmingInfoView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingCreator, LinearLayout llFarmingLand, LinearLayout llFarmingType,
      EditText tvCreator, TextView tvDate, ImageView tvDateRight, TextView tvLand,
      ImageView tvLandRight, GrowthInputItemView viewCrop, GrowthInputItemView viewPhenophase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingCreator = llFarmingCreator;
    this.llFarmingLand = llFarmingLand;
    this.llFarmingType = llFarmingType;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvDateRight = tvDateRight;
    this.tvLand = tvLand;
    this.tvLandRight = tvLandRight;
    this.viewCrop = viewCrop;
    this.viewPhenophase = viewPhenophase;
  }

  /**
   * In FarmingInfoViewImpl this stores the value, marks it dirty and requests a rebind; the value
   * drives the crop row's visibility and also gates the phenophase row.
   */
  public abstract void setShowCrop(@Nullable Boolean showCrop);

  @Nullable
  public Boolean getShowCrop() {
    return mShowCrop;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setHasPhenophase(@Nullable Boolean hasPhenophase);

  @Nullable
  public Boolean getHasPhenophase() {
    return mHasPhenophase;
  }

  @NonNull
  public static FarmingInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null; the returned tree is then detached regardless of attachToRoot.
    return ViewDataBinding.<FarmingInfoView>inflateInternal(inflater, R.layout.farming_create_basicinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingInfoView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmingInfoView>inflateInternal(inflater, R.layout.farming_create_basicinfo, null, false, component);
  }

  public static FarmingInfoView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingInfoView bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a farming_create_basicinfo tree; the result is cast to this
    // type.
    return (FarmingInfoView)bind(component, view, R.layout.farming_create_basicinfo);
  }
}
