/*
 * Holds direct references to the views of the item_power_menu layout, whose root is a
 * RelativeLayout, and checks them once when binding. inflate always inflates with attachToRoot
 * false, adds the root to the parent itself when asked, and then hands the root to bind. bind
 * casts the root and looks up the title view by id, throwing with the resource name if that view
 * is absent.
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

public final class ItemPowerMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root element is itself the menu item
   * container.
   */
  @NonNull
  public final RelativeLayout itemPowerMenuLayout;

  @NonNull
  public final TextView itemPowerMenuTitle;

  private ItemPowerMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemPowerMenuLayout, @NonNull TextView itemPowerMenuTitle) {
    this.rootView = rootView;
    this.itemPowerMenuLayout = itemPowerMenuLayout;
    this.itemPowerMenuTitle = itemPowerMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_power_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerMenuBinding bind(@NonNull View rootView) {
    RelativeLayout itemPowerMenuLayout = (RelativeLayout) rootView;
    TextView itemPowerMenuTitle = ViewBindings.findChildViewById(rootView, R.id.item_power_menu_title);
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    if (itemPowerMenuTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_power_menu_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemPowerMenuBinding((RelativeLayout) rootView, itemPowerMenuLayout,
        itemPowerMenuTitle);
  }
}
