/*
 * Binds a layout whose root is a LinearLayout holding a share header view and a share container.
 * Both inflate methods create the layout with its own root and pass that root to bind. bind looks
 * up the two children by id and throws NullPointerException naming the first one that is missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.lands.LandAnalisisShareHeaderLayout;

public final class WidgetLandAnalysisShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandAnalisisShareHeaderLayout iLandAnalisisShareHeaderLayout;

  @NonNull
  public final LinearLayout iShareContainer;

  private WidgetLandAnalysisShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LandAnalisisShareHeaderLayout iLandAnalisisShareHeaderLayout,
      @NonNull LinearLayout iShareContainer) {
    this.rootView = rootView;
    this.iLandAnalisisShareHeaderLayout = iLandAnalisisShareHeaderLayout;
    this.iShareContainer = iShareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLandAnalysisShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLandAnalysisShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params, while adding the root
    // happens only in the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_land_analysis_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLandAnalysisShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iLandAnalisisShareHeaderLayout;
      LandAnalisisShareHeaderLayout iLandAnalisisShareHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (iLandAnalisisShareHeaderLayout == null) {
        break missingId;
      }

      id = R.id.iShareContainer;
      LinearLayout iShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (iShareContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type fails with
      // ClassCastException here.
      return new WidgetLandAnalysisShareLayoutBinding((LinearLayout) rootView,
          iLandAnalisisShareHeaderLayout, iShareContainer);
    }
    // id still holds the resource that was not found when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
