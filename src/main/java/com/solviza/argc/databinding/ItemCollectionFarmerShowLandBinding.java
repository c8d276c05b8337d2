/*
 * Declares the data-binding holder for item_collection_farmer_show_land, with fourteen view fields
 * and one bindable FarmerShow. Callers create it through the static inflate or bind methods, each
 * of which passes this layout id to ViewDataBinding and casts the result. Data then goes in
 * through setFarmerShow, whose implementation stores the value and schedules a rebind.
 * getFarmerShow returns whatever was last stored. The view fields are final and are assigned once,
 * by the constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;
import com.solviza.bean.FarmerShow;

public abstract class ItemCollectionFarmerShowLandBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRemoveCollectionFlag;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReadNum;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivThumbsUpNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvThumbsUpNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUploading;

  /**
   * Written by the subclass setFarmerShow and read on each binding pass; null is accepted, and the
   * subclass then binds default values instead of throwing.
   */
  @Bindable
  protected FarmerShow mFarmerShow;

  /**
   * Arguments arrive in the order the subclass pulls them from its mapped view array; several
   * share a type, so swapping two would compile but wire the wrong view.
   */
  protected ItemCollectionFarmerShowLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbRemoveCollectionFlag, RoundedImageView ivAvatar,
      ImageView ivLocation, ImageView ivPlay, ImageView ivReadNum, ImageView ivShow,
      ImageView ivThumbsUpNum, TextView tvLocation, TextView tvName, TextView tvReadNum,
      TextView tvThumbsUpNum, TextView tvTitle, TextView tvTop, TextView tvUploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRemoveCollectionFlag = cbRemoveCollectionFlag;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivReadNum = ivReadNum;
    this.ivShow = ivShow;
    this.ivThumbsUpNum = ivThumbsUpNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvThumbsUpNum = tvThumbsUpNum;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUploading = tvUploading;
  }

  /**
   * The implementation below stores the value in mFarmerShow, marks it dirty and requests a
   * rebind, so the views change on the next binding pass, not during this call.
   */
  public abstract void setFarmerShow(@Nullable FarmerShow farmerShow);

  @Nullable
  public FarmerShow getFarmerShow() {
    return mFarmerShow;
  }

  @NonNull
  public static ItemCollectionFarmerShowLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionFarmerShowLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionFarmerShowLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding the library builds; the result is then cast to this
    // type.
    return ViewDataBinding.<ItemCollectionFarmerShowLandBinding>inflateInternal(inflater, R.layout.item_collection_farmer_show_land, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectionFarmerShowLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view is returned unattached and without parent-derived
    // layout params.
    return ViewDataBinding.<ItemCollectionFarmerShowLandBinding>inflateInternal(inflater, R.layout.item_collection_farmer_show_land, null, false, component);
  }

  public static ItemCollectionFarmerShowLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionFarmerShowLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_collection_farmer_show_land hierarchy, or the library
    // cannot produce a binding of this type.
    return (ItemCollectionFarmerShowLandBinding)bind(component, view, R.layout.item_collection_farmer_show_land);
  }
}
