/*
 * Binds a content section rooted at a LinearLayout that holds a category text view and a
 * RecyclerView. inflate builds the tree and defers to bind. bind searches for the two children and
 * reuses the root itself for the third field.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectItemCropContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iCropCategroyTv;

  @NonNull
  public final RecyclerView iCropContent;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes made through this
   * field and through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout iCropFrameLayout;

  private ArgcxlibCropselectItemCropContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iCropCategroyTv, @NonNull RecyclerView iCropContent,
      @NonNull LinearLayout iCropFrameLayout) {
    this.rootView = rootView;
    this.iCropCategroyTv = iCropCategroyTv;
    this.iCropContent = iCropContent;
    this.iCropFrameLayout = iCropFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectItemCropContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the layout are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectItemCropContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the section root. addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_item_crop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectItemCropContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Only iCropCategroyTv and iCropContent can end up reported as missing; a failure on the first
    // skips the RecyclerView lookup.
    missingId: {
      id = R.id.iCropCategroyTv;
      TextView iCropCategroyTv = ViewBindings.findChildViewById(rootView, id);
      if (iCropCategroyTv == null) {
        break missingId;
      }

      id = R.id.iCropContent;
      RecyclerView iCropContent = ViewBindings.findChildViewById(rootView, id);
      if (iCropContent == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never cause the missing-view
      // exception. A non-LinearLayout root throws ClassCastException here.
      LinearLayout iCropFrameLayout = (LinearLayout) rootView;

      return new ArgcxlibCropselectItemCropContentBinding((LinearLayout) rootView, iCropCategroyTv,
          iCropContent, iCropFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
