/*
 * View binding for the map control strip, a LinearLayout holding a location button and two zoom
 * buttons. inflate creates view_map_control and passes it to bind. bind checks the three ids in
 * order and builds the binding only when all three are found.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ViewMapControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgZoomLarge;

  @NonNull
  public final ImageView imgZoomSmall;

  private ViewMapControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ImageView imgZoomLarge, @NonNull ImageView imgZoomSmall) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgZoomLarge = imgZoomLarge;
    this.imgZoomSmall = imgZoomSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation. Attaching is done by hand afterwards, so the
    // binding always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.view_map_control, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapControlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: location, then zoom-large, then zoom-small. The first one that fails
    // leaves its id in id and skips the rest.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_zoom_large;
      ImageView imgZoomLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomLarge == null) {
        break missingId;
      }

      id = R.id.img_zoom_small;
      ImageView imgZoomSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomSmall == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ViewMapControlBinding((LinearLayout) rootView, imgLocation, imgZoomLarge,
          imgZoomSmall);
    }
    // Reached only through a break, and always reports the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
