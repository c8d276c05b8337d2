/*
 * Wraps the remote view item layout. bind looks up nine child views by id in a fixed order and
 * builds a holder whose public final fields give direct access to them. The root is cast to
 * ConstraintLayout only after every lookup succeeds. The first id that cannot be found stops the
 * lookups and is reported by resource name in a NullPointerException. A layout that drops or
 * renames any of these ids therefore fails when bind runs, not at first use.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

public final class ArgclibMapRemoteViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final TextView cloudiness;

  @NonNull
  public final TextView groupRemoteImageDate;

  @NonNull
  public final ImageView ivGaoqing;

  /**
   * Typed as a plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View remoteView;

  @NonNull
  public final ConstraintLayout remoteViewSub;

  @NonNull
  public final RelativeLayout rlCloud;

  @NonNull
  public final TextView tvCloudDesc;

  @NonNull
  public final View viewCloudLevelState;

  private ArgclibMapRemoteViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloud, @NonNull TextView cloudiness,
      @NonNull TextView groupRemoteImageDate, @NonNull ImageView ivGaoqing,
      @NonNull View remoteView, @NonNull ConstraintLayout remoteViewSub,
      @NonNull RelativeLayout rlCloud, @NonNull TextView tvCloudDesc,
      @NonNull View viewCloudLevelState) {
    this.rootView = rootView;
    this.cloud = cloud;
    this.cloudiness = cloudiness;
    this.groupRemoteImageDate = groupRemoteImageDate;
    this.ivGaoqing = ivGaoqing;
    this.remoteView = remoteView;
    this.remoteViewSub = remoteViewSub;
    this.rlCloud = rlCloud;
    this.tvCloudDesc = tvCloudDesc;
    this.viewCloudLevelState = viewCloudLevelState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapRemoteViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapRemoteViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.argclib_map_remote_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapRemoteViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records the id before searching, so a failed search leaves id pointing at the
      // missing view; cloud is checked first and view_cloud_level_state last.
      id = R.id.cloud;
      ImageView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.cloudiness;
      TextView cloudiness = ViewBindings.findChildViewById(rootView, id);
      if (cloudiness == null) {
        break missingId;
      }

      id = R.id.groupRemoteImage_date;
      TextView groupRemoteImageDate = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoteImageDate == null) {
        break missingId;
      }

      id = R.id.iv_gaoqing;
      ImageView ivGaoqing = ViewBindings.findChildViewById(rootView, id);
      if (ivGaoqing == null) {
        break missingId;
      }

      id = R.id.remote_view;
      View remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      id = R.id.remote_view_sub;
      ConstraintLayout remoteViewSub = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewSub == null) {
        break missingId;
      }

      id = R.id.rl_cloud;
      RelativeLayout rlCloud = ViewBindings.findChildViewById(rootView, id);
      if (rlCloud == null) {
        break missingId;
      }

      id = R.id.tv_cloud_desc;
      TextView tvCloudDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDesc == null) {
        break missingId;
      }

      id = R.id.view_cloud_level_state;
      View viewCloudLevelState = ViewBindings.findChildViewById(rootView, id);
      if (viewCloudLevelState == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all nine children were found.
      return new ArgclibMapRemoteViewItemBinding((ConstraintLayout) rootView, cloud, cloudiness,
          groupRemoteImageDate, ivGaoqing, remoteView, remoteViewSub, rlCloud, tvCloudDesc,
          viewCloudLevelState);
    }
    // getResourceName turns the remembered id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
