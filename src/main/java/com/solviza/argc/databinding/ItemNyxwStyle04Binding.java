/*
 * Wraps an inflated item_nyxw_style04 layout with typed references to its root LinearLayout, three
 * TextViews and a ShapeableImageView. Both inflate overloads route through bind, which finds each
 * child by id one after another. It calls the private constructor only when all four lookups
 * succeed. Otherwise it throws a NullPointerException naming the first view it could not find.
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

public final class ItemNyxwStyle04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nyxwAddressTv;

  @NonNull
  public final TextView nyxwContentTv;

  @NonNull
  public final TextView nyxwDateTv;

  @NonNull
  public final ShapeableImageView nyxwIv;

  private ItemNyxwStyle04Binding(@NonNull LinearLayout rootView, @NonNull TextView nyxwAddressTv,
      @NonNull TextView nyxwContentTv, @NonNull TextView nyxwDateTv,
      @NonNull ShapeableImageView nyxwIv) {
    this.rootView = rootView;
    this.nyxwAddressTv = nyxwAddressTv;
    this.nyxwContentTv = nyxwContentTv;
    this.nyxwDateTv = nyxwDateTv;
    this.nyxwIv = nyxwIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemNyxwStyle04Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNyxwStyle04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. Attaching stays false and is
    // handled by addView below.
    View root = inflater.inflate(R.layout.item_nyxw_style04, parent, false);
    if (attachToParent) {
      // Callers asking to attach must supply a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNyxwStyle04Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from any lookup lands after this block with id set to the view that was not found.
    missingId: {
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

      // If the root is some other view type than LinearLayout, this cast throws
      // ClassCastException.
      return new ItemNyxwStyle04Binding((LinearLayout) rootView, nyxwAddressTv, nyxwContentTv,
          nyxwDateTv, nyxwIv);
    }
    // Checks run address, content, date, image, so with several views absent the earliest in that
    // order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
