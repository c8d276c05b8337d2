/*
 * Inflates act_contract or wraps an existing tree of it, keeping typed references to the
 * ConstraintLayout root, a back button, a retry button, a toolbar and a frame container. Both
 * inflate overloads end in bind. bind looks up the four children in a fixed order and stops at the
 * first one it cannot find. It then throws a NullPointerException that carries that view's
 * resource name, so a binding is returned only when all four views exist.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final FrameLayout vgContainer;

  private ActContractBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnRetry, @NonNull RelativeLayout toolbar,
      @NonNull FrameLayout vgContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.toolbar = toolbar;
    this.vgContainer = vgContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as the layout's
    // own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContractBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so a break leaves id pointing
    // at the first missing view. For example, if btnRetry is absent, the message names btnRetry
    // and vgContainer is never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vgContainer;
      FrameLayout vgContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgContainer == null) {
        break missingId;
      }

      // The cast relies on act_contract having a ConstraintLayout at its root.
      return new ActContractBinding((ConstraintLayout) rootView, btnBack, btnRetry, toolbar,
          vgContainer);
    }
    // The exception is built here only after a break, because every successful path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
