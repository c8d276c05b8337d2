/*
 * Wraps the patrol-land layout, whose root is a ConstraintLayout with no child views exposed, so
 * binding only checks the root for null and casts it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

import java.util.Objects;

public final class ActivityPatrolLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPatrolLandBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_patrol_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolLandBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView. A root that is not a ConstraintLayout
    // fails on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityPatrolLandBinding((ConstraintLayout) rootView);
  }
}
