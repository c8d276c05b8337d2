/*
 * Declares the data-binding holder for item_collection_farmer_show_port, with thirteen view fields
 * and one bindable FarmerShow. These are the same fields as the land variant, without tvUploading.
 * The static inflate and bind methods pass this layout id to ViewDataBinding and cast the result
 * to this type. Data then comes in through setFarmerShow, which a subclass implements, and
 * getFarmerShow returns what that call stored. The view fields are final and are assigned once, in
 * the constructor.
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

public abstract class ItemCollectionFarmerShowPortBinding extends ViewDataBinding {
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

  /**
   * Holds the model last passed to setFarmerShow; it starts null and stays null until a subclass
   * writes it.
   */
  @Bindable
  protected FarmerShow mFarmerShow;

  /**
   * Argument order must match the parameter list exactly; several arguments share a type, so a
   * swapped pair compiles but wires the wrong view.
   */
  protected ItemCollectionFarmerShowPortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbRemoveCollectionFlag, RoundedImageView ivAvatar,
      ImageView ivLocation, ImageView ivPlay, ImageView ivReadNum, ImageView ivShow,
      ImageView ivThumbsUpNum, TextView tvLocation, TextView tvName, TextView tvReadNum,
      TextView tvThumbsUpNum, TextView tvTitle, TextView tvTop) {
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
  }

  /**
   * This class declares only the setter and the matching getter; how the value reaches the views
   * is left to the subclass.
   */
  public abstract void setFarmerShow(@Nullable FarmerShow farmerShow);

  @Nullable
  public FarmerShow getFarmerShow() {
    return mFarmerShow;
  }

  @NonNull
  public static ItemCollectionFarmerShowPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the four-argument form it calls
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionFarmerShowPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionFarmerShowPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionFarmerShowPortBinding>inflateInternal(inflater, R.layout.item_collection_farmer_show_port, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectionFarmerShowPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view is returned unattached.
    return ViewDataBinding.<ItemCollectionFarmerShowPortBinding>inflateInternal(inflater, R.layout.item_collection_farmer_show_port, null, false, component);
  }

  public static ItemCollectionFarmerShowPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionFarmerShowPortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the layout id passed here selects the binding
    // the library returns before the cast.
    return (ItemCollectionFarmerShowPortBinding)bind(component, view, R.layout.item_collection_farmer_show_port);
  }
}
