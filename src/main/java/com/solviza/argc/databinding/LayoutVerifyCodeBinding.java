/*
 * Gives typed access to the verify code layout: a ConstraintLayout root with a Button, an
 * EditText, a TextView and a plain View. bind is the single point where instances are made, and it
 * needs all four ids present and the root to be a ConstraintLayout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

/**
 * This class holds a reference to the root {@link android.view.View} within a binding file and
 * any {@link android.view.View}s with a defined ID.
 */
@SuppressWarnings("unused")
public final class LayoutVerifyCodeBinding implements ViewBinding {
  /**
   * The root of the layout associated with this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSendCodeAlert;

  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind, so all four view arguments are non-null.
   */
  private LayoutVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetCode,
      @NonNull EditText etCode, @NonNull TextView tvSendCodeAlert, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.tvSendCodeAlert = tvSendCodeAlert;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater; the addView below does it when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCodeBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the thrown message names the first missing view; a layout
    // lacking both etCode and viewDivider reports only etCode, since it is checked first.
    int id;
    missingId: {
      id = R.id.btnGetCode;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvSendCodeAlert;
      TextView tvSendCodeAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeAlert == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutVerifyCodeBinding((ConstraintLayout) rootView, btnGetCode, etCode,
          tvSendCodeAlert, viewDivider);
    }
    // Resolves the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
