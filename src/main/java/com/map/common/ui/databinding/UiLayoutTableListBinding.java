/*
 * Binds the ui_layout_table_list layout: a LinearLayout root holding a ConstraintLayout, a
 * RecyclerView and four TextViews, all exposed as final fields. The inflate overloads create the
 * tree and delegate to bind, which resolves the six children in a fixed order and builds the
 * holder only when every one is found. Fields are set once in the private constructor, so a
 * binding stays tied to the view tree it was made from.
 */
package com.map.common.ui.databinding;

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

import com.map.common.ui.R;

public final class UiLayoutTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopTableTitle;

  @NonNull
  public final RecyclerView rvTableList;

  @NonNull
  public final TextView tvMonet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewFarm;

  @NonNull
  public final TextView tvSort;

  private UiLayoutTableListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopTableTitle, @NonNull RecyclerView rvTableList,
      @NonNull TextView tvMonet, @NonNull TextView tvName, @NonNull TextView tvNewFarm,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.clTopTableTitle = clTopTableTitle;
    this.rvTableList = rvTableList;
    this.tvMonet = tvMonet;
    this.tvName = tvName;
    this.tvNewFarm = tvNewFarm;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added.
    // addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutTableListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on break id names the first missing child in
    // this order: cl_top_table_title, rv_table_list, tv_monet, tv_name, tv_new_farm, tv_sort. If
    // both tv_name and tv_sort are missing, only tv_name is reported.
    missingId: {
      id = R.id.cl_top_table_title;
      ConstraintLayout clTopTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTableTitle == null) {
        break missingId;
      }

      id = R.id.rv_table_list;
      RecyclerView rvTableList = ViewBindings.findChildViewById(rootView, id);
      if (rvTableList == null) {
        break missingId;
      }

      id = R.id.tv_monet;
      TextView tvMonet = ViewBindings.findChildViewById(rootView, id);
      if (tvMonet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_farm;
      TextView tvNewFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFarm == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new UiLayoutTableListBinding((LinearLayout) rootView, clTopTableTitle, rvTableList,
          tvMonet, tvName, tvNewFarm, tvSort);
    }
    // Thrown only when a required child is absent, as a NullPointerException carrying the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
