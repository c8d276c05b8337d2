/*
 * Binds the LinearLayout root of R.layout.view_farm1_marker and exposes its ImageView iv_triangle
 * and TextView tv_info as final fields. inflate inflates the layout and passes the root to bind,
 * which looks up both ids in order and throws, naming the first one missing, if either is absent.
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

public final class ViewFarm1MarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvInfo;

  private ViewFarm1MarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTriangle,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFarm1MarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFarm1MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root rather than parent, while parent
    // still shapes its layout params; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.view_farm1_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFarm1MarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // iv_triangle is checked before tv_info, so when both are absent the exception names
    // iv_triangle.
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout, even when both children
      // were found.
      return new ViewFarm1MarkerBinding((LinearLayout) rootView, ivTriangle, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
