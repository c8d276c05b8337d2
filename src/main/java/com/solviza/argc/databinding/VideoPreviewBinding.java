/*
 * Holds typed references to the play icon and the thumbnail inside a FrameLayout-rooted layout,
 * with no data-binding variables. inflate creates the layout's view and passes it to bind. bind
 * looks up both children by id and throws if either one is missing. getRoot returns the
 * FrameLayout that the binding was built from.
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
 * View binding for video_preview.
 */
public final class VideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView videoThumbnail;

  private VideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters and attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // that was not found. For example, if ivPlay is found but the thumbnail is not, id is
    // R.id.video_Thumbnail when the block exits.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.video_Thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new VideoPreviewBinding((FrameLayout) rootView, ivPlay, videoThumbnail);
    }
    // Reached only when a lookup failed. The resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
