/*
 * Binds the encyclopedia list fragment's layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind looks up only the RecyclerView by id. The refresh layout is the root itself,
 * so it is exposed twice, through getRoot and through mSmartRefreshLayout.
 */
package com.solviza.argcx.eyerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argcx.eyerecognition.R;

public final class SdkFragmentDiseaseEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView, not a separate child, so calls through either reference act on one
   * view.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private SdkFragmentDiseaseEncyclopediaBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkFragmentDiseaseEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkFragmentDiseaseEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params built for the
    // parent, while inflate's return value stays the root itself rather than the parent.
    View root = inflater.inflate(R.layout.sdk_fragment_disease_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkFragmentDiseaseEncyclopediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // No id lookup here because the refresh layout is the root. A root of any other type throws
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new SdkFragmentDiseaseEncyclopediaBinding((SmartRefreshLayout) rootView, mRecyclerView,
          mSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
