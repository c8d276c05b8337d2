/*
 * Binds the item_land_remote_img layout: a LinearLayout root holding two images, a nested linear
 * layout, a relative layout and two text views. bind looks up all six children by id in a fixed
 * order and builds the holder only if every one is found. Otherwise it throws with the name of the
 * first absent id. inflate only creates the view, attaches it if asked and delegates to bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemLandRemoteImgBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the layout's top-level class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvImgData;

  @NonNull
  public final TextView tvInProduction;

  private ItemLandRemoteImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloud,
      @NonNull ImageView ivImg, @NonNull LinearLayout llDescribe, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvImgData, @NonNull TextView tvInProduction) {
    this.rootView = rootView;
    this.ivCloud = ivCloud;
    this.ivImg = ivImg;
    this.llDescribe = llDescribe;
    this.rlImg = rlImg;
    this.tvImgData = tvImgData;
    this.tvInProduction = tvInProduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandRemoteImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandRemoteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_land_remote_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandRemoteImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id is the first missing view.
    // Example: if iv_cloud and iv_img exist but ll_describe does not, the third step breaks, the
    // message names ll_describe, and later ids are never checked.
    missingId: {
      id = R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_img_data;
      TextView tvImgData = ViewBindings.findChildViewById(rootView, id);
      if (tvImgData == null) {
        break missingId;
      }

      id = R.id.tv_in_production;
      TextView tvInProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvInProduction == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException.
      return new ItemLandRemoteImgBinding((LinearLayout) rootView, ivCloud, ivImg, llDescribe,
          rlImg, tvImgData, tvInProduction);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
