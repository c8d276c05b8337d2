/*
 * Wraps an inflated item_nyxw_new_version_style02 layout with typed references to its root
 * LinearLayout and five required children: a decoration line view, three TextViews and a
 * ShapeableImageView. Both inflate overloads funnel into bind. bind resolves every child by id and
 * only then calls the private constructor, so an instance exists only when all five were found. If
 * any child is absent, bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public final class ItemNyxwNewVersionStyle02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iItemDecorationLine;

  @NonNull
  public final TextView nyxwAddressTv;

  @NonNull
  public final TextView nyxwContentTv;

  @NonNull
  public final TextView nyxwDateTv;

  @NonNull
  public final ShapeableImageView nyxwIv;

  private ItemNyxwNewVersionStyle02Binding(@NonNull LinearLayout rootView,
      @NonNull View iItemDecorationLine, @NonNull TextView nyxwAddressTv,
      @NonNull TextView nyxwContentTv, @NonNull TextView nyxwDateTv,
      @NonNull ShapeableImageView nyxwIv) {
    this.rootView = rootView;
    this.iItemDecorationLine = iItemDecorationLine;
    this.nyxwAddressTv = nyxwAddressTv;
    this.nyxwContentTv = nyxwContentTv;
    this.nyxwDateTv = nyxwDateTv;
    this.nyxwIv = nyxwIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemNyxwNewVersionStyle02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNyxwNewVersionStyle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done by hand below, so one code path serves both cases.
    View root = inflater.inflate(R.layout.item_nyxw_new_version_style02, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNyxwNewVersionStyle02Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this label skips the constructor call, and id still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.iItemDecorationLine;
      View iItemDecorationLine = ViewBindings.findChildViewById(rootView, id);
      if (iItemDecorationLine == null) {
        break missingId;
      }

      id = R.id.nyxw_address_tv;
      TextView nyxwAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (nyxwAddressTv == null) {
        break missingId;
      }

      id = R.id.nyxw_content_tv;
      TextView nyxwContentTv = ViewBindings.findChildViewById(rootView, id);
      if (nyxwContentTv == null) {
        break missingId;
      }

      id = R.id.nyxw_date_tv;
      TextView nyxwDateTv = ViewBindings.findChildViewById(rootView, id);
      if (nyxwDateTv == null) {
        break missingId;
      }

      id = R.id.nyxw_iv;
      ShapeableImageView nyxwIv = ViewBindings.findChildViewById(rootView, id);
      if (nyxwIv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemNyxwNewVersionStyle02Binding((LinearLayout) rootView, iItemDecorationLine,
          nyxwAddressTv, nyxwContentTv, nyxwDateTv, nyxwIv);
    }
    // For example, if both the date view and the image are absent, the date check breaks first, so
    // only the date view's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
