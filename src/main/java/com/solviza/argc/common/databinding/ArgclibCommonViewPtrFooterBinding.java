/*
 * Gives typed access to the pull-to-refresh footer layout, whose ConstraintLayout root holds one
 * required ImageView. inflate builds the layout and hands the root to bind. bind looks the image
 * up by id and either returns a binding or throws. getRoot returns the same root that was used for
 * the lookup.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.common.R;

public final class ArgclibCommonViewPtrFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshAnim;

  private ArgclibCommonViewPtrFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefreshAnim) {
    this.rootView = rootView;
    this.ivRefreshAnim = ivRefreshAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibCommonViewPtrFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibCommonViewPtrFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflated root gets the parent's layout parameters. Adding the
    // root to the parent happens separately under attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.argclib_common_view_ptr_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibCommonViewPtrFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before the lookup so that, after the break, it still names the view that
      // was not found.
      id = R.id.iv_refresh_anim;
      ImageView ivRefreshAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshAnim == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ArgclibCommonViewPtrFooterBinding((ConstraintLayout) rootView, ivRefreshAnim);
    }
    // The message carries the full resource name of the missing id (package, type and entry), not
    // just the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
