/*
 * Binds the act_farmer_edit layout, a LinearLayout root holding a toolbar with back and delete
 * buttons, two text inputs, a role row with its label and arrow icon, and an exit button. bind
 * searches for the nine children in declaration order and returns a binding only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id. inflate only builds the
 * tree and defers to bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

/**
 * Fields are final references to views inside one inflated tree; a new bind call on another root
 * gives a separate binding.
 */
public final class ActFarmerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so instances come only from bind, which guarantees every argument is a view found in
   * the tree.
   */
  private ActFarmerEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageButton btnDelete, @NonNull Button btnExit, @NonNull ImageView ivRight,
      @NonNull LinearLayout llRole, @NonNull RelativeLayout toolbar, @NonNull EditText tvMobile,
      @NonNull EditText tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnExit = btnExit;
    this.ivRight = ivRight;
    this.llRole = llRole;
    this.toolbar = toolbar;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFarmerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFarmerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call itself; attachToParent only controls the later
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_farmer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFarmerEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and breaks on a null result, so at most nine lookups run and
    // the first failure decides the error.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      // The toolbar must be a RelativeLayout; the lookup is generic and returns the type the field
      // declares.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root is cast to LinearLayout, so the layout's
      // root must be of that type.
      return new ActFarmerEditBinding((LinearLayout) rootView, btnBack, btnDelete, btnExit, ivRight,
          llRole, toolbar, tvMobile, tvName, tvRole);
    }
    // Builds the message from the resource name of the id stored just before the failed lookup,
    // rather than from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
