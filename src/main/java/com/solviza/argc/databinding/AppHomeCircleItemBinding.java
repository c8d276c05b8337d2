/*
 * Binds the app_home_circle_item layout, rooted at a FrameLayout, to typed references for a photo
 * ImageView and info and title TextViews. inflate creates the layout and passes the root to bind.
 * bind checks that all three children exist before building the object.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class AppHomeCircleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cellContainer;

  @NonNull
  public final ImageView cellIvPhoto;

  @NonNull
  public final TextView cellTvInfo;

  @NonNull
  public final TextView cellTvTitle;

  private AppHomeCircleItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cellContainer, @NonNull ImageView cellIvPhoto,
      @NonNull TextView cellTvInfo, @NonNull TextView cellTvTitle) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellIvPhoto = cellIvPhoto;
    this.cellTvInfo = cellTvInfo;
    this.cellTvTitle = cellTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHomeCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root. It is added to the parent by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_home_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHomeCircleItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required child view is missing.
    int id;
    missingId: {
      // cellContainer is the root cast to FrameLayout, not a looked-up child. The cast throws
      // ClassCastException before any id check if the root has another type.
      FrameLayout cellContainer = (FrameLayout) rootView;

      id = R.id.cell_iv_photo;
      ImageView cellIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cellIvPhoto == null) {
        break missingId;
      }

      id = R.id.cell_tv_info;
      TextView cellTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cellTvInfo == null) {
        break missingId;
      }

      id = R.id.cell_tv_title;
      TextView cellTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTvTitle == null) {
        break missingId;
      }

      return new AppHomeCircleItemBinding((FrameLayout) rootView, cellContainer, cellIvPhoto,
          cellTvInfo, cellTvTitle);
    }
    // This is only reached through a break. id then holds the first id, in photo, info, title
    // order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
