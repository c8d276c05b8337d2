/*
 * Gives typed access to a LinearLayout bar holding a back image, a menu image and a title text.
 * inflate builds the layout and passes the root to bind, which finds each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.map.common.ui.databinding;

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

import com.map.common.ui.R;

public final class UiLayoutAppbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView appbarBackId;

  @NonNull
  public final ImageView appbarMenu;

  @NonNull
  public final TextView appbarTitle;

  /**
   * Private, so every instance comes through bind after all lookups have succeeded.
   */
  private UiLayoutAppbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull ImageView appbarBackId, @NonNull ImageView appbarMenu,
      @NonNull TextView appbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackId = appbarBackId;
    this.appbarMenu = appbarMenu;
    this.appbarTitle = appbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the layout parameters, and
    // attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.ui_layout_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutAppbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appbar is the root view itself, cast without a lookup; a root that is not a LinearLayout
      // makes this cast throw ClassCastException before any child is checked.
      LinearLayout appbar = (LinearLayout) rootView;

      id = R.id.appbar_back_id;
      ImageView appbarBackId = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackId == null) {
        break missingId;
      }

      id = R.id.appbar_menu;
      ImageView appbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (appbarMenu == null) {
        break missingId;
      }

      id = R.id.appbar_title;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      return new UiLayoutAppbarBinding((LinearLayout) rootView, appbar, appbarBackId, appbarMenu,
          appbarTitle);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
