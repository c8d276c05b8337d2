/*
 * Exposes the loading dialog's container, progress bar and text view on a FrameLayout root.
 * inflate creates the view tree and passes it to bind. bind looks up the three views in order and
 * constructs the instance only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.evvilor.sdk.R;

/**
 * Binds argcxlib_evvilor_loading_dialog, whose root is a FrameLayout. The container, progress
 * bar and text view are all required.
 */
public final class ArgcxlibEvvilorLoadingDialogBinding implements ViewBinding {
  /**
   * The object given to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private, so bind is the only caller and every field is non-null.
   */
  private ArgcxlibEvvilorLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibEvvilorLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibEvvilorLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.argcxlib_evvilor_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibEvvilorLoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. If dialog_loading_view exists but pb_loading does
    // not, the message names pb_loading and tv_loading is never checked.
    missingId: {
      id = R.id.dialog_loading_view;
      LinearLayout dialogLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // A view with this id that is not a ProgressBar fails with ClassCastException, not with the
      // missing-view error.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a FrameLayout.
      return new ArgcxlibEvvilorLoadingDialogBinding((FrameLayout) rootView, dialogLoadingView,
          pbLoading, tvLoading);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
