/*
 * Wraps the dialog_catalog_more_layout view tree, whose root is a LinearLayout, and exposes its
 * CourseCatalogMoreFuncLayout and share TextView. inflate always inflates without attaching and
 * adds the root to the parent itself only when asked. bind then looks up each child by id and
 * builds the holder.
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
import com.solviza.widget.hn.CourseCatalogMoreFuncLayout;

public final class DialogCatalogMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CourseCatalogMoreFuncLayout catalogMoreRoot;

  @NonNull
  public final TextView shareTv;

  private DialogCatalogMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CourseCatalogMoreFuncLayout catalogMoreRoot, @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.catalogMoreRoot = catalogMoreRoot;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatalogMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatalogMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_catalog_more_layout, parent, false);
    // The parent is still passed to inflate above so its layout params apply; with attachToParent
    // true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatalogMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break the id left in place names the first
    // missing view and the exception reports its resource name.
    missingId: {
      id = R.id.catalog_more_root;
      CourseCatalogMoreFuncLayout catalogMoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (catalogMoreRoot == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCatalogMoreLayoutBinding((LinearLayout) rootView, catalogMoreRoot, shareTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
