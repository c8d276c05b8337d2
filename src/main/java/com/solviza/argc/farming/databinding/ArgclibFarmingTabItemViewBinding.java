/*
 * Binds argclib_farming_tab_item_view, a ConstraintLayout root with an ImageView and a TextView
 * child. inflate inflates without attaching, adds the root to parent only when attachToParent is
 * true, and binds it. bind looks up iv_bg first and then tv_type. The first one missing ends the
 * lookup, and a NullPointerException names its resource.
 */
package com.solviza.argc.farming.databinding;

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

import com.solviza.argc.farming.R;

public final class ArgclibFarmingTabItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvType;

  private ArgclibFarmingTabItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below when asked.
    View root = inflater.inflate(R.layout.argclib_farming_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingTabItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the missing id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a failure names the view that was missing.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // If iv_bg was found but tv_type was not, id now holds tv_type and the error names it.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ArgclibFarmingTabItemViewBinding((ConstraintLayout) rootView, ivBg, tvType);
    }
    // Gives the failed id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
