/*
 * Binds the remote_help_view1 layout, whose root is a ConstraintLayout, to typed fields for two
 * TextViews and an ImageView. inflate builds the tree and passes it to bind. bind looks up desc,
 * remoteImage and title in that order, and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class RemoteHelpView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView remoteImage;

  @NonNull
  public final TextView title;

  private RemoteHelpView1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView remoteImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.remoteImage = remoteImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteHelpView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteHelpView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root with parent-based layout params;
    // the later addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.remote_help_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteHelpView1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.remoteImage;
      ImageView remoteImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new RemoteHelpView1Binding((ConstraintLayout) rootView, desc, remoteImage, title);
    }
    // id holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
