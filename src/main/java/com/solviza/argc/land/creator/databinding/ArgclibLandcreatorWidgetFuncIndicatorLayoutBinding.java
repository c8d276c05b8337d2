/*
 * Binds the function indicator layout's four image views and its LinearLayout to typed fields.
 * inflate adds the layout's views straight into the given parent and then hands that parent to
 * bind, so the parent itself serves as the root. bind looks up each child by id in a fixed order.
 * It either builds the binding with all five views or throws an exception naming the first id it
 * could not find.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.land.creator.R;

public final class ArgclibLandcreatorWidgetFuncIndicatorLayoutBinding implements ViewBinding {
  /**
   * For inflate this is the caller's parent, not a newly created view, so getRoot returns that
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iAiOrToDrawIv;

  @NonNull
  public final ImageView iHelpIv;

  @NonNull
  public final LinearLayout iIndicatorLayout;

  @NonNull
  public final ImageView iSwitchLayerIv;

  @NonNull
  public final ImageView iWalkIv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all five
   * lookups succeeded; the public fields are therefore never null.
   */
  private ArgclibLandcreatorWidgetFuncIndicatorLayoutBinding(@NonNull View rootView,
      @NonNull ImageView iAiOrToDrawIv, @NonNull ImageView iHelpIv,
      @NonNull LinearLayout iIndicatorLayout, @NonNull ImageView iSwitchLayerIv,
      @NonNull ImageView iWalkIv) {
    this.rootView = rootView;
    this.iAiOrToDrawIv = iAiOrToDrawIv;
    this.iHelpIv = iHelpIv;
    this.iIndicatorLayout = iIndicatorLayout;
    this.iSwitchLayerIv = iSwitchLayerIv;
    this.iWalkIv = iWalkIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibLandcreatorWidgetFuncIndicatorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with a named
    // exception before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent attaches the layout's children under it; the returned view is ignored and
    // parent is bound instead, so the children must be found under the parent.
    inflater.inflate(R.layout.argclib_landcreator_widget_func_indicator_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ArgclibLandcreatorWidgetFuncIndicatorLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it is the missing one: if iHelpIv
    // is absent, id equals R.id.iHelpIv and the exception message names that resource.
    int id;
    missingId: {
      id = R.id.iAiOrToDrawIv;
      ImageView iAiOrToDrawIv = ViewBindings.findChildViewById(rootView, id);
      if (iAiOrToDrawIv == null) {
        break missingId;
      }

      id = R.id.iHelpIv;
      ImageView iHelpIv = ViewBindings.findChildViewById(rootView, id);
      if (iHelpIv == null) {
        break missingId;
      }

      id = R.id.iIndicatorLayout;
      LinearLayout iIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (iIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.iSwitchLayerIv;
      ImageView iSwitchLayerIv = ViewBindings.findChildViewById(rootView, id);
      if (iSwitchLayerIv == null) {
        break missingId;
      }

      id = R.id.iWalkIv;
      ImageView iWalkIv = ViewBindings.findChildViewById(rootView, id);
      if (iWalkIv == null) {
        break missingId;
      }

      return new ArgclibLandcreatorWidgetFuncIndicatorLayoutBinding(rootView, iAiOrToDrawIv,
          iHelpIv, iIndicatorLayout, iSwitchLayerIv, iWalkIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
