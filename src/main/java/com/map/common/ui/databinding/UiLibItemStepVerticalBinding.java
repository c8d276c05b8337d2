/*
 * Exposes the nine child views of the ui_lib_item_step_vertical layout, a ConstraintLayout
 * containing two ImageViews, a MapDividerView, two LinearLayouts, a nested ConstraintLayout and
 * three TextViews. inflate builds the tree and bind looks up each child by ID in a fixed order,
 * constructing the holder only when all nine are present. The fields are final and set once, so
 * each binding instance refers to one inflated item.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;
import com.map.common.ui.divider.MapDividerView;

public final class UiLibItemStepVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRightView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llBottomLine;

  @NonNull
  public final LinearLayout lvCenter;

  @NonNull
  public final MapDividerView mdvLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private UiLibItemStepVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRightView, @NonNull ImageView ivIcon, @NonNull ImageView ivStep,
      @NonNull LinearLayout llBottomLine, @NonNull LinearLayout lvCenter,
      @NonNull MapDividerView mdvLeft, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRightView = clRightView;
    this.ivIcon = ivIcon;
    this.ivStep = ivStep;
    this.llBottomLine = llBottomLine;
    this.lvCenter = lvCenter;
    this.mdvLeft = mdvLeft;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLibItemStepVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibItemStepVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by addView when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_lib_item_step_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibItemStepVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_right_view, iv_icon, iv_step, ll_bottom_line, lv_center, mdv_left,
    // tv_content, tv_time, tv_title, and id is reassigned before each one, so the error names the
    // first absent child. For example, if lv_center and tv_time are both absent, the break after
    // lv_center fires and tv_time is never searched.
    missingId: {
      id = R.id.cl_right_view;
      ConstraintLayout clRightView = ViewBindings.findChildViewById(rootView, id);
      if (clRightView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll_bottom_line;
      LinearLayout llBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLine == null) {
        break missingId;
      }

      id = R.id.lv_center;
      LinearLayout lvCenter = ViewBindings.findChildViewById(rootView, id);
      if (lvCenter == null) {
        break missingId;
      }

      id = R.id.mdv_left;
      // A view with ID mdv_left that is not a MapDividerView fails the generic assignment with
      // ClassCastException instead of taking the missing-ID path.
      MapDividerView mdvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mdvLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException
      // here, after all child lookups succeed.
      return new UiLibItemStepVerticalBinding((ConstraintLayout) rootView, clRightView, ivIcon,
          ivStep, llBottomLine, lvCenter, mdvLeft, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
