/*
 * Holds the views of a crop popup list item: a LinearLayout root with two TextViews. inflate
 * always goes through bind, which looks up both children by id and throws if either is missing.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

public final class ArgclibMapItemCropPopBinding implements ViewBinding {
  /**
   * bind casts its root to LinearLayout, so a different root element type causes a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iCropTv;

  @NonNull
  public final TextView iSpLineTv;

  private ArgclibMapItemCropPopBinding(@NonNull LinearLayout rootView, @NonNull TextView iCropTv,
      @NonNull TextView iSpLineTv) {
    this.rootView = rootView;
    this.iCropTv = iCropTv;
    this.iSpLineTv = iSpLineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapItemCropPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapItemCropPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating with attach false, so root is always the item
    // view. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.argclib_map_item_crop_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapItemCropPopBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the search. If iCropTv is absent, id stays R.id.iCropTv and
    // iSpLineTv is never looked up.
    missingId: {
      id = R.id.iCropTv;
      TextView iCropTv = ViewBindings.findChildViewById(rootView, id);
      if (iCropTv == null) {
        break missingId;
      }

      id = R.id.iSpLineTv;
      TextView iSpLineTv = ViewBindings.findChildViewById(rootView, id);
      if (iSpLineTv == null) {
        break missingId;
      }

      return new ArgclibMapItemCropPopBinding((LinearLayout) rootView, iCropTv, iSpLineTv);
    }
    // getResourceName returns the full package, type and entry name, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
