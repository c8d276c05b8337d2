/*
 * Binds a plant item: a LinearLayout root holding two text views found by the ids textKind and
 * textStyle. The root is exposed twice, once through getRoot and once as the public rootView
 * field, and both hold the same object.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemPlantBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object that it stores in the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textKind;

  @NonNull
  public final TextView textStyle;

  private ItemPlantBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull TextView textKind, @NonNull TextView textStyle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.textKind = textKind;
    this.textStyle = textStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation, so attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when both text views exist.
    LinearLayout rootView1 = (LinearLayout) rootView;
    int id;
    // id always holds the id being searched, so a break reports the first missing view: textKind
    // if both are absent, and textStyle only if textKind was found.
    missingId: {
      id = R.id.textKind;
      TextView textKind = ViewBindings.findChildViewById(rootView, id);
      if (textKind == null) {
        break missingId;
      }

      id = R.id.textStyle;
      TextView textStyle = ViewBindings.findChildViewById(rootView, id);
      if (textStyle == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootLayout for getRoot and once as the public
      // rootView field.
      return new ItemPlantBinding((LinearLayout) rootView, rootView1, textKind, textStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
