/*
 * Wraps the remote group footer layout, whose ConstraintLayout root is exposed both as the private
 * root and as remoteView. inflate inflates without attaching, optionally adds the view to the
 * parent, then passes it to bind. bind looks up the two child views by id in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

public final class ArgclibMapRemoteGroupFooterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout remoteView;

  @NonNull
  public final ConstraintLayout remoteViewSub;

  @NonNull
  public final TextView tvWithout;

  private ArgclibMapRemoteGroupFooterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout remoteView, @NonNull ConstraintLayout remoteViewSub,
      @NonNull TextView tvWithout) {
    this.rootView = rootView;
    this.remoteView = remoteView;
    this.remoteViewSub = remoteViewSub;
    this.tvWithout = tvWithout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapRemoteGroupFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapRemoteGroupFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added afterwards, so a true
    // attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.argclib_map_remote_group_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapRemoteGroupFooterviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is needed: remoteView is the root itself, cast once.
      ConstraintLayout remoteView = (ConstraintLayout) rootView;

      id = R.id.remote_view_sub;
      ConstraintLayout remoteViewSub = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewSub == null) {
        break missingId;
      }

      id = R.id.tv_without;
      TextView tvWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvWithout == null) {
        break missingId;
      }

      return new ArgclibMapRemoteGroupFooterviewBinding((ConstraintLayout) rootView, remoteView,
          remoteViewSub, tvWithout);
    }
    // id still holds the value set just before the failing break, so the message names the missing
    // view, for example tv_without when only the sub layout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
