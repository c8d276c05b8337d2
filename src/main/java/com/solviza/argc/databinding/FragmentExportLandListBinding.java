/*
 * Binds the views of the fragment_export_land_list layout, whose root is a LinearLayout. inflate
 * builds the tree and passes the root to bind. bind looks up eight required children in order,
 * throws with the name of the first id not found, and otherwise fills the public fields through
 * the private constructor. Every public field comes from a lookup; the root is kept only for
 * getRoot.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public final class FragmentExportLandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout may use any TextView subclass under this id, and callers
   * get only TextView methods through this field.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final SmartRefreshLayout iSmartRefreshLayout;

  @NonNull
  public final TextView tvLandArea;

  @NonNull
  public final TextView tvLandCount;

  /**
   * vg_select_info is last in the lookup order, so it is reported as missing only when every other
   * view was found.
   */
  @NonNull
  public final ConstraintLayout vgSelectInfo;

  private FragmentExportLandListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CheckBox cbSelectAll,
      @NonNull AppCommTitleBar iAppCommTitleBar, @NonNull RecyclerView iRecyclerView,
      @NonNull SmartRefreshLayout iSmartRefreshLayout, @NonNull TextView tvLandArea,
      @NonNull TextView tvLandCount, @NonNull ConstraintLayout vgSelectInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbSelectAll = cbSelectAll;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iRecyclerView = iRecyclerView;
    this.iSmartRefreshLayout = iSmartRefreshLayout;
    this.tvLandArea = tvLandArea;
    this.tvLandCount = tvLandCount;
    this.vgSelectInfo = vgSelectInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportLandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored and nothing is attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportLandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // LinearLayout. Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_export_land_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportLandListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so that after a break it names the view that was missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.iAppCommTitleBar;
      AppCommTitleBar iAppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.iSmartRefreshLayout;
      SmartRefreshLayout iSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (iSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_land_area;
      TextView tvLandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLandArea == null) {
        break missingId;
      }

      id = R.id.tv_land_count;
      TextView tvLandCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLandCount == null) {
        break missingId;
      }

      id = R.id.vg_select_info;
      ConstraintLayout vgSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass, so a root of another
      // class throws a ClassCastException rather than the missing-view error.
      return new FragmentExportLandListBinding((LinearLayout) rootView, btnConfirm, cbSelectAll,
          iAppCommTitleBar, iRecyclerView, iSmartRefreshLayout, tvLandArea, tvLandCount,
          vgSelectInfo);
    }
    // For example, a missing vg_select_info gives the name "com.solviza.argc:id/vg_select_info"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
