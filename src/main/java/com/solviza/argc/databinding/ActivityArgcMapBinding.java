/*
 * Wraps the activity_argc_map layout, whose root is itself a DragFrameLayout, so the binding
 * exposes that single view both as the root and as the dragFrameLayout field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;
import com.solviza.widget.adv.DragFrameLayout;

public final class ActivityArgcMapBinding implements ViewBinding {
  @NonNull
  private final DragFrameLayout rootView;

  @NonNull
  public final DragFrameLayout dragFrameLayout;

  private ActivityArgcMapBinding(@NonNull DragFrameLayout rootView,
      @NonNull DragFrameLayout dragFrameLayout) {
    this.rootView = rootView;
    this.dragFrameLayout = dragFrameLayout;
  }

  @Override
  @NonNull
  public DragFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArgcMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArgcMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_argc_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArgcMapBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the null root is the only thing checked; the casts that
    // follow require the root to be a DragFrameLayout, otherwise they throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dragFrameLayout and rootView end up as the same object.
    DragFrameLayout dragFrameLayout = (DragFrameLayout) rootView;

    return new ActivityArgcMapBinding((DragFrameLayout) rootView, dragFrameLayout);
  }
}
