/*
 * Binds the plot root layout's single FunctionIndicatorLayout child to a typed field. inflate adds
 * the layout into the given parent and binds that parent as the root. bind either returns a
 * binding holding the found child or throws an exception naming the id it could not find.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.widget.FunctionIndicatorLayout;

public final class ArgclibLandcreatorWidgetPlotRootLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FunctionIndicatorLayout iFunctionIndicatorLayout;

  private ArgclibLandcreatorWidgetPlotRootLayoutBinding(@NonNull View rootView,
      @NonNull FunctionIndicatorLayout iFunctionIndicatorLayout) {
    this.rootView = rootView;
    this.iFunctionIndicatorLayout = iFunctionIndicatorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibLandcreatorWidgetPlotRootLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.argclib_landcreator_widget_plot_root_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ArgclibLandcreatorWidgetPlotRootLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it means the lookup
    // failed and id still holds the missing resource.
    missingId: {
      id = R.id.iFunctionIndicatorLayout;
      FunctionIndicatorLayout iFunctionIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (iFunctionIndicatorLayout == null) {
        break missingId;
      }

      // Only reached with a non-null child, so the public field is never null.
      return new ArgclibLandcreatorWidgetPlotRootLayoutBinding(rootView, iFunctionIndicatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
