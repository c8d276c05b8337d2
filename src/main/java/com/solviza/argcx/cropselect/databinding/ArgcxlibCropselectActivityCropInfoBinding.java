/*
 * Binds the crop info screen layout: a root LinearLayout containing an app bar and a
 * PageCropLayout. Both inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and finish in bind, which finds each required child by id or throws
 * NullPointerException carrying the missing id's resource name. main and getRoot return the same
 * root object.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.SolvizaAppBar;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.widget.PageCropLayout;

public final class ArgcxlibCropselectActivityCropInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SolvizaAppBar iAppCommTitleBar;

  @NonNull
  public final PageCropLayout iPageCropLayout;

  @NonNull
  public final LinearLayout main;

  private ArgcxlibCropselectActivityCropInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SolvizaAppBar iAppCommTitleBar, @NonNull PageCropLayout iPageCropLayout,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iPageCropLayout = iPageCropLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectActivityCropInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectActivityCropInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view, not the parent, comes back; the parent only shapes
    // layout parameters.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_activity_crop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectActivityCropInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing child; the app bar is checked before the
    // page layout, so if both are absent only the app bar is reported.
    missingId: {
      id = R.id.iAppCommTitleBar;
      SolvizaAppBar iAppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iAppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.iPageCropLayout;
      PageCropLayout iPageCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (iPageCropLayout == null) {
        break missingId;
      }

      // Cast without a check; any root type other than LinearLayout fails with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ArgcxlibCropselectActivityCropInfoBinding((LinearLayout) rootView, iAppCommTitleBar,
          iPageCropLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
