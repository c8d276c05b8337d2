/*
 * Plain view binding for R.layout.debug_item_show_text, with a RelativeLayout root and one
 * TextView. inflate always inflates detached and attaches by hand, then bind finds the text view
 * and builds the object.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class DebugItemShowTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemShowText;

  private DebugItemShowTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemShowText) {
    this.rootView = rootView;
    this.tvItemShowText = tvItemShowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugItemShowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugItemShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attaching is left to the next step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_item_show_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugItemShowTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_show_text;
      TextView tvItemShowText = ViewBindings.findChildViewById(rootView, id);
      // A missing view jumps out of the labeled block to throw a NullPointerException naming the
      // resource. A root that is not a RelativeLayout fails the cast instead.
      if (tvItemShowText == null) {
        break missingId;
      }

      return new DebugItemShowTextBinding((RelativeLayout) rootView, tvItemShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
