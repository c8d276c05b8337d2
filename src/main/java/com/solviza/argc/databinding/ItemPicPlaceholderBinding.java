/*
 * Binds the add-picture button of a placeholder item whose root is a ConstraintLayout. It looks up
 * the same btn_add_pic id as the FrameLayout placeholder binding but inflates a different layout,
 * so the two are not interchangeable.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemPicPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddPic;

  private ItemPicPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddPic) {
    this.rootView = rootView;
    this.btnAddPic = btnAddPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pic_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // If btn_add_pic is absent, control leaves the block with id still set, and the error message
    // carries that id's resource name instead of the constructor being reached.
    missingId: {
      id = R.id.btn_add_pic;
      ImageView btnAddPic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPic == null) {
        break missingId;
      }

      return new ItemPicPlaceholderBinding((ConstraintLayout) rootView, btnAddPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
