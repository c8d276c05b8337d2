/*
 * Wraps the item_nyxw_new_version_style01 layout, a LinearLayout root holding a decoration line
 * view and a content text, as a ViewBinding. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and hand it to bind. bind requires both children and
 * reports the first missing one by resource name.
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

public final class ItemNyxwNewVersionStyle01Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iItemDecorationLine;

  @NonNull
  public final TextView nyxwContentTv;

  private ItemNyxwNewVersionStyle01Binding(@NonNull LinearLayout rootView,
      @NonNull View iItemDecorationLine, @NonNull TextView nyxwContentTv) {
    this.rootView = rootView;
    this.iItemDecorationLine = iItemDecorationLine;
    this.nyxwContentTv = nyxwContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNyxwNewVersionStyle01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNyxwNewVersionStyle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. It must be non-null if attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_nyxw_new_version_style01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNyxwNewVersionStyle01Binding bind(@NonNull View rootView) {
    int id;
    // iItemDecorationLine is checked before nyxw_content_tv, so when both are absent the message
    // names iItemDecorationLine.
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

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemNyxwNewVersionStyle01Binding((LinearLayout) rootView, iItemDecorationLine,
          nyxwContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
