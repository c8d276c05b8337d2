/*
 * Binds a point-of-interest row: a ConstraintLayout root with one text view found by the id
 * tv_poi. Both inflate overloads end in bind, which builds the holder only when that child exists.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPoi;

  private ItemPoiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPoi) {
    this.rootView = rootView;
    this.tvPoi = tvPoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and attaches afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    int id;
    // If tv_poi is absent, the block is left before the constructor, and id is turned into its
    // resource name for the error message.
    missingId: {
      id = R.id.tv_poi;
      TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi == null) {
        break missingId;
      }

      return new ItemPoiBinding((ConstraintLayout) rootView, tvPoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
