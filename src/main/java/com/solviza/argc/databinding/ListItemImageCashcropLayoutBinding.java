/*
 * Binds a list-item layout whose root is a FrameLayout holding three ImageViews, so callers can
 * reach the delete, play and picture views without their own lookups. Both inflate overloads end
 * in bind, which resolves every child id under the root and builds the binding only when all three
 * are found. A missing child stops construction with an exception that names the missing id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ListItemImageCashcropLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivPicture;

  private ListItemImageCashcropLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnPlay, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPlay = btnPlay;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageCashcropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageCashcropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching the
    // view, so it is added at most once. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_image_cashcrop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageCashcropLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and goes to the error path below. Only a
    // run where all three lookups succeed returns a binding.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ListItemImageCashcropLayoutBinding((FrameLayout) rootView, btnDelete, btnPlay,
          ivPicture);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the message names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
