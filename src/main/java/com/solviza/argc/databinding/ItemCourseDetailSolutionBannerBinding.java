/*
 * Wraps the item_course_detail_solution_banner layout: a ConstraintLayout root with a nested
 * ConstraintLayout container, a close image and five text views. The inflate overloads create the
 * views and delegate to bind. bind resolves all seven children by id in the order the fields are
 * declared and stops at the first missing one. The public fields are final, so a binding points at
 * the same views for its whole lifetime, and getRoot returns the view to place in the host layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemCourseDetailSolutionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSolutionAvailable;

  @NonNull
  public final TextView tvSolutionCrop;

  @NonNull
  public final TextView tvSolutionPrice;

  @NonNull
  public final TextView tvSolutionTitle;

  @NonNull
  public final TextView tvSolutionType;

  private ItemCourseDetailSolutionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivClose,
      @NonNull TextView tvSolutionAvailable, @NonNull TextView tvSolutionCrop,
      @NonNull TextView tvSolutionPrice, @NonNull TextView tvSolutionTitle,
      @NonNull TextView tvSolutionType) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.tvSolutionAvailable = tvSolutionAvailable;
    this.tvSolutionCrop = tvSolutionCrop;
    this.tvSolutionPrice = tvSolutionPrice;
    this.tvSolutionTitle = tvSolutionTitle;
    this.tvSolutionType = tvSolutionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent. Any layout params the root needs are set by whoever
   * later adds it to a container.
   */
  @NonNull
  public static ItemCourseDetailSolutionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailSolutionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView rather than by the inflater, so bind always
    // receives the layout's own root and not the parent. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_course_detail_solution_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailSolutionBannerBinding bind(@NonNull View rootView) {
    int id;
    // The same id variable is reused for every lookup and only read after a break. For example, if
    // tv_solution_price is missing, id still holds that id, and tv_solution_title and
    // tv_solution_type are never searched.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_solution_available;
      TextView tvSolutionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionAvailable == null) {
        break missingId;
      }

      id = R.id.tv_solution_crop;
      TextView tvSolutionCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionCrop == null) {
        break missingId;
      }

      id = R.id.tv_solution_price;
      TextView tvSolutionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionPrice == null) {
        break missingId;
      }

      id = R.id.tv_solution_title;
      TextView tvSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionTitle == null) {
        break missingId;
      }

      id = R.id.tv_solution_type;
      TextView tvSolutionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails at this cast instead of at the
      // lookups.
      return new ItemCourseDetailSolutionBannerBinding((ConstraintLayout) rootView, clContainer,
          ivClose, tvSolutionAvailable, tvSolutionCrop, tvSolutionPrice, tvSolutionTitle,
          tvSolutionType);
    }
    // The message carries the full resource name of the missing id, in package:type/entry form,
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
