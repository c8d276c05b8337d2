/*
 * Gives typed access to the toggle_button layout. inflate builds the view tree, bind finds the
 * text view and the toggle button by id and keeps the root as a LinearLayout, and getRoot hands
 * that root back. The one-argument inflate leaves the new tree unattached.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ToggleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final ToggleButton workTBtn;

  private ToggleButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
      @NonNull ToggleButton workTBtn) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.workTBtn = workTBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and each records its id first, so the exception names the first view
    // not found.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.work_tBtn;
      ToggleButton workTBtn = ViewBindings.findChildViewById(rootView, id);
      if (workTBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose children match but whose own type is not
      // LinearLayout throws ClassCastException here.
      return new ToggleButtonBinding((LinearLayout) rootView, tvArea, workTBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by hand
    // below, so bind still receives the layout's own root. With attachToParent true and a null
    // parent, the call fails at addView.
    View root = inflater.inflate(R.layout.toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
