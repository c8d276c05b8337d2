/*
 * Declares the typed view fields and five bindable variables for the land-detail home page layout,
 * and leaves it to a subclass to decide how those variables reach the views. Callers create an
 * instance through the static inflate or bind methods, which pass this layout's resource ID to
 * ViewDataBinding, and then supply data through the abstract setters. Each getter just returns the
 * protected field that the subclass stores. The subclass drives no binding values into the
 * MagicIndicator or the ViewPager2, so callers configure those widgets themselves.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solviza.argc.R;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;
import com.solviza.widget.TouchCopyTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LandDetailHomePageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator MagicIndicator;

  @NonNull
  public final LinearLayout iFuncLayout;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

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

  @NonNull
  public final TouchCopyTextView tvLatLngInfo;

  @NonNull
  public final TextView tvNewDel;

  @NonNull
  public final TextView tvNewEdit;

  @NonNull
  public final TextView tvNewNavig;

  @NonNull
  public final TextView tvNewShare;

  @NonNull
  public final ViewPager2 vpFarmGrowthList;

  /**
   * Read back through getFarmCrop; the subclass only stores it.
   */
  @Bindable
  protected String mFarmCrop;

  /**
   * The subclass passes the negation of this value to BindingAdapters.visibleOrGone for
   * iFuncLayout.
   */
  @Bindable
  protected boolean mIsFromMapper;

  /**
   * Supplies the land name, crop, area, group and coordinate texts plus the crop icon. When it is
   * null, those format arguments are null.
   */
  @Bindable
  protected LandWithDelBean mLand;

  /**
   * A single listener is shared by the four tvNew* text views, so a handler has to tell them apart
   * by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * When it is null, the above-sea-level and declivity texts use default strings instead of
   * formatted values.
   */
  @Bindable
  protected LandSoilInfo mSoilInfo;

  /**
   * _localFieldCount is the number of observable objects the base class watches; the subclass
   * passes 0.
   */
  protected LandDetailHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator MagicIndicator, LinearLayout iFuncLayout, ImageView ivCrop, ImageView ivNext,
      ImageView ivPre, TextView tvAboveSeaLevel, TextView tvCrop, TextView tvDeclivity,
      TextView tvLandAreaAndGrop, TextView tvLandName, TouchCopyTextView tvLatLngInfo,
      TextView tvNewDel, TextView tvNewEdit, TextView tvNewNavig, TextView tvNewShare,
      ViewPager2 vpFarmGrowthList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MagicIndicator = MagicIndicator;
    this.iFuncLayout = iFuncLayout;
    this.ivCrop = ivCrop;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.tvAboveSeaLevel = tvAboveSeaLevel;
    this.tvCrop = tvCrop;
    this.tvDeclivity = tvDeclivity;
    this.tvLandAreaAndGrop = tvLandAreaAndGrop;
    this.tvLandName = tvLandName;
    this.tvLatLngInfo = tvLatLngInfo;
    this.tvNewDel = tvNewDel;
    this.tvNewEdit = tvNewEdit;
    this.tvNewNavig = tvNewNavig;
    this.tvNewShare = tvNewShare;
    this.vpFarmGrowthList = vpFarmGrowthList;
  }

  public abstract void setFarmCrop(@Nullable String farmCrop);

  @Nullable
  public String getFarmCrop() {
    return mFarmCrop;
  }

  public abstract void setIsFromMapper(boolean isFromMapper);

  public boolean getIsFromMapper() {
    return mIsFromMapper;
  }

  public abstract void setLand(@Nullable LandWithDelBean land);

  @Nullable
  public LandWithDelBean getLand() {
    return mLand;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setSoilInfo(@Nullable LandSoilInfo soilInfo);

  @Nullable
  public LandSoilInfo getSoilInfo() {
    return mSoilInfo;
  }

  @NonNull
  public static LandDetailHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandDetailHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandDetailHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates widget_land_detail_home_page and returns the binding class
    // registered for that layout. The cast is implied by the type argument.
    return ViewDataBinding.<LandDetailHomePageBinding>inflateInternal(inflater, R.layout.widget_land_detail_home_page, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LandDetailHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root comes back detached.
    return ViewDataBinding.<LandDetailHomePageBinding>inflateInternal(inflater, R.layout.widget_land_detail_home_page, null, false, component);
  }

  public static LandDetailHomePageBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandDetailHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from this layout and still carries its binding
    // tags.
    return (LandDetailHomePageBinding)bind(component, view, R.layout.widget_land_detail_home_page);
  }
}
