/*
 * Holds typed references to the views of the ui_layout_search layout so callers reach them without
 * repeated lookups. Both inflate overloads lead into bind, which checks each required child by ID
 * and builds the holder. The root LinearLayout itself serves as appbar, so rootView and appbar are
 * the same object.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;

public final class UiLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView tvSearch;

  private UiLayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull EditText editView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editView = editView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only reads layout params from parent.
    // Attaching happens below, so parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutSearchBinding bind(@NonNull View rootView) {
    // No lookup is done for appbar: the root is cast directly, so bind throws ClassCastException
    // if the root is not a LinearLayout.
    LinearLayout appbar = (LinearLayout) rootView;

    int id;
    // The labeled block lets each failed lookup jump to one shared error path while id still holds
    // the ID that failed. Children are checked in order, so the first missing one is reported.
    missingId: {
      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new UiLayoutSearchBinding((LinearLayout) rootView, appbar, editView, tvSearch);
    }
    // getResourceName turns the failing int ID into its resource name for the message; for
    // example, a missing tv_search yields a name ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
