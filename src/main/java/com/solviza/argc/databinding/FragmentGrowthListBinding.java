/*
 * Holds typed references to the fragment_growth_list layout: its ConstraintLayout root and four
 * required children, namely an add image, a refresh layout, a RecyclerView and an empty-state text
 * view. Both inflate overloads end in bind. bind looks up each child by id under the root and
 * builds the holder only if all four are found. Every reference is final and is set once by the
 * private constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.EmptyTextView;

public final class FragmentGrowthListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddGrowth;

  @NonNull
  public final SmartRefreshLayout refreshGrowthList;

  @NonNull
  public final RecyclerView rvGrowthList;

  @NonNull
  public final EmptyTextView tvEmptyGrowthList;

  private FragmentGrowthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddGrowth, @NonNull SmartRefreshLayout refreshGrowthList,
      @NonNull RecyclerView rvGrowthList, @NonNull EmptyTextView tvEmptyGrowthList) {
    this.rootView = rootView;
    this.ivAddGrowth = ivAddGrowth;
    this.refreshGrowthList = refreshGrowthList;
    this.rvGrowthList = rvGrowthList;
    this.tvEmptyGrowthList = tvEmptyGrowthList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, then adds the view explicitly. The parent still
    // supplies layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_growth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child cannot be found.
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error path, with id still holding
    // the id that was not found.
    missingId: {
      // Lookups run in this order, so when several children are missing, the first one in this
      // order is reported.
      id = R.id.iv_add_growth;
      ImageView ivAddGrowth = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGrowth == null) {
        break missingId;
      }

      id = R.id.refresh_growth_list;
      SmartRefreshLayout refreshGrowthList = ViewBindings.findChildViewById(rootView, id);
      if (refreshGrowthList == null) {
        break missingId;
      }

      id = R.id.rv_growth_list;
      RecyclerView rvGrowthList = ViewBindings.findChildViewById(rootView, id);
      if (rvGrowthList == null) {
        break missingId;
      }

      id = R.id.tv_empty_growth_list;
      EmptyTextView tvEmptyGrowthList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGrowthList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentGrowthListBinding((ConstraintLayout) rootView, ivAddGrowth,
          refreshGrowthList, rvGrowthList, tvEmptyGrowthList);
    }
    // The message gives the missing id's resource name in package:type/entry form instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
