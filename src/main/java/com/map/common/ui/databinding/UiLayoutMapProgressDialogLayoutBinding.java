/*
 * Gives typed access to a RelativeLayout root holding an AnimatorImageView and a message text.
 * inflate builds the layout and passes the root to bind, which requires both children by id, in
 * that order, and throws a NullPointerException naming the first one it cannot find.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;
import com.map.common.ui.dialog.AnimatorImageView;

public final class UiLayoutMapProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatorImageView anLoad;

  @NonNull
  public final TextView mbMessage;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private UiLayoutMapProgressDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatorImageView anLoad, @NonNull TextView mbMessage) {
    this.rootView = rootView;
    this.anLoad = anLoad;
    this.mbMessage = mbMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutMapProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutMapProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_map_progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutMapProgressDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.an_load;
      // The generic lookup is cast to AnimatorImageView on assignment, so a view of another class
      // under this id throws ClassCastException.
      AnimatorImageView anLoad = ViewBindings.findChildViewById(rootView, id);
      if (anLoad == null) {
        break missingId;
      }

      // Reached only when an_load was found, so a missing mbMessage is reported by its own id.
      id = R.id.mbMessage;
      TextView mbMessage = ViewBindings.findChildViewById(rootView, id);
      if (mbMessage == null) {
        break missingId;
      }

      return new UiLayoutMapProgressDialogLayoutBinding((RelativeLayout) rootView, anLoad,
          mbMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
