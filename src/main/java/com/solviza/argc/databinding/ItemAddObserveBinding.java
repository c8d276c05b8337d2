/*
 * Wraps the item_add_observe layout in a view binding holding its root LinearLayout, a delete
 * ImageView and a name TextView. The inflate overloads build the view and pass it to bind. bind
 * finds the two children by id and constructs the binding, or throws a NullPointerException naming
 * the id that was absent.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public final class ItemAddObserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvName;

  private ItemAddObserveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddObserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; the view is attached by
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_observe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddObserveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, img_del then tv_name, and the first missing one ends the block, so
    // only that id is reported.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ItemAddObserveBinding((LinearLayout) rootView, imgDel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
