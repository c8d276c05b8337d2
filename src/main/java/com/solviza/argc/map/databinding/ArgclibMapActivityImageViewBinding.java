/*
 * Wraps a layout whose root is a ConstraintLayout containing one required save TextView. Callers
 * inflate or bind it, then reach the button through btnSave, and a layout lacking that view fails
 * at bind time.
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

public final class ArgclibMapActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  private ArgclibMapActivityImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are computed; the view is added to the parent
    // afterwards, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.argclib_map_activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapActivityImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and lands on the exception, carrying the
    // id that was not found.
    missingId: {
      TextView btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
      if (btnSave == null) {
        id = R.id.btn_save;
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout.
      return new ArgclibMapActivityImageViewBinding((ConstraintLayout) rootView, btnSave);
    }
    // The id is converted to its resource name so the exception text is readable, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
