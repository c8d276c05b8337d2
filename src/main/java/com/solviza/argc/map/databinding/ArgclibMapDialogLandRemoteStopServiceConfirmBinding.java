/*
 * Holds direct references to the views of the stop-service confirmation dialog layout: a confirm
 * button, a message text and a title text under a ConstraintLayout root. Both inflate overloads
 * end in bind, and bind can also be called on a view that is already inflated. bind looks each
 * child up once, so later code uses the fields without searching the tree again.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

public final class ArgclibMapDialogLandRemoteStopServiceConfirmBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout there, so bind throws
   * ClassCastException if the layout's root element is any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ArgclibMapDialogLandRemoteStopServiceConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapDialogLandRemoteStopServiceConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapDialogLandRemoteStopServiceConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so root is always the
    // inflated layout and never the parent. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.argclib_map_dialog_land_remote_stop_service_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapDialogLandRemoteStopServiceConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first missing child breaks out with id still set
    // to that child. For example, if btnConfirm is found but tvMessage is not, id stays
    // R.id.tvMessage, tvTitle is never looked up, and only tvMessage's resource name appears in
    // the message.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ArgclibMapDialogLandRemoteStopServiceConfirmBinding((ConstraintLayout) rootView,
          btnConfirm, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
