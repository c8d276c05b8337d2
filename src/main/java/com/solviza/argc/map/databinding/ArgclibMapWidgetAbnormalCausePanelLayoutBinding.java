/*
 * Holds typed references to the views of the abnormal-cause panel layout. It can inflate the
 * layout or wrap an existing view. bind looks up five required children by id in a fixed order and
 * fails immediately, naming the first missing id. The root is cast to ConstraintLayout, so the
 * layout's root must be one.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

public final class ArgclibMapWidgetAbnormalCausePanelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iAbnormalCauseLableTv;

  @NonNull
  public final TextView iOverallGrowthLableTv;

  @NonNull
  public final TextView iProbabilityTv;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final LinearLayout iRightPanelLayout;

  private ArgclibMapWidgetAbnormalCausePanelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iAbnormalCauseLableTv, @NonNull TextView iOverallGrowthLableTv,
      @NonNull TextView iProbabilityTv, @NonNull RecyclerView iRecyclerView,
      @NonNull LinearLayout iRightPanelLayout) {
    this.rootView = rootView;
    this.iAbnormalCauseLableTv = iAbnormalCauseLableTv;
    this.iOverallGrowthLableTv = iOverallGrowthLableTv;
    this.iProbabilityTv = iProbabilityTv;
    this.iRecyclerView = iRecyclerView;
    this.iRightPanelLayout = iRightPanelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapWidgetAbnormalCausePanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapWidgetAbnormalCausePanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand when requested. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.argclib_map_widget_abnormal_cause_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapWidgetAbnormalCausePanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // The exception below then names that view; for example, if iProbabilityTv is absent, its
    // resource name is reported.
    missingId: {
      id = R.id.iAbnormalCauseLableTv;
      TextView iAbnormalCauseLableTv = ViewBindings.findChildViewById(rootView, id);
      if (iAbnormalCauseLableTv == null) {
        break missingId;
      }

      id = R.id.iOverallGrowthLableTv;
      TextView iOverallGrowthLableTv = ViewBindings.findChildViewById(rootView, id);
      if (iOverallGrowthLableTv == null) {
        break missingId;
      }

      id = R.id.iProbabilityTv;
      TextView iProbabilityTv = ViewBindings.findChildViewById(rootView, id);
      if (iProbabilityTv == null) {
        break missingId;
      }

      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iRightPanelLayout;
      LinearLayout iRightPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (iRightPanelLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new ArgclibMapWidgetAbnormalCausePanelLayoutBinding((ConstraintLayout) rootView,
          iAbnormalCauseLableTv, iOverallGrowthLableTv, iProbabilityTv, iRecyclerView,
          iRightPanelLayout);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
