/*
 * Binds the power background layout, which exposes no child views, so the holder keeps only its
 * RelativeLayout root. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class LayoutPowerBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutPowerBackgroundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPowerBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_power_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerBackgroundBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime, so this check fails fast with a
    // NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException.
    return new LayoutPowerBackgroundBinding((RelativeLayout) rootView);
  }
}
