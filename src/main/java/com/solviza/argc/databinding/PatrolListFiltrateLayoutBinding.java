/*
 * View-binding holder for patrol_list_filtrate_layout: a LinearLayout root with three
 * RelativeLayouts and three TextViews, paired by the farm, farm2 and personnel parts of their ids.
 * inflate builds the tree unattached and passes it to bind. bind checks six ids in the order the
 * fields are declared and stops at the first absent view with an exception naming it. A returned
 * instance therefore always has all six fields non-null.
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

public final class PatrolListFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llFarm;

  @NonNull
  public final RelativeLayout llFarm2;

  @NonNull
  public final RelativeLayout rlPersonnel;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final TextView tvFarm2;

  @NonNull
  public final TextView tvPersonnel;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private PatrolListFiltrateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llFarm, @NonNull RelativeLayout llFarm2,
      @NonNull RelativeLayout rlPersonnel, @NonNull TextView tvFarm, @NonNull TextView tvFarm2,
      @NonNull TextView tvPersonnel) {
    this.rootView = rootView;
    this.llFarm = llFarm;
    this.llFarm2 = llFarm2;
    this.rlPersonnel = rlPersonnel;
    this.tvFarm = tvFarm;
    this.tvFarm2 = tvFarm2;
    this.tvPersonnel = tvPersonnel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolListFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolListFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so the root is never attached twice.
    View root = inflater.inflate(R.layout.patrol_list_filtrate_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolListFiltrateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: ll_farm, ll_farm2, rl_personnel, tv_farm, tv_farm2, tv_personnel,
    // and id always holds the one being checked. Example: if only tv_personnel is missing, five
    // lookups succeed and the sixth breaks with id equal to R.id.tv_personnel.
    missingId: {
      id = R.id.ll_farm;
      RelativeLayout llFarm = ViewBindings.findChildViewById(rootView, id);
      if (llFarm == null) {
        break missingId;
      }

      id = R.id.ll_farm2;
      RelativeLayout llFarm2 = ViewBindings.findChildViewById(rootView, id);
      if (llFarm2 == null) {
        break missingId;
      }

      id = R.id.rl_personnel;
      RelativeLayout rlPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_farm;
      TextView tvFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvFarm == null) {
        break missingId;
      }

      id = R.id.tv_farm2;
      TextView tvFarm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFarm2 == null) {
        break missingId;
      }

      id = R.id.tv_personnel;
      TextView tvPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnel == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a LinearLayout fails this cast.
      return new PatrolListFiltrateLayoutBinding((LinearLayout) rootView, llFarm, llFarm2,
          rlPersonnel, tvFarm, tvFarm2, tvPersonnel);
    }
    // Only the first missing id is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
