/*
 * Builds typed references to the views of the service_phone_dialog layout: a ShapeableImageView,
 * two PaperButtons and a TextView under a LinearLayout root. inflate delegates to bind, which
 * checks the four ids in order, from iv_crop to tv_createdByName, and throws on the first one
 * absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.widget.PaperButton;

public final class ServicePhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCrop;

  @NonNull
  public final PaperButton queding;

  @NonNull
  public final PaperButton quxiao;

  @NonNull
  public final TextView tvCreatedByName;

  private ServicePhoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCrop, @NonNull PaperButton queding, @NonNull PaperButton quxiao,
      @NonNull TextView tvCreatedByName) {
    this.rootView = rootView;
    this.ivCrop = ivCrop;
    this.queding = queding;
    this.quxiao = quxiao;
    this.tvCreatedByName = tvCreatedByName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters. addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.service_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // If iv_crop and queding are present but quxiao is not, the block is left at the third lookup
    // with id equal to R.id.quxiao. That id's resource name then goes into the
    // NullPointerException.
    missingId: {
      id = R.id.iv_crop;
      ShapeableImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.queding;
      PaperButton queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      PaperButton quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.tv_createdByName;
      TextView tvCreatedByName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedByName == null) {
        break missingId;
      }

      // Casting the root requires the bound view to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ServicePhoneDialogBinding((LinearLayout) rootView, ivCrop, queding, quxiao,
          tvCreatedByName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
