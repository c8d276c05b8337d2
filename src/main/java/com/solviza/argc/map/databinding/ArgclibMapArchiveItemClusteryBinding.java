/*
 * Wraps a cluster marker layout with a FrameLayout root, an icon and a count text. inflate builds
 * the tree and calls bind, which finds both children and returns the holder. A missing child makes
 * bind throw NullPointerException naming that child.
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

public final class ArgclibMapArchiveItemClusteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCluster;

  @NonNull
  public final TextView tvNum;

  private ArgclibMapArchiveItemClusteryBinding(@NonNull FrameLayout rootView,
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
  public static ArgclibMapArchiveItemClusteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapArchiveItemClusteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so params come from the parent without adding the view. The
    // manual addView then attaches only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.argclib_map_archive_item_clustery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapArchiveItemClusteryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for the error: with only tv_num absent the message names tv_num, but
    // with both absent it names iv_cluster.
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
      // The FrameLayout cast holds only if that is the layout's root type.
      return new ArgclibMapArchiveItemClusteryBinding((FrameLayout) rootView, ivCluster, tvNum);
    }
    // The numeric id becomes a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
