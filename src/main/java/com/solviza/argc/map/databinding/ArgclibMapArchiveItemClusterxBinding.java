/*
 * Wraps one cluster marker layout: a FrameLayout holding an icon and a count text. bind finds both
 * children in a fixed order and builds the holder, or throws naming the first view that is absent.
 * inflate creates the tree, then defers to bind.
 */
package com.solviza.argc.map.databinding;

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

import com.solviza.argc.map.R;

public final class ArgclibMapArchiveItemClusterxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCluster;

  @NonNull
  public final TextView tvNum;

  private ArgclibMapArchiveItemClusterxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCluster, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCluster = ivCluster;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapArchiveItemClusterxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapArchiveItemClusterxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still provides layout params; the addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.argclib_map_archive_item_clusterx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapArchiveItemClusterxBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, iv_cluster then tv_num. If both are absent, the exception names
    // iv_cluster, because the first break ends the block.
    missingId: {
      ImageView ivCluster = ViewBindings.findChildViewById(rootView, R.id.iv_cluster);
      if (ivCluster == null) {
        id = R.id.iv_cluster;
        break missingId;
      }
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }
      // Reached only when both lookups succeeded; the cast requires a FrameLayout root.
      return new ArgclibMapArchiveItemClusterxBinding((FrameLayout) rootView, ivCluster, tvNum);
    }
    // Converts the saved id into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
