/*
 * Binds the item_farmer_info_content layout, a LinearLayout root holding two text views found by
 * id. inflate builds the tree and calls bind, which checks iPersonPhoneTv before iPersonTv and
 * throws a NullPointerException naming the first id it cannot find. getRoot returns the view to
 * add to a container.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemFarmerInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iPersonPhoneTv;

  @NonNull
  public final TextView iPersonTv;

  private ItemFarmerInfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iPersonPhoneTv, @NonNull TextView iPersonTv) {
    this.rootView = rootView;
    this.iPersonPhoneTv = iPersonPhoneTv;
    this.iPersonTv = iPersonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The optional addView below attaches the
    // root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_farmer_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerInfoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The phone view is resolved first. If both views are missing, the exception names
      // iPersonPhoneTv and iPersonTv is never looked up.
      id = R.id.iPersonPhoneTv;
      TextView iPersonPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (iPersonPhoneTv == null) {
        break missingId;
      }

      id = R.id.iPersonTv;
      TextView iPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (iPersonTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new ItemFarmerInfoContentBinding((LinearLayout) rootView, iPersonPhoneTv, iPersonTv);
    }
    // id still holds the value set just before the failing lookup, so the message names the view
    // that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
