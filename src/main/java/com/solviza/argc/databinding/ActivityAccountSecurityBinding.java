/*
 * Holds typed references to the views of the activity_account_security layout: a LinearLayout root
 * with a title bar, three barriers, three permission ConstraintLayouts and three pairs of
 * permission and summary TextViews. Both inflate overloads end in bind. bind looks up each
 * required ID under the root and builds the binding through the private constructor. The first
 * lookup that finds nothing stops the chain and throws a NullPointerException naming that ID, so a
 * caller gets either every view or no binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the narrowed LinearLayout type instead
   * of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor to the view that bind found for the
   * matching ID.
   */
  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final Barrier iBarrier1;

  @NonNull
  public final Barrier iBarrier2;

  @NonNull
  public final Barrier iBarrier3;

  @NonNull
  public final ConstraintLayout iPermissionLayout1;

  @NonNull
  public final ConstraintLayout iPermissionLayout2;

  @NonNull
  public final ConstraintLayout iPermissionLayout3;

  @NonNull
  public final TextView iPermissionTv1;

  @NonNull
  public final TextView iPermissionTv2;

  @NonNull
  public final TextView iPermissionTv3;

  @NonNull
  public final TextView iSummaryTv1;

  @NonNull
  public final TextView iSummaryTv2;

  @NonNull
  public final TextView iSummaryTv3;

  /**
   * Private, so an instance is only built by bind after every lookup has returned a view; it
   * stores the arguments and does nothing else.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCommTitleBar iAppCommTitleBar, @NonNull Barrier iBarrier1,
      @NonNull Barrier iBarrier2, @NonNull Barrier iBarrier3,
      @NonNull ConstraintLayout iPermissionLayout1,
      @NonNull ConstraintLayout iPermissionLayout2,
      @NonNull ConstraintLayout iPermissionLayout3, @NonNull TextView iPermissionTv1,
      @NonNull TextView iPermissionTv2, @NonNull TextView iPermissionTv3,
      @NonNull TextView iSummaryTv1, @NonNull TextView iSummaryTv2,
      @NonNull TextView iSummaryTv3) {
    this.rootView = rootView;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iBarrier1 = iBarrier1;
    this.iBarrier2 = iBarrier2;
    this.iBarrier3 = iBarrier3;
    this.iPermissionLayout1 = iPermissionLayout1;
    this.iPermissionLayout2 = iPermissionLayout2;
    this.iPermissionLayout3 = iPermissionLayout3;
    this.iPermissionTv1 = iPermissionTv1;
    this.iPermissionTv2 = iPermissionTv2;
    this.iPermissionTv3 = iPermissionTv3;
    this.iSummaryTv1 = iSummaryTv1;
    this.iSummaryTv2 = iSummaryTv2;
    this.iSummaryTv3 = iSummaryTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so the parent only supplies layout params
   * and the view is added by hand afterwards. A true attachToParent with a null parent fails at
   * parent.addView.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a break leaves the labelled block, id still
    // holds the first ID that was not found. For example, if the title bar and iBarrier1 exist but
    // iBarrier2 does not, the chain stops at the third step and the exception names iBarrier2.
    int id;
    missingId: {
      id = R.id.iAppCommTitleBar;
      AppCommTitleBar iAppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.iBarrier1;
      Barrier iBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier1 == null) {
        break missingId;
      }

      id = R.id.iBarrier2;
      Barrier iBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier2 == null) {
        break missingId;
      }

      id = R.id.iBarrier3;
      Barrier iBarrier3 = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier3 == null) {
        break missingId;
      }

      id = R.id.iPermissionLayout1;
      ConstraintLayout iPermissionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionLayout1 == null) {
        break missingId;
      }

      id = R.id.iPermissionLayout2;
      ConstraintLayout iPermissionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionLayout2 == null) {
        break missingId;
      }

      id = R.id.iPermissionLayout3;
      ConstraintLayout iPermissionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionLayout3 == null) {
        break missingId;
      }

      id = R.id.iPermissionTv1;
      TextView iPermissionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionTv1 == null) {
        break missingId;
      }

      id = R.id.iPermissionTv2;
      TextView iPermissionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionTv2 == null) {
        break missingId;
      }

      id = R.id.iPermissionTv3;
      TextView iPermissionTv3 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionTv3 == null) {
        break missingId;
      }

      id = R.id.iSummaryTv1;
      TextView iSummaryTv1 = ViewBindings.findChildViewById(rootView, id);
      if (iSummaryTv1 == null) {
        break missingId;
      }

      id = R.id.iSummaryTv2;
      TextView iSummaryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (iSummaryTv2 == null) {
        break missingId;
      }

      id = R.id.iSummaryTv3;
      TextView iSummaryTv3 = ViewBindings.findChildViewById(rootView, id);
      if (iSummaryTv3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, iAppCommTitleBar,
          iBarrier1, iBarrier2, iBarrier3, iPermissionLayout1, iPermissionLayout2,
          iPermissionLayout3, iPermissionTv1, iPermissionTv2, iPermissionTv3, iSummaryTv1,
          iSummaryTv2, iSummaryTv3);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
