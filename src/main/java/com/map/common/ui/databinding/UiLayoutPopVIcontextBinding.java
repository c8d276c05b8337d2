/*
 * Gives typed access to a ConstraintLayout root holding a FrameLayout, an icon image, a text and a
 * divider view. inflate builds the layout and passes the root to bind, which looks up the four
 * children by id in field order and throws a NullPointerException naming the first missing one, so
 * later ids are not checked once one fails.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;

public final class UiLayoutPopVIcontextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final TextView popTxt;

  @NonNull
  public final View vDivider;

  private UiLayoutPopVIcontextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layout, @NonNull ImageView popIcon, @NonNull TextView popTxt,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.layout = layout;
    this.popIcon = popIcon;
    this.popTxt = popTxt;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutPopVIcontextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutPopVIcontextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ui_layout_pop_v_icontext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutPopVIcontextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id name as the inner LinearLayout in the center pop binding, but here the view must
      // be a FrameLayout or the assignment throws ClassCastException.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pop_icon;
      ImageView popIcon = ViewBindings.findChildViewById(rootView, id);
      if (popIcon == null) {
        break missingId;
      }

      id = R.id.pop_txt;
      TextView popTxt = ViewBindings.findChildViewById(rootView, id);
      if (popTxt == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // vDivider is kept as a plain View, so the layout may use any view class for it.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null, matching the @NonNull fields.
      return new UiLayoutPopVIcontextBinding((ConstraintLayout) rootView, layout, popIcon, popTxt,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
