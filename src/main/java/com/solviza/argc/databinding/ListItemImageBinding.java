/*
 * Gives typed access to the image list item layout: a FrameLayout root holding three ImageViews.
 * Whether made by inflating or by binding an existing view, every instance comes from bind, which
 * needs all three ids present and the root to be a FrameLayout.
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

/**
 * This class holds a reference to the root {@link android.view.View} within a binding file and
 * any {@link android.view.View}s with a defined ID.
 */
@SuppressWarnings("unused")
public final class ListItemImageBinding implements ViewBinding {
  /**
   * The root of the layout associated with this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityItemIvDelete;

  @NonNull
  public final ImageView activityItemIvImage;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Private, and bind calls it only once all three views have been found.
   */
  private ListItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityItemIvDelete, @NonNull ImageView activityItemIvImage,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.activityItemIvDelete = activityItemIvDelete;
    this.activityItemIvImage = activityItemIvImage;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater use it for layout params without attaching;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // Follows each lookup, so a missing video_play, checked last, is named in the message only
    // after both earlier ImageViews were found.
    int id;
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

      return new ListItemImageBinding((FrameLayout) rootView, activityItemIvDelete,
          activityItemIvImage, videoPlay);
    }
    // getResourceName gives a readable name and throws Resources.NotFoundException for an id it
    // cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
