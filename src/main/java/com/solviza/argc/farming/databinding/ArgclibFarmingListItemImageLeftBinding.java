/*
 * Holds the ImageView children activity_item_ivDelete, activity_item_ivImage and video_play of the
 * argclib_farming_list_item_image_left layout, whose root is a ConstraintLayout. Either inflate
 * overload inflates that layout and passes its root to bind. bind finds each child by id and
 * constructs the binding. A missing child ends in a NullPointerException that names its resource.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.farming.R;

public final class ArgclibFarmingListItemImageLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityItemIvDelete;

  @NonNull
  public final ImageView activityItemIvImage;

  @NonNull
  public final ImageView videoPlay;

  private ArgclibFarmingListItemImageLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ArgclibFarmingListItemImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingListItemImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without adding the view. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.argclib_farming_list_item_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingListItemImageLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks follow the order delete, image, video_play, and id keeps the last id tried. So
    // the message names the first absent view: for example activity_item_ivImage when both it and
    // video_play are missing.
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

      return new ArgclibFarmingListItemImageLeftBinding((ConstraintLayout) rootView,
          activityItemIvDelete, activityItemIvImage, videoPlay);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
