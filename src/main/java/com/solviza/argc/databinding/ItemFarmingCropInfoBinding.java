/*
 * Gives typed access to the item_farming_crop_info layout: a LinearLayout root holding an image
 * view and a text view. inflate builds the tree, optionally attaches it, and calls bind. bind
 * finds both children by id and throws a NullPointerException naming the first one missing.
 */
package com.solviza.argc.databinding;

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
import com.solviza.argc.R;

public final class ItemFarmingCropInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView cropImageView;

  @NonNull
  public final TextView cropnameTv;

  private ItemFarmingCropInfoBinding(@NonNull LinearLayout rootView,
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
  public static ItemFarmingCropInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmingCropInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root itself; attaching is done below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_farming_crop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmingCropInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on break it identifies the missing view.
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

      // Reached only when both views were found. Throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemFarmingCropInfoBinding((LinearLayout) rootView, cropImageView, cropnameTv);
    }
    // Example: if cropname_tv is missing, the image lookup passes, id holds R.id.cropname_tv, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
