/*
 * Wraps the ui_layout_shimmer layout, whose root is a MapShimmerLayout with no child views looked
 * up, so the binding holds only the root. inflate creates the view and hands it to bind, which
 * checks and casts it.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.map.common.ui.R;
import com.map.common.ui.mapskeleton.MapShimmerLayout;

public final class UiLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final MapShimmerLayout rootView;

  private UiLayoutShimmerBinding(@NonNull MapShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MapShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutShimmerBinding bind(@NonNull View rootView) {
    // With no children to search, this check is the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiLayoutShimmerBinding((MapShimmerLayout) rootView);
  }
}
