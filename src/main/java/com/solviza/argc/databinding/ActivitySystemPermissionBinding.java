/*
 * Binds the activity_system_permission layout to a LinearLayout root and twenty-five views. These
 * are a title bar, six Barriers, six ConstraintLayouts, six permission TextViews and six summary
 * TextViews, numbered 1 to 6. bind looks them up by id in a fixed order and stops at the first
 * missing one, throwing an exception that names its id. It builds the binding only when all
 * lookups succeed. Both inflate overloads hand the inflated root to bind, so they get the same
 * checks.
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

public final class ActivitySystemPermissionBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other views; only the title bar view itself is held, not its children.
   */
  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  /**
   * Six Barrier helpers numbered 1 to 6; as ConstraintLayout helpers they position other views and
   * draw nothing.
   */
  @NonNull
  public final Barrier iBarrier1;

  @NonNull
  public final Barrier iBarrier2;

  @NonNull
  public final Barrier iBarrier3;

  @NonNull
  public final Barrier iBarrier4;

  @NonNull
  public final Barrier iBarrier5;

  @NonNull
  public final Barrier iBarrier6;

  /**
   * Six ConstraintLayouts looked up by their own ids; bind fails if any one is absent.
   */
  @NonNull
  public final ConstraintLayout iPermissionLayout1;

  @NonNull
  public final ConstraintLayout iPermissionLayout2;

  @NonNull
  public final ConstraintLayout iPermissionLayout3;

  @NonNull
  public final ConstraintLayout iPermissionLayout4;

  @NonNull
  public final ConstraintLayout iPermissionLayout5;

  @NonNull
  public final ConstraintLayout iPermissionLayout6;

  /**
   * Permission text views 1 to 6, looked up in numeric order after the layouts.
   */
  @NonNull
  public final TextView iPermissionTv1;

  @NonNull
  public final TextView iPermissionTv2;

  @NonNull
  public final TextView iPermissionTv3;

  @NonNull
  public final TextView iPermissionTv4;

  @NonNull
  public final TextView iPermissionTv5;

  @NonNull
  public final TextView iPermissionTv6;

  /**
   * Summary text views 1 to 6, the last group bind looks up.
   */
  @NonNull
  public final TextView iSummaryTv1;

  @NonNull
  public final TextView iSummaryTv2;

  @NonNull
  public final TextView iSummaryTv3;

  @NonNull
  public final TextView iSummaryTv4;

  @NonNull
  public final TextView iSummaryTv5;

  @NonNull
  public final TextView iSummaryTv6;

  /**
   * Private, so instances come only from bind, after it has found all twenty-five views.
   */
  private ActivitySystemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCommTitleBar iAppCommTitleBar, @NonNull Barrier iBarrier1,
      @NonNull Barrier iBarrier2, @NonNull Barrier iBarrier3, @NonNull Barrier iBarrier4,
      @NonNull Barrier iBarrier5, @NonNull Barrier iBarrier6,
      @NonNull ConstraintLayout iPermissionLayout1,
      @NonNull ConstraintLayout iPermissionLayout2,
      @NonNull ConstraintLayout iPermissionLayout3,
      @NonNull ConstraintLayout iPermissionLayout4,
      @NonNull ConstraintLayout iPermissionLayout5,
      @NonNull ConstraintLayout iPermissionLayout6, @NonNull TextView iPermissionTv1,
      @NonNull TextView iPermissionTv2, @NonNull TextView iPermissionTv3,
      @NonNull TextView iPermissionTv4, @NonNull TextView iPermissionTv5,
      @NonNull TextView iPermissionTv6, @NonNull TextView iSummaryTv1,
      @NonNull TextView iSummaryTv2, @NonNull TextView iSummaryTv3,
      @NonNull TextView iSummaryTv4, @NonNull TextView iSummaryTv5,
      @NonNull TextView iSummaryTv6) {
    this.rootView = rootView;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iBarrier1 = iBarrier1;
    this.iBarrier2 = iBarrier2;
    this.iBarrier3 = iBarrier3;
    this.iBarrier4 = iBarrier4;
    this.iBarrier5 = iBarrier5;
    this.iBarrier6 = iBarrier6;
    this.iPermissionLayout1 = iPermissionLayout1;
    this.iPermissionLayout2 = iPermissionLayout2;
    this.iPermissionLayout3 = iPermissionLayout3;
    this.iPermissionLayout4 = iPermissionLayout4;
    this.iPermissionLayout5 = iPermissionLayout5;
    this.iPermissionLayout6 = iPermissionLayout6;
    this.iPermissionTv1 = iPermissionTv1;
    this.iPermissionTv2 = iPermissionTv2;
    this.iPermissionTv3 = iPermissionTv3;
    this.iPermissionTv4 = iPermissionTv4;
    this.iPermissionTv5 = iPermissionTv5;
    this.iPermissionTv6 = iPermissionTv6;
    this.iSummaryTv1 = iSummaryTv1;
    this.iSummaryTv2 = iSummaryTv2;
    this.iSummaryTv3 = iSummaryTv3;
    this.iSummaryTv4 = iSummaryTv4;
    this.iSummaryTv5 = iSummaryTv5;
    this.iSummaryTv6 = iSummaryTv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so the returned root is always the
    // inflated layout; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    // id always holds the id being searched and is read after the block when a lookup fails.
    int id;
    missingId: {
      // Lookups run in this order, so with several views missing the message names the title bar
      // first, then barriers, layouts, permission views and summaries.
      id = R.id.iAppCommTitleBar;
      AppCommTitleBar iAppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppCommTitleBar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches under the root and returns null when no view has
      // this id.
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

      id = R.id.iBarrier4;
      Barrier iBarrier4 = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier4 == null) {
        break missingId;
      }

      id = R.id.iBarrier5;
      Barrier iBarrier5 = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier5 == null) {
        break missingId;
      }

      id = R.id.iBarrier6;
      Barrier iBarrier6 = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier6 == null) {
        break missingId;
      }

      // The row containers are required too: a layout lacking any of them fails here at bind time,
      // not later when a field is used.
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

      id = R.id.iPermissionLayout4;
      ConstraintLayout iPermissionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionLayout4 == null) {
        break missingId;
      }

      id = R.id.iPermissionLayout5;
      ConstraintLayout iPermissionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionLayout5 == null) {
        break missingId;
      }

      id = R.id.iPermissionLayout6;
      ConstraintLayout iPermissionLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionLayout6 == null) {
        break missingId;
      }

      // The permission text views come next, each checked for null before the next lookup.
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

      id = R.id.iPermissionTv4;
      TextView iPermissionTv4 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionTv4 == null) {
        break missingId;
      }

      id = R.id.iPermissionTv5;
      TextView iPermissionTv5 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionTv5 == null) {
        break missingId;
      }

      id = R.id.iPermissionTv6;
      TextView iPermissionTv6 = ViewBindings.findChildViewById(rootView, id);
      if (iPermissionTv6 == null) {
        break missingId;
      }

      // Summary text views follow the same pattern, with id updated before each search.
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

      id = R.id.iSummaryTv4;
      TextView iSummaryTv4 = ViewBindings.findChildViewById(rootView, id);
      if (iSummaryTv4 == null) {
        break missingId;
      }

      id = R.id.iSummaryTv5;
      TextView iSummaryTv5 = ViewBindings.findChildViewById(rootView, id);
      if (iSummaryTv5 == null) {
        break missingId;
      }

      // Last lookup; passing it means every field can be non-null, as its annotation states.
      id = R.id.iSummaryTv6;
      TextView iSummaryTv6 = ViewBindings.findChildViewById(rootView, id);
      if (iSummaryTv6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a different root
      // type fails here.
      return new ActivitySystemPermissionBinding((LinearLayout) rootView, iAppCommTitleBar,
          iBarrier1, iBarrier2, iBarrier3, iBarrier4, iBarrier5, iBarrier6, iPermissionLayout1,
          iPermissionLayout2, iPermissionLayout3, iPermissionLayout4, iPermissionLayout5,
          iPermissionLayout6, iPermissionTv1, iPermissionTv2, iPermissionTv3, iPermissionTv4,
          iPermissionTv5, iPermissionTv6, iSummaryTv1, iSummaryTv2, iSummaryTv3, iSummaryTv4,
          iSummaryTv5, iSummaryTv6);
    }
    // Reached only through break, with id left at the view that failed; for example, if only
    // iSummaryTv6 is absent, the message names that id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the exception message shows which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
