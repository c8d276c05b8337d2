/*
 * Wraps a crop choice item whose root is a ConstraintLayout, exposing one shapeable image, two
 * flag images and a text view as final fields. Each inflate overload creates the tree, attaches it
 * to a parent only when asked, and hands it to bind. bind looks up the four children in a fixed
 * order and builds an instance only when all four are present.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectItemChooseCropViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to add to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCrop;

  @NonNull
  public final ImageView ivCropFlag;

  @NonNull
  public final ImageView ivDialogCropFlag;

  @NonNull
  public final TextView tvCrop;

  private ArgcxlibCropselectItemChooseCropViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCrop, @NonNull ImageView ivCropFlag,
      @NonNull ImageView ivDialogCropFlag, @NonNull TextView tvCrop) {
    this.rootView = rootView;
    this.ivCrop = ivCrop;
    this.ivCropFlag = ivCropFlag;
    this.ivDialogCropFlag = ivDialogCropFlag;
    this.tvCrop = tvCrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectItemChooseCropViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectItemChooseCropViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the return value is the item root, not the parent.
    // Attaching, when asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_item_choose_crop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectItemChooseCropViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run iv_crop, iv_crop_flag, iv_dialog_crop_flag, tv_crop. If both flag images were
    // absent, only iv_crop_flag would be reported, because the block is left at the first null.
    missingId: {
      id = R.id.iv_crop;
      ShapeableImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_crop_flag;
      ImageView ivCropFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCropFlag == null) {
        break missingId;
      }

      id = R.id.iv_dialog_crop_flag;
      ImageView ivDialogCropFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCropFlag == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though all
      // four children were found.
      return new ArgcxlibCropselectItemChooseCropViewBinding((ConstraintLayout) rootView, ivCrop,
          ivCropFlag, ivDialogCropFlag, tvCrop);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
