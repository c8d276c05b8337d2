/*
 * View binding for item_photo_and_media. It holds a FrameLayout root and two AppCompatImageViews,
 * img and img_media. inflate loads the layout, attaches it to the parent only when asked, and
 * passes the root to bind. bind looks up both ids in order and throws a NullPointerException
 * naming the first missing one, so a returned binding always has both image views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemPhotoAndMediaBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgMedia;

  private ItemPhotoAndMediaBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgMedia) {
    this.rootView = rootView;
    this.img = img;
    this.imgMedia = imgMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAndMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAndMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_and_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAndMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path can report which view is absent.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_media;
      AppCompatImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new ItemPhotoAndMediaBinding((FrameLayout) rootView, img, imgMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
