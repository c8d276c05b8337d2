/*
 * Binds a popup list row: a RelativeLayout root with one text view found by the id item_tx. The
 * inflate overloads pass the new view to bind, which requires that child.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemPopupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTx;

  private ItemPopupListBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTx) {
    this.rootView = rootView;
    this.itemTx = itemTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupListBinding bind(@NonNull View rootView) {
    int id;
    // If item_tx is absent, control breaks out with id still set, and the error names that
    // resource instead of building the holder.
    missingId: {
      id = R.id.item_tx;
      TextView itemTx = ViewBindings.findChildViewById(rootView, id);
      if (itemTx == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout and throws ClassCastException for any other root.
      return new ItemPopupListBinding((RelativeLayout) rootView, itemTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
