/*
 * Plain view binding for the lease detail layout, with no variables and no rebinding. bind looks
 * up fifteen child views by id in a fixed order, each typed to its field, and builds the binding
 * only if every one is found. The first missing id stops the search and ends in a
 * NullPointerException naming that id's resource name. Both inflate methods inflate the layout
 * without attaching it and hand the root to bind, adding it to the parent afterward when asked.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

/**
 * View binding for activity_lease_detail.
 */
public final class ActivityLeaseDetailBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind searches for every child view under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is a descendant of rootView, set once in the constructor; bind never passes a
   * null one.
   */
  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final LinearLayout llGiftRoot;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final LinearLayout llLease;

  @NonNull
  public final LinearLayout llLeaseRoot;

  @NonNull
  public final RecyclerView rvGive;

  @NonNull
  public final RecyclerView rvLease;

  @NonNull
  public final TextView tvGiveNum;

  @NonNull
  public final TextView tvGivePrice;

  @NonNull
  public final TextView tvLeaseNum;

  @NonNull
  public final TextView tvLeasePrice;

  @NonNull
  public final LinearLayout vgGiveHead;

  @NonNull
  public final LinearLayout vgLeaseHead;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ActivityLeaseDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCommTitleBar iAppCommTitleBar, @NonNull ImageView ivLease, @NonNull ImageView ivPull, @NonNull LinearLayout llGiftRoot, @NonNull LinearLayout llGive, @NonNull LinearLayout llLease, @NonNull LinearLayout llLeaseRoot, @NonNull RecyclerView rvGive, @NonNull RecyclerView rvLease, @NonNull TextView tvGiveNum, @NonNull TextView tvGivePrice, @NonNull TextView tvLeaseNum, @NonNull TextView tvLeasePrice, @NonNull LinearLayout vgGiveHead, @NonNull LinearLayout vgLeaseHead) {
    this.rootView = rootView;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.ivLease = ivLease;
    this.ivPull = ivPull;
    this.llGiftRoot = llGiftRoot;
    this.llGive = llGive;
    this.llLease = llLease;
    this.llLeaseRoot = llLeaseRoot;
    this.rvGive = rvGive;
    this.rvLease = rvLease;
    this.tvGiveNum = tvGiveNum;
    this.tvGivePrice = tvGivePrice;
    this.tvLeaseNum = tvLeaseNum;
    this.tvLeasePrice = tvLeasePrice;
    this.vgGiveHead = vgGiveHead;
    this.vgLeaseHead = vgLeaseHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_lease_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, skipping the
    // constructor call.
    missingId: {
      id = R.id.iAppCommTitleBar;
      // findChildViewById returns null when no child of rootView carries this id; a view of
      // another type fails at the generic cast.
      AppCommTitleBar iAppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_lease;
      ImageView ivLease = ViewBindings.findChildViewById(rootView, id);
      if (ivLease == null) {
        break missingId;
      }

      id = R.id.iv_pull;
      ImageView ivPull = ViewBindings.findChildViewById(rootView, id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.ll_gift_root;
      LinearLayout llGiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGiftRoot == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.ll_lease;
      LinearLayout llLease = ViewBindings.findChildViewById(rootView, id);
      if (llLease == null) {
        break missingId;
      }

      id = R.id.ll_lease_root;
      LinearLayout llLeaseRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLeaseRoot == null) {
        break missingId;
      }

      id = R.id.rv_give;
      RecyclerView rvGive = ViewBindings.findChildViewById(rootView, id);
      if (rvGive == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerView rvLease = ViewBindings.findChildViewById(rootView, id);
      if (rvLease == null) {
        break missingId;
      }

      id = R.id.tv_give_num;
      TextView tvGiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveNum == null) {
        break missingId;
      }

      id = R.id.tv_give_price;
      TextView tvGivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGivePrice == null) {
        break missingId;
      }

      id = R.id.tv_lease_num;
      TextView tvLeaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseNum == null) {
        break missingId;
      }

      id = R.id.tv_lease_price;
      TextView tvLeasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeasePrice == null) {
        break missingId;
      }

      id = R.id.vg_give_head;
      LinearLayout vgGiveHead = ViewBindings.findChildViewById(rootView, id);
      if (vgGiveHead == null) {
        break missingId;
      }

      id = R.id.vg_lease_head;
      LinearLayout vgLeaseHead = ViewBindings.findChildViewById(rootView, id);
      if (vgLeaseHead == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLeaseDetailBinding((LinearLayout) rootView, iAppCommTitleBar, ivLease, ivPull, llGiftRoot, llGive, llLease, llLeaseRoot, rvGive, rvLease, tvGiveNum, tvGivePrice, tvLeaseNum, tvLeasePrice, vgGiveHead, vgLeaseHead);
    }
    // Turns the numeric id into its full resource name, which ends in id/iv_pull if that was the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the fixed text with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
