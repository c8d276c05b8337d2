/*
 * Builds typed references to the views of the service_evaluation_dialog layout: two PaperButtons,
 * a RatingBar and three TextViews under a LinearLayout root. Callers either inflate the layout,
 * which then delegates to bind, or pass an existing root straight to bind. bind looks up each
 * required id in a fixed order and fails at the first one it does not find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.PaperButton;

public final class ServiceEvaluationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaperButton queding;

  @NonNull
  public final PaperButton quxiao;

  @NonNull
  public final RatingBar rgbPing;

  @NonNull
  public final TextView tvTypeOme;

  @NonNull
  public final TextView tvTypeThree;

  @NonNull
  public final TextView tvTypeTwo;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ServiceEvaluationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PaperButton queding, @NonNull PaperButton quxiao, @NonNull RatingBar rgbPing,
      @NonNull TextView tvTypeOme, @NonNull TextView tvTypeThree, @NonNull TextView tvTypeTwo) {
    this.rootView = rootView;
    this.queding = queding;
    this.quxiao = quxiao;
    this.rgbPing = rgbPing;
    this.tvTypeOme = tvTypeOme;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater can take the root's layout parameters from parent
    // without attaching it; attaching happens below only when asked. If attachToParent is true and
    // parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.service_evaluation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceEvaluationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the missing id. For example, if queding and quxiao are found but rgb_ping is
    // not, id is R.id.rgb_ping.
    missingId: {
      id = R.id.queding;
      PaperButton queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      PaperButton quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.rgb_ping;
      RatingBar rgbPing = ViewBindings.findChildViewById(rootView, id);
      if (rgbPing == null) {
        break missingId;
      }

      id = R.id.tv_type_ome;
      TextView tvTypeOme = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOme == null) {
        break missingId;
      }

      id = R.id.tv_type_three;
      TextView tvTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeThree == null) {
        break missingId;
      }

      id = R.id.tv_type_two;
      TextView tvTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ServiceEvaluationDialogBinding((LinearLayout) rootView, queding, quxiao, rgbPing,
          tvTypeOme, tvTypeThree, tvTypeTwo);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
