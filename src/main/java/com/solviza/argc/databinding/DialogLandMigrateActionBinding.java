/*
 * Holds typed references to the views of the dialog_land_migrate_action layout under a FrameLayout
 * root: title, tips, cancel and confirm text views, a CommSearchFunLayout and a RecyclerView.
 * inflate builds the tree and passes it to bind. bind finds each required child by id and returns
 * a holder only when all six are present. Otherwise it throws with the resource name of the first
 * one missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.comm.search.CommSearchFunLayout;

/**
 * The constructor is private, so only bind creates instances, and it does so only after every view
 * has been found.
 */
public final class DialogLandMigrateActionBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iCancelTv;

  @NonNull
  public final CommSearchFunLayout iCommSearchFunLayout;

  @NonNull
  public final TextView iConfirmTv;

  @NonNull
  public final TextView iLandMigrateTipsTv;

  @NonNull
  public final TextView iLandMigrateTitleTv;

  @NonNull
  public final RecyclerView iRecyclerView;

  private DialogLandMigrateActionBinding(@NonNull FrameLayout rootView, @NonNull TextView iCancelTv,
      @NonNull CommSearchFunLayout iCommSearchFunLayout, @NonNull TextView iConfirmTv,
      @NonNull TextView iLandMigrateTipsTv, @NonNull TextView iLandMigrateTitleTv,
      @NonNull RecyclerView iRecyclerView) {
    this.rootView = rootView;
    this.iCancelTv = iCancelTv;
    this.iCommSearchFunLayout = iCommSearchFunLayout;
    this.iConfirmTv = iConfirmTv;
    this.iLandMigrateTipsTv = iLandMigrateTipsTv;
    this.iLandMigrateTitleTv = iLandMigrateTitleTv;
    this.iRecyclerView = iRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLandMigrateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLandMigrateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root and not the parent. The parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_land_migrate_action, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandMigrateActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the view that
    // was not found.
    missingId: {
      // Lookups follow this order. If iConfirmTv and iRecyclerView are both missing, the message
      // names iConfirmTv.
      id = R.id.iCancelTv;
      TextView iCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (iCancelTv == null) {
        break missingId;
      }

      id = R.id.iCommSearchFunLayout;
      CommSearchFunLayout iCommSearchFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (iCommSearchFunLayout == null) {
        break missingId;
      }

      id = R.id.iConfirmTv;
      TextView iConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (iConfirmTv == null) {
        break missingId;
      }

      id = R.id.iLandMigrateTipsTv;
      TextView iLandMigrateTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (iLandMigrateTipsTv == null) {
        break missingId;
      }

      id = R.id.iLandMigrateTitleTv;
      TextView iLandMigrateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (iLandMigrateTitleTv == null) {
        break missingId;
      }

      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another view type.
      return new DialogLandMigrateActionBinding((FrameLayout) rootView, iCancelTv,
          iCommSearchFunLayout, iConfirmTv, iLandMigrateTipsTv, iLandMigrateTitleTv, iRecyclerView);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
