/*
 * Binds the empty-state layout, exposing its description text and image under a RelativeLayout
 * root. inflate delegates to bind, which requires both children by id and throws naming the first
 * one absent; the description is checked before the image.
 */
package com.solviza.argcx.eyerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.eyerecognition.R;

public final class SdkEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyDescTv;

  @NonNull
  public final ImageView noResultIvs;

  private SdkEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyDescTv,
      @NonNull ImageView noResultIvs) {
    this.rootView = rootView;
    this.emptyDescTv = emptyDescTv;
    this.noResultIvs = noResultIvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdk_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty_desc_tv;
      TextView emptyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescTv == null) {
        break missingId;
      }

      id = R.id.no_result_ivs;
      ImageView noResultIvs = ViewBindings.findChildViewById(rootView, id);
      if (noResultIvs == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded, so neither field is ever null.
      return new SdkEmptyLayoutBinding((RelativeLayout) rootView, emptyDescTv, noResultIvs);
    }
    // Reached only via break, with id set to whichever lookup failed first, e.g. no_result_ivs
    // when the text view exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
