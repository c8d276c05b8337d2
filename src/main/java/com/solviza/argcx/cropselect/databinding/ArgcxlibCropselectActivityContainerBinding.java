/*
 * Binds the container layout: a root LinearLayout holding an app bar and a FrameLayout. inflate
 * always inflates with attachToParent false and adds the view itself if asked, then bind looks up
 * the two required children by id and throws NullPointerException naming the first one missing.
 * The root itself is exposed both by getRoot and as the main field.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.SolvizaAppBar;
import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectActivityContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SolvizaAppBar iAppCommTitleBar;

  @NonNull
  public final FrameLayout iFrameLayout;

  @NonNull
  public final LinearLayout main;

  private ArgcxlibCropselectActivityContainerBinding(@NonNull LinearLayout rootView,
      @NonNull SolvizaAppBar iAppCommTitleBar, @NonNull FrameLayout iFrameLayout,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iFrameLayout = iFrameLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout parameters, so the inflated root is
    // returned rather than the parent.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_activity_container, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectActivityContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    missingId: {
      id = R.id.iAppCommTitleBar;
      SolvizaAppBar iAppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.iFrameLayout;
      FrameLayout iFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (iFrameLayout == null) {
        break missingId;
      }

      // The root is itself the main view; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ArgcxlibCropselectActivityContainerBinding((LinearLayout) rootView,
          iAppCommTitleBar, iFrameLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
