/*
 * Binds the ui_lib_item_select_share layout, a LinearLayout row with one checkbox ImageView and
 * one AppCompatTextView. It looks up the same two IDs as UiLibItemSelectBinding but inflates its
 * own layout resource, so the two bindings are not interchangeable. inflate feeds the new root to
 * bind, which returns a holder or throws for the first missing ID.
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

public final class UiLibItemSelectShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectCheckbox;

  @NonNull
  public final AppCompatTextView tvSelectText;

  private UiLibItemSelectShareBinding(@NonNull LinearLayout rootView,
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
  public static UiLibItemSelectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibItemSelectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView adds the root exactly once; with
    // attachToParent true, a null parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.ui_lib_item_select_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibItemSelectShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select_checkbox;
      ImageView ivSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      AppCompatTextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      return new UiLibItemSelectShareBinding((LinearLayout) rootView, ivSelectCheckbox,
          tvSelectText);
    }
    // Only reached through break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
