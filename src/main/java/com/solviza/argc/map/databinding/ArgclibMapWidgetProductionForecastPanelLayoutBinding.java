/*
 * Binds a panel layout whose contents are inflated straight into a caller-supplied parent. The
 * parent itself becomes the binding's root. Only one child, iCropTv, is required, and bind fails
 * with a message naming its id if it is absent.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

import java.util.Objects;

public final class ArgclibMapWidgetProductionForecastPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView iCropTv;

  private ArgclibMapWidgetProductionForecastPanelLayoutBinding(@NonNull View rootView,
      @NonNull TextView iCropTv) {
    this.rootView = rootView;
    this.iCropTv = iCropTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapWidgetProductionForecastPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached directly into it and then bound from
    // it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the contents to parent. The returned view is ignored, and
    // bind searches parent for iCropTv.
    inflater.inflate(R.layout.argclib_map_widget_production_forecast_panel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ArgclibMapWidgetProductionForecastPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a missing iCropTv, control falls out of this block and the exception names that id.
    missingId: {
      id = R.id.iCropTv;
      TextView iCropTv = ViewBindings.findChildViewById(rootView, id);
      if (iCropTv == null) {
        break missingId;
      }

      return new ArgclibMapWidgetProductionForecastPanelLayoutBinding(rootView, iCropTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
