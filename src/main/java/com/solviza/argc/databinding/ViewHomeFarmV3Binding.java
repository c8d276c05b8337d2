/*
 * Plain view binding for view_home_farm_v3, with no bindable values. inflate adds the layout's
 * content directly to the given parent, then looks up the two arrow images and a ViewPager2 inside
 * it. The parent itself becomes the binding's root, so inflate must receive a parent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solviza.argc.R;

import java.util.Objects;

public final class ViewHomeFarmV3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ViewPager2 rvList;

  private ViewHomeFarmV3Binding(@NonNull View rootView, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ViewPager2 rvList) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFarmV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation, with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent for the children.
    inflater.inflate(R.layout.view_home_farm_v3, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeFarmV3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. On the first missing view, the break leaves id pointing at
    // that view, and the error message names that resource. Views after the missing one are not
    // searched.
    missingId: {
      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.rv_list;
      ViewPager2 rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ViewHomeFarmV3Binding(rootView, ivArrowLeft, ivArrowRight, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
