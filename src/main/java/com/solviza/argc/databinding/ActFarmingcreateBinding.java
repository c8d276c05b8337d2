/*
 * Wraps the act_farmingcreate layout, whose root FrameLayout is both the root view and the
 * fragmentContainer field. inflate builds the view tree and then calls bind, which checks the root
 * and builds the holder.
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

public final class ActFarmingcreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActFarmingcreateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFarmingcreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFarmingcreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; addView then
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_farmingcreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFarmingcreateBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly; a root that is not a FrameLayout fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so rootView and fragmentContainer refer to one view.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActFarmingcreateBinding((FrameLayout) rootView, fragmentContainer);
  }
}
