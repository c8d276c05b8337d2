/*
 * Binds the status task bar layout, a ConstraintLayout root holding four guidelines (0 to 3), one
 * divider view, and five numbered rows (0 to 4) of ivStatus, tvStatus and tvStatusTime text views,
 * twenty children in all. The two inflate overloads inflate the layout and hand the root to bind.
 * bind resolves every child by id and either returns a fully populated binding or throws naming
 * the first id it could not find. After construction the references never change, because all
 * fields are final.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ViewStatusTaskBarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * The row-0 fields are declared TextView, like rows 1 to 4, so the layout must supply TextViews
   * (or subclasses) under these ids or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivStatus0;

  @NonNull
  public final TextView ivStatus1;

  @NonNull
  public final TextView ivStatus2;

  @NonNull
  public final TextView ivStatus3;

  @NonNull
  public final TextView ivStatus4;

  /**
   * A plain View, so any view type in the layout under this id is accepted.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final TextView tvStatus0;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus4;

  @NonNull
  public final TextView tvStatusTime0;

  @NonNull
  public final TextView tvStatusTime1;

  @NonNull
  public final TextView tvStatusTime2;

  @NonNull
  public final TextView tvStatusTime3;

  @NonNull
  public final TextView tvStatusTime4;

  private ViewStatusTaskBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline0, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull TextView ivStatus0, @NonNull TextView ivStatus1,
      @NonNull TextView ivStatus2, @NonNull TextView ivStatus3, @NonNull TextView ivStatus4,
      @NonNull View line0, @NonNull TextView tvStatus0, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatus2, @NonNull TextView tvStatus3, @NonNull TextView tvStatus4,
      @NonNull TextView tvStatusTime0, @NonNull TextView tvStatusTime1,
      @NonNull TextView tvStatusTime2, @NonNull TextView tvStatusTime3,
      @NonNull TextView tvStatusTime4) {
    this.rootView = rootView;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivStatus0 = ivStatus0;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.line0 = line0;
    this.tvStatus0 = tvStatus0;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
    this.tvStatusTime0 = tvStatusTime0;
    this.tvStatusTime1 = tvStatusTime1;
    this.tvStatusTime2 = tvStatusTime2;
    this.tvStatusTime3 = tvStatusTime3;
    this.tvStatusTime4 = tvStatusTime4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusTaskBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusTaskBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching there would make it return the parent
    // instead of the layout root, and bind would look for the children in the wrong view.
    View root = inflater.inflate(R.layout.view_status_task_bar, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind receives the layout's own root view.
    return bind(root);
  }

  @NonNull
  public static ViewStatusTaskBarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once break leaves the labelled block, id identifies the
    // child that could not be found.
    int id;
    // The first null lookup ends the block, so the error reports only the earliest missing id in
    // this order. For example, if guideline_3 and tv_status_time0 are both absent, guideline_3 is
    // named.
    missingId: {
      id = R.id.guideline_0;
      // findChildViewById searches the descendants of rootView. A null result means no child
      // carries this id.
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      TextView ivStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      TextView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      TextView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_status3;
      TextView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.iv_status4;
      TextView ivStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4 == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.tv_status0;
      TextView tvStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus0 == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_status4;
      TextView tvStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus4 == null) {
        break missingId;
      }

      id = R.id.tv_status_time0;
      TextView tvStatusTime0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime0 == null) {
        break missingId;
      }

      id = R.id.tv_status_time1;
      TextView tvStatusTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime1 == null) {
        break missingId;
      }

      id = R.id.tv_status_time2;
      TextView tvStatusTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime2 == null) {
        break missingId;
      }

      id = R.id.tv_status_time3;
      TextView tvStatusTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime3 == null) {
        break missingId;
      }

      id = R.id.tv_status_time4;
      TextView tvStatusTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime4 == null) {
        break missingId;
      }

      // Only reached after all twenty lookups succeed. The cast fails with ClassCastException when
      // rootView is not a ConstraintLayout.
      return new ViewStatusTaskBarBinding((ConstraintLayout) rootView, guideline0, guideline1,
          guideline2, guideline3, ivStatus0, ivStatus1, ivStatus2, ivStatus3, ivStatus4, line0,
          tvStatus0, tvStatus1, tvStatus2, tvStatus3, tvStatus4, tvStatusTime0, tvStatusTime1,
          tvStatusTime2, tvStatusTime3, tvStatusTime4);
    }
    // The resource name gives the full package:id/entry form of the missing id. The lookup itself
    // can throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
