/*
 * Binds the argclib_farming_item_fragment_farming_create layout, whose root is itself a
 * FarmingText with no child views to resolve. inflate and bind both end by wrapping that root.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.widget.FarmingText;

public final class ArgclibFarmingItemFragmentFarmingCreateBinding implements ViewBinding {
  @NonNull
  private final FarmingText rootView;

  private ArgclibFarmingItemFragmentFarmingCreateBinding(@NonNull FarmingText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FarmingText getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingItemFragmentFarmingCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingItemFragmentFarmingCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.argclib_farming_item_fragment_farming_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingItemFragmentFarmingCreateBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly here. A root that is not a FarmingText instead fails at
    // the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArgclibFarmingItemFragmentFarmingCreateBinding((FarmingText) rootView);
  }
}
