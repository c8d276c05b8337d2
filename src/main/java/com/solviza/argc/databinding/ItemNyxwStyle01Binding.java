/*
 * Wraps an inflated item_nyxw_style01 layout with typed references to its root LinearLayout, three
 * TextViews and one ShapeableImageView. Both inflate overloads end in bind, which finds the four
 * children by id in a fixed order. Only after all four are found does it call the private
 * constructor. If a child is absent, bind throws a NullPointerException carrying that child's
 * resource name, so a half-filled binding is never returned.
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

public final class ItemNyxwStyle01Binding implements ViewBinding {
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

  private ItemNyxwStyle01Binding(@NonNull LinearLayout rootView, @NonNull TextView nyxwAddressTv,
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
    // Returns the same view object bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemNyxwStyle01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNyxwStyle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container, while attachment
    // waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_nyxw_style01, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNyxwStyle01Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the id that was just missed.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      return new ItemNyxwStyle01Binding((LinearLayout) rootView, nyxwAddressTv, nyxwContentTv,
          nyxwDateTv, nyxwIv);
    }
    // The lookup order decides the report. If the content and date views are both missing, the
    // content view's name is the one thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
