/*
 * Wraps the inflated item_farmer_show_land card and exposes its sixteen child views as typed
 * fields, plus the root again as iCardLayout. Both inflate overloads inflate detached, optionally
 * add the card to the parent, and then call bind. bind looks up each child by id in a fixed order
 * and builds the holder only when all are present. Otherwise it throws an NPE that names the first
 * absent id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;
import com.solviza.view.ShowViewFlipper;

public final class ItemFarmerShowLandBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so the layout must be rooted in one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cbRemoveCollectionFlag;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than
   * looking it up by id.
   */
  @NonNull
  public final CardView iCardLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayV1;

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
   * The flipper is a ShowViewFlipper, so the layout must declare that class, not a plain flipper,
   * under id vf.
   */
  @NonNull
  public final ShowViewFlipper vf;

  /**
   * Private, so instances come only through bind, after every child has been checked as non-null.
   */
  private ItemFarmerShowLandBinding(@NonNull CardView rootView,
      @NonNull ImageView cbRemoveCollectionFlag, @NonNull CardView iCardLayout,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivLocation, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayV1, @NonNull ImageView ivReadNum, @NonNull ImageView ivShow,
      @NonNull ImageView ivThumbsUpNum, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvReadNum, @NonNull TextView tvThumbsUpNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTop, @NonNull TextView tvUploading, @NonNull ShowViewFlipper vf) {
    this.rootView = rootView;
    this.cbRemoveCollectionFlag = cbRemoveCollectionFlag;
    this.iCardLayout = iCardLayout;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivPlayV1 = ivPlayV1;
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
    this.vf = vf;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerShowLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerShowLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_farmer_show_land, parent, false);
    if (attachToParent) {
      // Adding by hand means attachToParent true with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerShowLandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break carries the missing id out of
    // this block.
    missingId: {
      id = R.id.cb_remove_collection_flag;
      ImageView cbRemoveCollectionFlag = ViewBindings.findChildViewById(rootView, id);
      if (cbRemoveCollectionFlag == null) {
        break missingId;
      }

      // The root is cast and not looked up; this throws ClassCastException if the root is not a
      // CardView.
      CardView iCardLayout = (CardView) rootView;

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the first absent id is reported: with both ivPlay and
      // tvTop missing, the message names ivPlay.
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayV1;
      ImageView ivPlayV1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayV1 == null) {
        break missingId;
      }

      id = R.id.ivReadNum;
      ImageView ivReadNum = ViewBindings.findChildViewById(rootView, id);
      if (ivReadNum == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ivThumbsUpNum;
      ImageView ivThumbsUpNum = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUpNum == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvThumbsUpNum;
      TextView tvThumbsUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsUpNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvUploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      id = R.id.vf;
      ShowViewFlipper vf = ViewBindings.findChildViewById(rootView, id);
      if (vf == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as iCardLayout.
      return new ItemFarmerShowLandBinding((CardView) rootView, cbRemoveCollectionFlag, iCardLayout,
          ivAvatar, ivLocation, ivPlay, ivPlayV1, ivReadNum, ivShow, ivThumbsUpNum, tvLocation,
          tvName, tvReadNum, tvThumbsUpNum, tvTitle, tvTop, tvUploading, vf);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
