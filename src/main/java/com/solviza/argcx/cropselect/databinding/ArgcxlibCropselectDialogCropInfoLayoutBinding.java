/*
 * Binds a layout whose root FrameLayout is its only bound view, so bind performs no child lookups
 * and both rootView and iFrameLayout hold the same object.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectDialogCropInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout iFrameLayout;

  private ArgcxlibCropselectDialogCropInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout iFrameLayout) {
    this.rootView = rootView;
    this.iFrameLayout = iFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectDialogCropInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectDialogCropInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root comes back; it is added to parent below only on
    // request.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_dialog_crop_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectDialogCropInfoLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently and the binding would hold
    // nulls; the explicit throw fails early with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout iFrameLayout = (FrameLayout) rootView;

    return new ArgcxlibCropselectDialogCropInfoLayoutBinding((FrameLayout) rootView, iFrameLayout);
  }
}
