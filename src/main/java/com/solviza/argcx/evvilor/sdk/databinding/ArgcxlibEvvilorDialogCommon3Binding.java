/*
 * Wraps the inflated dialog_common3 layout and exposes its views as typed, final fields. Callers
 * either use inflate, which inflates the layout and passes the new root to bind, or call bind on a
 * view tree they already hold. bind looks up each view in a fixed order and calls the private
 * constructor only when all are present. If any view is missing, binding stops with a
 * NullPointerException that names that id, and no instance is created.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.evvilor.sdk.R;

/**
 * Binds the views of argcxlib_evvilor_dialog_common3, whose root is a FrameLayout. All six views
 * are required, so an instance exists only when every one of them was found.
 */
public final class ArgcxlibEvvilorDialogCommon3Binding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to FrameLayout; getRoot returns it so callers
   * can place it in a dialog or container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only path to an instance, which keeps every field non-null.
   */
  private ArgcxlibEvvilorDialogCommon3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout container, @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibEvvilorDialogCommon3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibEvvilorDialogCommon3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attachToRoot stays false,
    // so the addView below is the single place the root is attached. attachToParent true requires
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.argcxlib_evvilor_dialog_common3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibEvvilorDialogCommon3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the error path, with id still holding the lookup
    // that failed. For example, if btnCancel and btnConfirm are found but container is not, id is
    // R.id.container and the message names that entry.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind gets a root that is not a FrameLayout, even
      // when all six children were found.
      return new ArgcxlibEvvilorDialogCommon3Binding((FrameLayout) rootView, btnCancel,
          btnConfirm, container, tvMsg, tvTitle, viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
