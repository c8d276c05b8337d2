/*
 * Wraps a confirmation dialog layout: a ConstraintLayout root with a confirm button, a message
 * text and a title text. inflate creates the tree and passes it to bind, which finds the three
 * views and builds the holder. The first view that cannot be found makes bind throw, and that
 * view's resource name appears in the message.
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

public final class ArgclibMapDialogLandRemoteDataConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ArgclibMapDialogLandRemoteDataConfirmBinding(@NonNull ConstraintLayout rootView,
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
  public static ArgclibMapDialogLandRemoteDataConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapDialogLandRemoteDataConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent-derived layout params while leaving
    // attachment to the check below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.argclib_map_dialog_land_remote_data_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapDialogLandRemoteDataConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order btnConfirm, tvMessage, tvTitle, and the first absent one ends
    // the block. For example, if tvMessage and tvTitle are both absent, only tvMessage is
    // reported.
    missingId: {
      Button btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        id = R.id.tvMessage;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ArgclibMapDialogLandRemoteDataConfirmBinding((ConstraintLayout) rootView,
          btnConfirm, tvMessage, tvTitle);
    }
    // Looks up the resource name for the recorded id so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
