/*
 * Wraps fragment_land_analysis_layout, whose root is a SmartRefreshLayout, and exposes the root
 * along with the LandAnalysis view and the NestedScrollView inside it. inflate builds the view
 * tree and passes the root to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.lands.LandAnalysis;

public final class FragmentLandAnalysisLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LandAnalysis landAnalysis;

  /**
   * Alias of the root: bind casts rootView both for ptr and for the private rootView that getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final NestedScrollView svContent;

  private FragmentLandAnalysisLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LandAnalysis landAnalysis, @NonNull SmartRefreshLayout ptr,
      @NonNull NestedScrollView svContent) {
    this.rootView = rootView;
    this.landAnalysis = landAnalysis;
    this.ptr = ptr;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added afterwards,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_land_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandAnalysisLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view for the error
    // below.
    missingId: {
      id = R.id.landAnalysis;
      LandAnalysis landAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (landAnalysis == null) {
        break missingId;
      }

      // The root needs no lookup; a root of any other type fails with ClassCastException rather
      // than the missing-id error.
      SmartRefreshLayout ptr = (SmartRefreshLayout) rootView;

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      return new FragmentLandAnalysisLayoutBinding((SmartRefreshLayout) rootView, landAnalysis, ptr,
          svContent);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
