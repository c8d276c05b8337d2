/*
 * Exposes the five views of the navigation dialog layout as typed fields on a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up baiduTv, cancel, destTv,
 * godeTv and shadow in that order and builds the instance only if none is missing. The first
 * missing view produces a NullPointerException that names its resource id.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.evvilor.sdk.R;

/**
 * Binds argcxlib_evvilor_dialog_navigation_layout, whose root is a LinearLayout. All five views
 * are required; any missing one aborts binding.
 */
public final class ArgcxlibEvvilorDialogNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduTv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView destTv;

  @NonNull
  public final TextView godeTv;

  @NonNull
  public final Space shadow;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ArgcxlibEvvilorDialogNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baiduTv, @NonNull TextView cancel, @NonNull TextView destTv,
      @NonNull TextView godeTv, @NonNull Space shadow) {
    this.rootView = rootView;
    this.baiduTv = baiduTv;
    this.cancel = cancel;
    this.destTv = destTv;
    this.godeTv = godeTv;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibEvvilorDialogNavigationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibEvvilorDialogNavigationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only provides layout params,
    // and attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.argcxlib_evvilor_dialog_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibEvvilorDialogNavigationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order of the checks decides which id is reported. With both destTv and shadow absent,
    // the message names destTv, because its check runs first.
    missingId: {
      id = R.id.baiduTv;
      TextView baiduTv = ViewBindings.findChildViewById(rootView, id);
      if (baiduTv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.destTv;
      TextView destTv = ViewBindings.findChildViewById(rootView, id);
      if (destTv == null) {
        break missingId;
      }

      id = R.id.godeTv;
      TextView godeTv = ViewBindings.findChildViewById(rootView, id);
      if (godeTv == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The result is assigned to a Space, so a view with this id that is not a Space fails with
      // ClassCastException rather than the missing-view error.
      Space shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ArgcxlibEvvilorDialogNavigationLayoutBinding((LinearLayout) rootView, baiduTv,
          cancel, destTv, godeTv, shadow);
    }
    // id keeps its last assigned value, so this names the lookup that hit break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
