/*
 * Gives typed access to a ConstraintLayout root holding a text and a divider view. inflate builds
 * the layout and passes the root to bind, which looks up the text first and then the divider,
 * throwing a NullPointerException naming the first id it cannot find.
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

public final class UiLayoutPopHTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popTxt;

  /**
   * Held as a plain View, so any view class under v_divider is accepted.
   */
  @NonNull
  public final View vDivider;

  private UiLayoutPopHTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popTxt,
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
  public static UiLayoutPopHTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutPopHTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true then adds the root here and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_pop_h_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutPopHTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to that lookup, which the message
    // below resolves to a name.
    missingId: {
      id = R.id.pop_txt;
      TextView popTxt = ViewBindings.findChildViewById(rootView, id);
      if (popTxt == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new UiLayoutPopHTextBinding((ConstraintLayout) rootView, popTxt, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
