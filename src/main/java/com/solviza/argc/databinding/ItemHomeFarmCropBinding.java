/*
 * Binds the item_home_farm_crop layout to typed fields: an image view and a text view under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * either builds the holder or throws when a child is absent.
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

public final class ItemHomeFarmCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFarmCrop;

  @NonNull
  public final TextView tvFarmCrop;

  private ItemHomeFarmCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFarmCrop,
      @NonNull TextView tvFarmCrop) {
    this.rootView = rootView;
    this.ivFarmCrop = ivFarmCrop;
    this.tvFarmCrop = tvFarmCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFarmCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFarmCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. Attaching
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_farm_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFarmCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id naming the first
    // missing view. For example, with iv_farm_crop present but tv_farm_crop absent, the exception
    // message names tv_farm_crop.
    missingId: {
      id = R.id.iv_farm_crop;
      ImageView ivFarmCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmCrop == null) {
        break missingId;
      }

      id = R.id.tv_farm_crop;
      TextView tvFarmCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmCrop == null) {
        break missingId;
      }

      return new ItemHomeFarmCropBinding((LinearLayout) rootView, ivFarmCrop, tvFarmCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
