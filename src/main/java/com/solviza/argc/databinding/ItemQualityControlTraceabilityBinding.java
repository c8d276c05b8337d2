/*
 * Binds the item_quality_control_traceability layout, a LinearLayout that holds an image and three
 * text views, and exposes each view as a final field. inflate inflates without attaching, adds the
 * root to the parent when asked, and delegates to bind. bind looks up the four children in a fixed
 * order inside a labelled block. The first lookup that returns null breaks out, and the exception
 * names that view's resource, so a partly filled binding is never returned.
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

public final class ItemQualityControlTraceabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCropsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemQualityControlTraceabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvCropsName, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCropsName = tvCropsName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityControlTraceabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityControlTraceabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so bind gets the same
    // root either way.
    View root = inflater.inflate(R.layout.item_quality_control_traceability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityControlTraceabilityBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, which after a break is the one that failed. For
    // example, if tv_name is missing, id is R.id.tv_name, and iv_img and tv_crops_name were both
    // found.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_crops_name;
      TextView tvCropsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ItemQualityControlTraceabilityBinding((LinearLayout) rootView, ivImg, tvCropsName,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
