/*
 * Wraps an inflated order-item layout as a ViewBinding holding direct references to its status
 * text, icon and unread-message text. inflate always inflates without attaching, then adds the
 * root to the parent itself when asked. bind looks up each required child and fails with the
 * resource name of the first one not found.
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

public final class ItemMyOrderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iStateTv;

  @NonNull
  public final ImageView ivTableForPay;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout lvPayWait;

  @NonNull
  public final TextView tvUnreadMeaasgeForPay;

  private ItemMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iStateTv,
      @NonNull ImageView ivTableForPay, @NonNull ConstraintLayout lvPayWait,
      @NonNull TextView tvUnreadMeaasgeForPay) {
    this.rootView = rootView;
    this.iStateTv = iStateTv;
    this.ivTableForPay = ivTableForPay;
    this.lvPayWait = lvPayWait;
    this.tvUnreadMeaasgeForPay = tvUnreadMeaasgeForPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters. When attachToParent is true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the first child
    // not found. The checks run in the order iStateTv, iv_table_for_pay,
    // tv_unread_meaasge_for_pay.
    missingId: {
      id = R.id.iStateTv;
      TextView iStateTv = ViewBindings.findChildViewById(rootView, id);
      if (iStateTv == null) {
        break missingId;
      }

      id = R.id.iv_table_for_pay;
      ImageView ivTableForPay = ViewBindings.findChildViewById(rootView, id);
      if (ivTableForPay == null) {
        break missingId;
      }

      ConstraintLayout lvPayWait = (ConstraintLayout) rootView;

      id = R.id.tv_unread_meaasge_for_pay;
      TextView tvUnreadMeaasgeForPay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMeaasgeForPay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMyOrderBinding((ConstraintLayout) rootView, iStateTv, ivTableForPay, lvPayWait,
          tvUnreadMeaasgeForPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
