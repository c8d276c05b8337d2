/*
 * Holds the checkbox image and text of the ui_lib_item_select layout, a LinearLayout row. inflate
 * creates the row and bind resolves both children by ID, returning a holder whose fields point
 * into that one view tree.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;

public final class UiLibItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectCheckbox;

  @NonNull
  public final AppCompatTextView tvSelectText;

  private UiLibItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectCheckbox, @NonNull AppCompatTextView tvSelectText) {
    this.rootView = rootView;
    this.ivSelectCheckbox = ivSelectCheckbox;
    this.tvSelectText = tvSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLibItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent true triggers addView. So parent may be
    // null only when attachToParent is false, as in the single-argument overload.
    View root = inflater.inflate(R.layout.ui_lib_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // iv_select_checkbox is checked before tv_select_text, so when both are missing the error
    // names the checkbox.
    missingId: {
      id = R.id.iv_select_checkbox;
      ImageView ivSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      // findChildViewById is generic, so a view with this ID that is not an AppCompatTextView
      // fails the assignment with ClassCastException rather than taking the missing-ID path.
      AppCompatTextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      return new UiLibItemSelectBinding((LinearLayout) rootView, ivSelectCheckbox, tvSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
