/*
 * Wraps the growth-input item layout with a plain view binding, whose root view is itself a
 * GrowthInputItemView. The inflate methods always inflate without attaching and add the view to
 * the parent themselves when asked; bind then checks and casts the root.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.GrowthInputItemView;

public final class ArgclibFarmingItemGrowthInputBinding implements ViewBinding {
  @NonNull
  private final GrowthInputItemView rootView;

  private ArgclibFarmingItemGrowthInputBinding(@NonNull GrowthInputItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GrowthInputItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingItemGrowthInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingItemGrowthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, not the parent, so it
    // can be passed to bind.
    View root = inflater.inflate(R.layout.argclib_farming_item_growth_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null; the one-argument inflate passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingItemGrowthInputBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException that names the argument, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a GrowthInputItemView, that is, if the
    // view did not come from this layout.
    return new ArgclibFarmingItemGrowthInputBinding((GrowthInputItemView) rootView);
  }
}
