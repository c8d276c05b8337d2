/*
 * Binds two values, a LandWithDelBean and a LandSoilInfo, to the
 * widget_land_analysis_share_head_layout layout. It keeps ivCrop and six text views as final
 * fields, one of them the TouchCopyTextView tvLatLngInfo. getLand and getSoilInfo return the
 * protected fields mLand and mSoilInfo, and the two abstract setters are left to a subclass.
 * inflate builds the binding from the layout and bind wraps a view that was already inflated from
 * it. The overloads without a component use DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;
import com.solviza.widget.TouchCopyTextView;

public abstract class LandAnalisisShareHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final TextView tvAboveSeaLevel;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDeclivity;

  @NonNull
  public final TextView tvLandAreaAndGrop;

  @NonNull
  public final TextView tvLandName;

  /**
   * Typed as TouchCopyTextView rather than TextView, so callers get that type without a cast.
   */
  @NonNull
  public final TouchCopyTextView tvLatLngInfo;

  @Bindable
  protected LandWithDelBean mLand;

  @Bindable
  protected LandSoilInfo mSoilInfo;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the seven views follow in the order of
   * the fields above.
   */
  protected LandAnalisisShareHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCrop, TextView tvAboveSeaLevel, TextView tvCrop,
      TextView tvDeclivity, TextView tvLandAreaAndGrop, TextView tvLandName,
      TouchCopyTextView tvLatLngInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrop = ivCrop;
    this.tvAboveSeaLevel = tvAboveSeaLevel;
    this.tvCrop = tvCrop;
    this.tvDeclivity = tvDeclivity;
    this.tvLandAreaAndGrop = tvLandAreaAndGrop;
    this.tvLandName = tvLandName;
    this.tvLatLngInfo = tvLatLngInfo;
  }

  /**
   * Accepts null, as the annotation states; getLand returns the mLand field.
   */
  public abstract void setLand(@Nullable LandWithDelBean land);

  @Nullable
  public LandWithDelBean getLand() {
    return mLand;
  }

  /**
   * Accepts null; getSoilInfo returns the mSoilInfo field, which is separate from mLand.
   */
  public abstract void setSoilInfo(@Nullable LandSoilInfo soilInfo);

  @Nullable
  public LandSoilInfo getSoilInfo() {
    return mSoilInfo;
  }

  @NonNull
  public static LandAnalisisShareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandAnalisisShareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LandAnalisisShareHeaderLayoutBinding>inflateInternal(inflater, R.layout.widget_land_analysis_share_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LandAnalisisShareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandAnalisisShareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LandAnalisisShareHeaderLayoutBinding>inflateInternal(inflater, R.layout.widget_land_analysis_share_head_layout, null, false, component);
  }

  public static LandAnalisisShareHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandAnalisisShareHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a widget_land_analysis_share_head_layout layout for the cast to
    // hold.
    return (LandAnalisisShareHeaderLayoutBinding)bind(component, view, R.layout.widget_land_analysis_share_head_layout);
  }
}
