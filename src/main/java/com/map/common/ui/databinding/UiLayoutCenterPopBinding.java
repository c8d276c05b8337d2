/*
 * Gives typed access to a LinearLayout root holding an inner LinearLayout and an arrow view.
 * inflate builds the layout and hands the root to bind, which looks up both children by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;

public final class UiLayoutCenterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View vArrow;

  private UiLayoutCenterPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull View vArrow) {
    this.rootView = rootView;
    this.layout = layout;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; the addView below does it only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.ui_layout_center_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutCenterPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path after the block can report which view was
      // absent.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new UiLayoutCenterPopBinding((LinearLayout) rootView, layout, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
