/*
 * Binds the argclib_farming_item_farming_crop_info layout: a LinearLayout root holding a
 * ShapeableImageView for the crop image and a TextView for the crop name. inflate creates the tree
 * and defers to bind. bind finds both children by id and throws a NullPointerException naming
 * whichever id is absent first.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.farming.R;

public final class ArgclibFarmingItemFarmingCropInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView cropImageView;

  @NonNull
  public final TextView cropnameTv;

  private ArgclibFarmingItemFarmingCropInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView cropImageView, @NonNull TextView cropnameTv) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.cropnameTv = cropnameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingItemFarmingCropInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingItemFarmingCropInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.argclib_farming_item_farming_crop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingItemFarmingCropInfoBinding bind(@NonNull View rootView) {
    int id;
    // crop_image_view is checked before cropname_tv; if both are absent, only crop_image_view is
    // reported.
    missingId: {
      id = R.id.crop_image_view;
      ShapeableImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cropname_tv;
      TextView cropnameTv = ViewBindings.findChildViewById(rootView, id);
      if (cropnameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ArgclibFarmingItemFarmingCropInfoBinding((LinearLayout) rootView, cropImageView,
          cropnameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
