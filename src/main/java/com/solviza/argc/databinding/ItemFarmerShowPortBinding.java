/*
 * Gives typed access to the views of the item_farmer_show_port layout, whose root is a CardView.
 * inflate builds the view tree, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up sixteen children by id in a fixed order and stops at the first one missing. It
 * then throws a NullPointerException that names that id. A binding is created only when every
 * child is found. It is immutable and holds the root plus those views.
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

public final class ItemFarmerShowPortBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cbRemoveCollectionFlag;

  /**
   * Not a child view: bind casts the root itself to CardView, so this is the same object getRoot()
   * returns.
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
   * Typed as ShowViewFlipper. findChildViewById's result is cast on assignment, so a view of
   * another type under this id throws ClassCastException.
   */
  @NonNull
  public final ShowViewFlipper vf;

  /**
   * Private, so instances exist only after bind has found all sixteen children.
   */
  private ItemFarmerShowPortBinding(@NonNull CardView rootView,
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

  /**
   * No parent: nothing is attached and the XML layout params are not resolved against a container.
   */
  @NonNull
  public static ItemFarmerShowPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerShowPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root while parent still supplies layout params;
    // attaching happens separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_farmer_show_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerShowPortBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on break id names the view that was not found.
    missingId: {
      // Checked first, even before the root cast, so a layout missing both this view and later
      // ones reports this id.
      id = R.id.cb_remove_collection_flag;
      ImageView cbRemoveCollectionFlag = ViewBindings.findChildViewById(rootView, id);
      if (cbRemoveCollectionFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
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

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported. If ivPlayV1 and tvTop were both missing, only
      // ivPlayV1 would be named, because the block exits there.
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

      // Reached only when all sixteen lookups returned non-null views.
      return new ItemFarmerShowPortBinding((CardView) rootView, cbRemoveCollectionFlag, iCardLayout,
          ivAvatar, ivLocation, ivPlay, ivPlayV1, ivReadNum, ivShow, ivThumbsUpNum, tvLocation,
          tvName, tvReadNum, tvThumbsUpNum, tvTitle, tvTop, tvUploading, vf);
    }
    // Converts the int id to its full resource name. For example, a missing vf leaves id as
    // R.id.vf, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
