/*
 * Looks up the two required child views of the sign-template layout and exposes them under a
 * RelativeLayout root. inflate always inflates without attaching, then adds the root to the parent
 * itself when asked. bind fails with a NullPointerException that names the first required id it
 * cannot find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ViewSignTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvDate;

  private ViewSignTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent;
    // attachToParent true then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_sign_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one error path while id still holds the
    // id that was missing.
    missingId: {
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewSignTemplateBinding((RelativeLayout) rootView, ivSign, tvDate);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
