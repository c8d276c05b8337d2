/*
 * Binds the item_crop_and_land layout. Its LinearLayout root also serves as cropInfoLayout and
 * holds two text views found by id. inflate builds the tree and calls bind, which fails with a
 * NullPointerException naming the first text view it cannot find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemCropAndLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cropInfoLayout;

  @NonNull
  public final TextView iCropTv;

  @NonNull
  public final TextView iLandNumTv;

  private ItemCropAndLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cropInfoLayout, @NonNull TextView iCropTv,
      @NonNull TextView iLandNumTv) {
    this.rootView = rootView;
    this.cropInfoLayout = cropInfoLayout;
    this.iCropTv = iCropTv;
    this.iLandNumTv = iLandNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropAndLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropAndLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_crop_and_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropAndLandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cropInfoLayout is the root itself, not a child, so it and getRoot return the same
      // LinearLayout and no lookup can fail for it. The cast still throws if the root is not a
      // LinearLayout.
      LinearLayout cropInfoLayout = (LinearLayout) rootView;

      // iCropTv is checked before iLandNumTv, so when both are missing the error names iCropTv.
      id = R.id.iCropTv;
      TextView iCropTv = ViewBindings.findChildViewById(rootView, id);
      if (iCropTv == null) {
        break missingId;
      }

      id = R.id.iLandNumTv;
      TextView iLandNumTv = ViewBindings.findChildViewById(rootView, id);
      if (iLandNumTv == null) {
        break missingId;
      }

      return new ItemCropAndLandBinding((LinearLayout) rootView, cropInfoLayout, iCropTv,
          iLandNumTv);
    }
    // Reached only through a break, when id holds the id of the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
