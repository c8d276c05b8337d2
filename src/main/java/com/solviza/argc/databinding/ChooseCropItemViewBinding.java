/*
 * Holds the views of choose_crop_item_view: a ConstraintLayout root with a shaped crop image, two
 * flag images and a text label. Both inflate overloads inflate without attaching, add the root to
 * the parent themselves when asked, and then call bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException that names the first id not found. Once a binding is
 * built, every field points to a real view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public final class ChooseCropItemViewBinding implements ViewBinding {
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

  private ChooseCropItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ChooseCropItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCropItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take layout params from the parent while the root
    // itself is returned. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.choose_crop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returning through bind means inflated and pre-existing views both get the same id checks.
    return bind(root);
  }

  @NonNull
  public static ChooseCropItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.iv_crop;
      // findChildViewById searches the root's descendants. A null result ends the block at once
      // and skips the later lookups.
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

      // The cast assumes a ConstraintLayout root, which views inflated from this layout satisfy.
      return new ChooseCropItemViewBinding((ConstraintLayout) rootView, ivCrop, ivCropFlag,
          ivDialogCropFlag, tvCrop);
    }
    // id still holds the lookup that failed, and getResourceName turns it into readable
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
