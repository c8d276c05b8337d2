/*
 * Binds a menu item layout whose root FrameLayout is also exposed as iFrameLayout, alongside a
 * text view and an image view. inflate creates the tree and calls bind. bind casts the root first,
 * then looks up the text and the image by id, and builds the instance once both are found.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectItemCropMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout iFrameLayout;

  @NonNull
  public final TextView iMenuText;

  @NonNull
  public final ImageView iMenuTextIv;

  private ArgcxlibCropselectItemCropMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout iFrameLayout, @NonNull TextView iMenuText,
      @NonNull ImageView iMenuTextIv) {
    this.rootView = rootView;
    this.iFrameLayout = iFrameLayout;
    this.iMenuText = iMenuText;
    this.iMenuTextIv = iMenuTextIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectItemCropMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectItemCropMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of the inflater so that bind receives the menu root. With true, it
    // would receive the parent.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_item_crop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectItemCropMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing children are checked.
      FrameLayout iFrameLayout = (FrameLayout) rootView;

      id = R.id.iMenuText;
      TextView iMenuText = ViewBindings.findChildViewById(rootView, id);
      if (iMenuText == null) {
        break missingId;
      }

      // Reached only if iMenuText was found; a missing iMenuText is reported even when this image
      // is also absent.
      id = R.id.iMenuTextIv;
      ImageView iMenuTextIv = ViewBindings.findChildViewById(rootView, id);
      if (iMenuTextIv == null) {
        break missingId;
      }

      return new ArgcxlibCropselectItemCropMenuBinding((FrameLayout) rootView, iFrameLayout,
          iMenuText, iMenuTextIv);
    }
    // Builds the message from the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
