/*
 * Holds typed references to the dialog_land_remote_data_confirm layout: a Button and two TextViews
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind returns a
 * holder only if all three children are found by id, and otherwise throws naming the first one
 * missing.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public final class DialogLandRemoteDataConfirmBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so the layout must use one as its root
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogLandRemoteDataConfirmBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLandRemoteDataConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLandRemoteDataConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root itself, which bind requires.
    // Attaching, when asked for, happens afterward.
    View root = inflater.inflate(R.layout.dialog_land_remote_data_confirm, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandRemoteDataConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order. With both tvMessage and tvTitle missing, the error names
      // tvMessage.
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

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogLandRemoteDataConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          tvMessage, tvTitle);
    }
    // The resource name gives the full id in the exception message rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
