/*
 * Wraps a LinearLayout with no looked-up children, so the binding only exposes its root through
 * getRoot.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.map.common.ui.R;

public final class UiLayoutDefaultItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiLayoutDefaultItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters because the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.ui_layout_default_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutDefaultItemSkeletonBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds: without it a null rootView would be stored and later
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new UiLayoutDefaultItemSkeletonBinding((LinearLayout) rootView);
  }
}
