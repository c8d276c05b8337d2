/*
 * Wraps the item_home_service_area layout, whose root FrameLayout is itself the content container,
 * so both fields refer to the same view. The inflate overloads build the view and pass it to bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class ItemHomeServiceAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ItemHomeServiceAreaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceAreaBinding bind(@NonNull View rootView) {
    // No children are looked up here, so the only check is that a view was given at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast and reused, so flContent and getRoot() return the same object. A root that
    // is not a FrameLayout throws ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ItemHomeServiceAreaBinding((FrameLayout) rootView, flContent);
  }
}
