/*
 * Wraps an inflated item_nyxw_style03 layout with typed references to its root LinearLayout and
 * five required children: a decoration line view, three TextViews and a ShapeableImageView. The
 * two inflate overloads feed into bind. bind resolves each child by id in a set order and calls
 * the private constructor only after all five are present. On the first missing child it throws a
 * NullPointerException with that view's resource name instead of building a binding.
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

public final class ItemNyxwStyle03Binding implements ViewBinding {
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

  private ItemNyxwStyle03Binding(@NonNull LinearLayout rootView,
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
    // Returns the view bind was called with, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemNyxwStyle03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a container leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNyxwStyle03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params for the root come from it. The root is attached,
    // if at all, by the explicit addView below.
    View root = inflater.inflate(R.layout.item_nyxw_style03, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is invoked on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNyxwStyle03Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The decoration line is checked first, so its absence is reported ahead of any other missing
    // view.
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

      // The layout's root must be a LinearLayout for this cast, otherwise a ClassCastException is
      // thrown after the lookups pass.
      return new ItemNyxwStyle03Binding((LinearLayout) rootView, iItemDecorationLine,
          nyxwAddressTv, nyxwContentTv, nyxwDateTv, nyxwIv);
    }
    // For example, if only the image is missing, all four earlier checks pass and the image view's
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
