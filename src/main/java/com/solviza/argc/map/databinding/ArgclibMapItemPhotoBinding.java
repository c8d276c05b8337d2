/*
 * Wraps one inflated photo-item layout and keeps direct references to its views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the one required child by id
 * and reuses the root itself as the second layout field. It throws a NullPointerException naming
 * the resource when that child is missing.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

public final class ArgclibMapItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoScene;

  @NonNull
  public final ConstraintLayout photosMultiLayout;

  private ArgclibMapItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoScene, @NonNull ConstraintLayout photosMultiLayout) {
    this.rootView = rootView;
    this.photoScene = photoScene;
    this.photosMultiLayout = photosMultiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so a true attachToParent with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.argclib_map_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the id that was
    // not found, for the error message below.
    missingId: {
      id = R.id.photo_scene;
      ImageView photoScene = ViewBindings.findChildViewById(rootView, id);
      if (photoScene == null) {
        break missingId;
      }

      // The root doubles as photosMultiLayout; both casts assume the layout's root is a
      // ConstraintLayout and throw ClassCastException otherwise.
      ConstraintLayout photosMultiLayout = (ConstraintLayout) rootView;

      return new ArgclibMapItemPhotoBinding((ConstraintLayout) rootView, photoScene,
          photosMultiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
