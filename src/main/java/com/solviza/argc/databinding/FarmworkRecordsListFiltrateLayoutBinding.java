/*
 * Holds direct references to the four child views of farmwork_records_list_filtrate_layout: two
 * RelativeLayout rows, each with a TextView, for personnel and role, under a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id and either
 * returns a binding or throws, naming the first id it could not find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class FarmworkRecordsListFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llPersonnel;

  @NonNull
  public final RelativeLayout llRole;

  @NonNull
  public final TextView tvPersonnel;

  @NonNull
  public final TextView tvRole;

  private FarmworkRecordsListFiltrateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llPersonnel, @NonNull RelativeLayout llRole,
      @NonNull TextView tvPersonnel, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.llPersonnel = llPersonnel;
    this.llRole = llRole;
    this.tvPersonnel = tvPersonnel;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmworkRecordsListFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmworkRecordsListFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent's layout parameters apply, then adds the view itself.
    // Calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.farmwork_records_list_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmworkRecordsListFiltrateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so breaking out of this block leaves id set
    // to the first missing view. For example, id is R.id.ll_role when ll_personnel exists but
    // ll_role does not.
    missingId: {
      id = R.id.ll_personnel;
      RelativeLayout llPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (llPersonnel == null) {
        break missingId;
      }

      id = R.id.ll_role;
      RelativeLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.tv_personnel;
      TextView tvPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new FarmworkRecordsListFiltrateLayoutBinding((LinearLayout) rootView, llPersonnel,
          llRole, tvPersonnel, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
