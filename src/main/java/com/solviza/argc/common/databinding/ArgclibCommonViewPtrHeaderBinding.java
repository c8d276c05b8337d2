/*
 * Gives typed access to the pull-to-refresh header layout: a RelativeLayout root with one
 * ImageView and two TextViews, all required. inflate creates the views and delegates to bind. bind
 * finds each child by id in a fixed order and stops at the first one missing. A binding therefore
 * exists only when every field is non-null.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.common.R;

public final class ArgclibCommonViewPtrHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefreshAnim;

  @NonNull
  public final TextView tvExtraMsg;

  @NonNull
  public final TextView tvMsg;

  private ArgclibCommonViewPtrHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRefreshAnim, @NonNull TextView tvExtraMsg, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivRefreshAnim = ivRefreshAnim;
    this.tvExtraMsg = tvExtraMsg;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibCommonViewPtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibCommonViewPtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is done by addView below, so
    // attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.argclib_common_view_ptr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibCommonViewPtrHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order image, extra message, message, and id always holds the id of the
      // current lookup.
      id = R.id.iv_refresh_anim;
      ImageView ivRefreshAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshAnim == null) {
        break missingId;
      }

      id = R.id.tv_extra_msg;
      TextView tvExtraMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ArgclibCommonViewPtrHeaderBinding((RelativeLayout) rootView, ivRefreshAnim,
          tvExtraMsg, tvMsg);
    }
    // Suppose the image is found but tv_extra_msg is not. Then id still holds R.id.tv_extra_msg at
    // the break, so the exception names that view and tv_msg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
