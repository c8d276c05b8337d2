/*
 * Holds typed references to the play icon and the right-hand thumbnail inside a FrameLayout-rooted
 * layout, with no data-binding variables. inflate creates the view from
 * R.layout.video_preview_right and passes it to bind. bind looks up both children by id and throws
 * NullPointerException naming the first one it cannot find. getRoot returns that FrameLayout.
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
 * View binding for video_preview_right.
 */
public final class VideoPreviewRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView videoThumbnailRight;

  private VideoPreviewRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay, @NonNull ImageView videoThumbnailRight) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.videoThumbnailRight = videoThumbnailRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the view the parent's
    // layout parameters. As a result, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_preview_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing. For example, if ivPlay is found but the thumbnail is not, the message names
    // R.id.video_Thumbnail_right.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.video_Thumbnail_right;
      ImageView videoThumbnailRight = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailRight == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new VideoPreviewRightBinding((FrameLayout) rootView, ivPlay, videoThumbnailRight);
    }
    // Reached only after a failed lookup, and getResourceName turns the id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
