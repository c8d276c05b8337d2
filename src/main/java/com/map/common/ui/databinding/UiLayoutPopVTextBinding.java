/*
 * Gives typed access to a ConstraintLayout root holding a text and a divider view, the same pair
 * UiLayoutPopHTextBinding exposes but read from its own layout. inflate builds the layout and
 * passes the root to bind, which finds both by id and throws a NullPointerException naming the
 * first missing one.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;

public final class UiLayoutPopVTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popTxt;

  @NonNull
  public final View vDivider;

  private UiLayoutPopVTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popTxt,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.popTxt = popTxt;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutPopVTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutPopVTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent then only shapes layout parameters, and attachToParent true
    // needs it non-null for addView.
    View root = inflater.inflate(R.layout.ui_layout_pop_v_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutPopVTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_txt;
      // The lookup searches only under rootView, so a view with this id elsewhere in the window is
      // never picked up.
      TextView popTxt = ViewBindings.findChildViewById(rootView, id);
      if (popTxt == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new UiLayoutPopVTextBinding((ConstraintLayout) rootView, popTxt, vDivider);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
