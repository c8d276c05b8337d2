/*
 * Binds a popup list item made of an icon and a name inside a LinearLayout root. inflate produces
 * the tree and passes it to bind. bind requires both children and otherwise throws, naming the one
 * not found.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectMpCommonItemPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ArgcxlibCropselectMpCommonItemPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonItemPopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the item is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonItemPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root. Attaching is left to the explicit addView
    // step.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_mp_common_item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonItemPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // iv_icon is checked before tv_name, so when both are absent the exception names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException after both
      // lookups succeed.
      return new ArgcxlibCropselectMpCommonItemPopBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // Only reached when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
