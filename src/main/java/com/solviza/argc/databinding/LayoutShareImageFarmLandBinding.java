/*
 * Gives typed access to the farm-land share-image layout: an ImageView and three TextViews under a
 * LinearLayout root. inflate creates the tree, using the parent only for layout params, attaches
 * it when asked and passes the root to bind. bind looks up each child by id in field order and
 * stops at the first one absent. It then throws a NullPointerException whose message holds that
 * id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class LayoutShareImageFarmLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLandArea;

  @NonNull
  public final TextView tvLandCount;

  @NonNull
  public final TextView tvName;

  private LayoutShareImageFarmLandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvLandArea, @NonNull TextView tvLandCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLandArea = tvLandArea;
    this.tvLandCount = tvLandCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareImageFarmLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareImageFarmLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView does the attaching, so bind gets this layout's
    // root, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_share_image_farm_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareImageFarmLandBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the failure path after the block knows which view was
    // missing; a tree lacking tv_land_count leaves id at R.id.tv_land_count.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_land_area;
      TextView tvLandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLandArea == null) {
        break missingId;
      }

      id = R.id.tv_land_count;
      TextView tvLandCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLandCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new LayoutShareImageFarmLandBinding((LinearLayout) rootView, ivImage, tvLandArea,
          tvLandCount, tvName);
    }
    // Only reached by a break from the block, since the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
