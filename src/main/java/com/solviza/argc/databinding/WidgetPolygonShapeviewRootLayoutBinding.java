/*
 * Gives typed access to the PolygonShapeView and ShapeableImageView in the
 * widget_polygon_shapeview_root_layout layout. inflate adds the layout into a caller's parent and
 * then calls bind on that parent. bind finds both views by ID, in order. If either is missing, it
 * throws a NullPointerException whose message names the resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.map.polygon.PolygonShapeView;

import java.util.Objects;

public final class WidgetPolygonShapeviewRootLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PolygonShapeView viewLandShape;

  @NonNull
  public final ShapeableImageView viewLandShape2;

  private WidgetPolygonShapeviewRootLayoutBinding(@NonNull View rootView,
      @NonNull PolygonShapeView viewLandShape, @NonNull ShapeableImageView viewLandShape2) {
    this.rootView = rootView;
    this.viewLandShape = viewLandShape;
    this.viewLandShape2 = viewLandShape2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPolygonShapeviewRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The content is attached to parent, so parent serves as the binding's root.
    inflater.inflate(R.layout.widget_polygon_shapeview_root_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPolygonShapeviewRootLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to that view's ID. If view_land_shape is found but
    // view_land_shape2 is not, id is R.id.view_land_shape2 here.
    missingId: {
      id = R.id.view_land_shape;
      PolygonShapeView viewLandShape = ViewBindings.findChildViewById(rootView, id);
      if (viewLandShape == null) {
        break missingId;
      }

      id = R.id.view_land_shape2;
      ShapeableImageView viewLandShape2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLandShape2 == null) {
        break missingId;
      }

      return new WidgetPolygonShapeviewRootLayoutBinding(rootView, viewLandShape, viewLandShape2);
    }
    // Only reached on a failed lookup; the resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
