/*
 * Binds the power menu layout: a FrameLayout root holding a FrameLayout card and a ListView, both
 * required. inflate builds the tree from R.layout.layout_power_menu and passes its root to bind,
 * which finds power_menu_card and then power_menu_listView below the root. If either is missing,
 * bind throws a NullPointerException naming that id; otherwise the holder carries both views with
 * the root.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class LayoutPowerMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout powerMenuCard;

  @NonNull
  public final ListView powerMenuListView;

  private LayoutPowerMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout powerMenuCard, @NonNull ListView powerMenuListView) {
    this.rootView = rootView;
    this.powerMenuCard = powerMenuCard;
    this.powerMenuListView = powerMenuListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPowerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_power_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerMenuBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the throw names the first absent view; if the card is
    // missing, the list view is never searched.
    int id;
    missingId: {
      id = R.id.power_menu_card;
      FrameLayout powerMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (powerMenuCard == null) {
        break missingId;
      }

      id = R.id.power_menu_listView;
      ListView powerMenuListView = ViewBindings.findChildViewById(rootView, id);
      if (powerMenuListView == null) {
        break missingId;
      }

      // The root comes from the cast and the card from a lookup below it, so although both are
      // FrameLayouts they are different views.
      return new LayoutPowerMenuBinding((FrameLayout) rootView, powerMenuCard, powerMenuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
