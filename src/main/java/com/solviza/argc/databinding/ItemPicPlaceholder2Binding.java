/*
 * Binds the single add-picture button of a placeholder item whose root is a FrameLayout; inflation
 * passes the new view to bind, which refuses to build the holder without that child.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemPicPlaceholder2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAddPic;

  private ItemPicPlaceholder2Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnAddPic) {
    this.rootView = rootView;
    this.btnAddPic = btnAddPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicPlaceholder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicPlaceholder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflating, so a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.item_pic_placeholder2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicPlaceholder2Binding bind(@NonNull View rootView) {
    int id;
    // A missing btn_add_pic skips the constructor and falls through to the error, where the id is
    // turned into its resource name for the message; the root cast assumes a FrameLayout and
    // throws ClassCastException for any other root type.
    missingId: {
      id = R.id.btn_add_pic;
      ImageView btnAddPic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPic == null) {
        break missingId;
      }

      return new ItemPicPlaceholder2Binding((FrameLayout) rootView, btnAddPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
