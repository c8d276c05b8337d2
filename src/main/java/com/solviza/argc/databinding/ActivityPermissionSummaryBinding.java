/*
 * Binds the activity_permission_summary layout to a holder with a title bar of the project's
 * AppCommTitleBar type and four TextViews under a LinearLayout root. By name, the TextViews hold a
 * permission's name, description, operation step and settings text. The inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id in a fixed order and calls
 * the private constructor only after all five are found. If any id is absent, bind throws naming
 * the first missing one, so a returned holder never has a null field.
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
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public final class ActivityPermissionSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title bar view, located and cast in bind like the four TextViews; a different view class under
   * iAppCommTitleBar fails that cast.
   */
  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final TextView iPermissionDescTv;

  @NonNull
  public final TextView iPermissionNameTv;

  @NonNull
  public final TextView iPermissionOpStepTv;

  @NonNull
  public final TextView iPermissionSettingTv;

  private ActivityPermissionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCommTitleBar iAppCommTitleBar, @NonNull TextView iPermissionDescTv,
      @NonNull TextView iPermissionNameTv, @NonNull TextView iPermissionOpStepTv,
      @NonNull TextView iPermissionSettingTv) {
    this.rootView = rootView;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iPermissionDescTv = iPermissionDescTv;
    this.iPermissionNameTv = iPermissionNameTv;
    this.iPermissionOpStepTv = iPermissionOpStepTv;
    this.iPermissionSettingTv = iPermissionSettingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSummaryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks out with id still holding the failing id, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.iAppCommTitleBar;
      AppCommTitleBar iAppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.iPermissionDescTv;
      TextView iPermissionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionDescTv == null) {
        break missingId;
      }

      id = R.id.iPermissionNameTv;
      TextView iPermissionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionNameTv == null) {
        break missingId;
      }

      id = R.id.iPermissionOpStepTv;
      TextView iPermissionOpStepTv = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionOpStepTv == null) {
        break missingId;
      }

      id = R.id.iPermissionSettingTv;
      TextView iPermissionSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionSettingTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type; any other root class
      // throws ClassCastException here.
      return new ActivityPermissionSummaryBinding((LinearLayout) rootView, iAppCommTitleBar,
          iPermissionDescTv, iPermissionNameTv, iPermissionOpStepTv, iPermissionSettingTv);
    }
    // getResourceName turns the int id into its full resource name, such as one ending in
    // id/iPermissionDescTv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
