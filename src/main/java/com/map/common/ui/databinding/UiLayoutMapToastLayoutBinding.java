/*
 * Gives typed access to a RelativeLayout root with a single message text. inflate builds the
 * layout and passes the root to bind, which looks up that text by id and throws a
 * NullPointerException naming it if absent.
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

public final class UiLayoutMapToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbMessage;

  private UiLayoutMapToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbMessage) {
    this.rootView = rootView;
    this.mbMessage = mbMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutMapToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutMapToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added here and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ui_layout_map_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutMapToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id name as in the progress dialog binding, but searched only under this root, so
      // each binding finds its own view.
      id = R.id.mbMessage;
      TextView mbMessage = ViewBindings.findChildViewById(rootView, id);
      if (mbMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new UiLayoutMapToastLayoutBinding((RelativeLayout) rootView, mbMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
