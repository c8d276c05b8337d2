/*
 * View binding for the location-marker layout, exposing a marker image and a farm-name text under
 * a RelativeLayout root. inflate creates the layout and then hands it to bind, which looks up each
 * required child by id. A missing child ends in an exception that names it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ViewLocationMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvFarmName;

  private ViewLocationMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView tvFarmName) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.tvFarmName = tvFarmName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent's layout params still apply. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_location_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id searched last, so breaking out of this block tells the code below
    // which view was missing.
    missingId: {
      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tv_farm_name;
      TextView tvFarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmName == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout.
      return new ViewLocationMarkerBinding((RelativeLayout) rootView, ivMarker, tvFarmName);
    }
    // Converts the numeric id into its resource name so the message reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
