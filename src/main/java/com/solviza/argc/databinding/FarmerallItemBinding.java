/*
 * Holds the views of one inflated farmerall_item row as fields, so callers read them directly
 * instead of searching the tree. Both inflate methods end in bind, which looks up each child by id
 * and throws a NullPointerException naming the first id it cannot find.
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

public final class FarmerallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * This is the same object as rootView: bind casts the root itself rather than looking up a child
   * view.
   */
  @NonNull
  public final ConstraintLayout llGroup;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private FarmerallItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout llGroup, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llGroup = llGroup;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. Attaching happens
    // in the addView below, which keeps the returned binding rooted at the row and not at the
    // parent.
    View root = inflater.inflate(R.layout.farmerall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerallItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves the id of the first missing
    // view. For example, if tv_name is absent, id is R.id.tv_name and the message ends with that
    // resource name.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This is not a lookup. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout llGroup = (ConstraintLayout) rootView;

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new FarmerallItemBinding((ConstraintLayout) rootView, ivSelect, llGroup, tvMobile,
          tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
