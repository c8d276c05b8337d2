/*
 * Binds a list-item layout rooted in a ConstraintLayout that holds delete, image and video-play
 * ImageViews. Inflation always passes through bind, which looks up each required child in turn and
 * builds the immutable binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id, so a layout edit that drops or renames one of
 * these ids fails at bind time.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ListItemImageLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityItemIvDelete;

  @NonNull
  public final ImageView activityItemIvImage;

  @NonNull
  public final ImageView videoPlay;

  private ListItemImageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityItemIvDelete, @NonNull ImageView activityItemIvImage,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.activityItemIvDelete = activityItemIvDelete;
    this.activityItemIvImage = activityItemIvImage;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so the addView
    // call is explicit and conditional, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order: delete, image, play. The first null breaks out with id
    // still holding that view's id, which the code after the block reports.
    missingId: {
      id = R.id.activity_item_ivDelete;
      ImageView activityItemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityItemIvDelete == null) {
        break missingId;
      }

      id = R.id.activity_item_ivImage;
      ImageView activityItemIvImage = ViewBindings.findChildViewById(rootView, id);
      if (activityItemIvImage == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout in the inflated layout. Otherwise this cast throws
      // ClassCastException before the binding exists.
      return new ListItemImageLeftBinding((ConstraintLayout) rootView, activityItemIvDelete,
          activityItemIvImage, videoPlay);
    }
    // The message carries the resource name of whichever id caused the break, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
