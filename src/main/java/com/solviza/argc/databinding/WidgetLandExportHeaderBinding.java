/*
 * Holds references to a text button, a drop-down image and an info text from a layout that
 * inflates straight into a caller-supplied parent. inflate attaches the layout to the parent and
 * binds against the parent, so getRoot returns that parent. bind requires all three children and
 * names the first missing one in a NullPointerException.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WidgetLandExportHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnGroup;

  @NonNull
  public final ImageView ivGroupDropDown;

  @NonNull
  public final TextView tvLandInfo;

  private WidgetLandExportHeaderBinding(@NonNull View rootView, @NonNull TextView btnGroup,
      @NonNull ImageView ivGroupDropDown, @NonNull TextView tvLandInfo) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.ivGroupDropDown = ivGroupDropDown;
    this.tvLandInfo = tvLandInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLandExportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here, before any inflation, because bind needs the parent as its search
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_land_export_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLandExportHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so the failed lookup is the
    // id reported below.
    missingId: {
      id = R.id.btn_group;
      TextView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.iv_group_drop_down;
      ImageView ivGroupDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDropDown == null) {
        break missingId;
      }

      id = R.id.tv_land_info;
      TextView tvLandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandInfo == null) {
        break missingId;
      }

      return new WidgetLandExportHeaderBinding(rootView, btnGroup, ivGroupDropDown, tvLandInfo);
    }
    // Example: if only iv_group_drop_down is absent, btn_group is found and the message names
    // iv_group_drop_down; tv_land_info is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
