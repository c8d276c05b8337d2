/*
 * Binds the signature screen layout R.layout.act_signature through plain view lookups, with no
 * bound variables. inflate and bind locate a back button, a complete button, a re-sign button, a
 * SlateView named signView and a hint TextView under a ConstraintLayout root, and keep them as
 * final fields. bind checks each view in turn and fails with the resource name of the first one
 * that is missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.view.handwrite.SlateView;

public final class ActSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReSign;

  @NonNull
  public final SlateView signView;

  @NonNull
  public final TextView tvHint;

  private ActSignatureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnComplete, @NonNull Button btnReSign, @NonNull SlateView signView,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnReSign = btnReSign;
    this.signView = signView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout params while this method
    // decides on attachment; parent must be non-null when attachToParent is true, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.act_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignatureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup breaks out, id still names the view
    // that was not found.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnReSign;
      Button btnReSign = ViewBindings.findChildViewById(rootView, id);
      if (btnReSign == null) {
        break missingId;
      }

      id = R.id.signView;
      SlateView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActSignatureBinding((ConstraintLayout) rootView, btnBack, btnComplete, btnReSign,
          signView, tvHint);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so a missing btnComplete is reported by name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
