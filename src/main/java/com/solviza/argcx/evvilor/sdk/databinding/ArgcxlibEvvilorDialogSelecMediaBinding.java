/*
 * Exposes the views of the media-selection dialog layout, which has a LinearLayout root. inflate
 * creates the view tree and hands it to bind. bind finds four TextViews by id and reuses the root
 * itself as popwindowAnima instead of searching for it. Any missing TextView stops binding with a
 * NullPointerException that names its id.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.evvilor.sdk.R;

/**
 * Binds argcxlib_evvilor_dialog_selec_media, whose LinearLayout root also serves as
 * popwindowAnima.
 */
public final class ArgcxlibEvvilorDialogSelecMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseWay;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout popwindowAnima;

  private ArgcxlibEvvilorDialogSelecMediaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView album, @NonNull TextView camera, @NonNull TextView cancel,
      @NonNull TextView chooseWay, @NonNull LinearLayout popwindowAnima) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cancel = cancel;
    this.chooseWay = chooseWay;
    this.popwindowAnima = popwindowAnima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibEvvilorDialogSelecMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibEvvilorDialogSelecMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; attaching happens only in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.argcxlib_evvilor_dialog_selec_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibEvvilorDialogSelecMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Only four ids are checked; popwindowAnima is never looked up, so it cannot be the reason
    // binding fails.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The snake_case id choose_way backs the camelCase field chooseWay.
      id = R.id.choose_way;
      TextView chooseWay = ViewBindings.findChildViewById(rootView, id);
      if (chooseWay == null) {
        break missingId;
      }

      // No null check is needed because bind requires a non-null root; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout popwindowAnima = (LinearLayout) rootView;

      return new ArgcxlibEvvilorDialogSelecMediaBinding((LinearLayout) rootView, album, camera,
          cancel, chooseWay, popwindowAnima);
    }
    // Reached only by a break, with id holding the view that was not found, for example
    // R.id.camera when album exists but camera does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
