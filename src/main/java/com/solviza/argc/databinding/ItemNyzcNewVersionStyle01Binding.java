/*
 * Wraps an inflated item_nyzc_new_version_style01 layout with typed references to its root
 * LinearLayout, a decoration line view and one TextView. Both inflate overloads pass through bind,
 * which looks up the two children by id. bind calls the private constructor only when both are
 * found, and otherwise throws a NullPointerException naming the missing view's resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemNyzcNewVersionStyle01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iItemDecorationLine;

  @NonNull
  public final TextView nyxwContentTv;

  private ItemNyzcNewVersionStyle01Binding(@NonNull LinearLayout rootView,
      @NonNull View iItemDecorationLine, @NonNull TextView nyxwContentTv) {
    this.rootView = rootView;
    this.iItemDecorationLine = iItemDecorationLine;
    this.nyxwContentTv = nyxwContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemNyzcNewVersionStyle01Binding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNyzcNewVersionStyle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params for the root only. Attachment is handled by the addView
    // call below.
    View root = inflater.inflate(R.layout.item_nyzc_new_version_style01, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on the direct addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNyzcNewVersionStyle01Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The decoration line is looked up before the text view, so when both are absent the
    // decoration line is the one named.
    missingId: {
      id = R.id.iItemDecorationLine;
      View iItemDecorationLine = ViewBindings.findChildViewById(rootView, id);
      if (iItemDecorationLine == null) {
        break missingId;
      }

      id = R.id.nyxw_content_tv;
      TextView nyxwContentTv = ViewBindings.findChildViewById(rootView, id);
      if (nyxwContentTv == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemNyzcNewVersionStyle01Binding((LinearLayout) rootView, iItemDecorationLine,
          nyxwContentTv);
    }
    // The stored id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
