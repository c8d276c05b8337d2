/*
 * Holds typed references to nine child views of a layout that is inflated directly into a given
 * parent. inflate adds the layout's views to the parent, and bind then searches under that parent,
 * so the parent itself becomes the binding's root. bind builds the binding only when all nine
 * children are found. Otherwise it throws NullPointerException naming the first id it could not
 * find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WidgetImageKeyVerticalFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contentlayout;

  @NonNull
  public final ImageView images;

  @NonNull
  public final TextView keys;

  @NonNull
  public final ImageView shadowImages;

  @NonNull
  public final View shadowLayer1;

  @NonNull
  public final View shadowLayer2;

  @NonNull
  public final FrameLayout shadowLayer3;

  @NonNull
  public final TextView shadowUnread;

  @NonNull
  public final TextView unread;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private WidgetImageKeyVerticalFuncLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout contentlayout, @NonNull ImageView images, @NonNull TextView keys,
      @NonNull ImageView shadowImages, @NonNull View shadowLayer1, @NonNull View shadowLayer2,
      @NonNull FrameLayout shadowLayer3, @NonNull TextView shadowUnread, @NonNull TextView unread) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.images = images;
    this.keys = keys;
    this.shadowImages = shadowImages;
    this.shadowLayer1 = shadowLayer1;
    this.shadowLayer2 = shadowLayer2;
    this.shadowLayer3 = shadowLayer3;
    this.shadowUnread = shadowUnread;
    this.unread = unread;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageKeyVerticalFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the search root for bind, so a null parent fails
    // here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent at once and returns no
    // separate root to bind.
    inflater.inflate(R.layout.widget_image_key_vertical_func_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetImageKeyVerticalFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so leaving this block by break leaves id naming the
    // missing view.
    missingId: {
      id = R.id.contentlayout;
      // findChildViewById searches the children of rootView, not rootView itself.
      FrameLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.images;
      ImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.keys;
      TextView keys = ViewBindings.findChildViewById(rootView, id);
      if (keys == null) {
        break missingId;
      }

      id = R.id.shadow_images;
      ImageView shadowImages = ViewBindings.findChildViewById(rootView, id);
      if (shadowImages == null) {
        break missingId;
      }

      id = R.id.shadow_layer1;
      View shadowLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayer1 == null) {
        break missingId;
      }

      id = R.id.shadow_layer2;
      View shadowLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayer2 == null) {
        break missingId;
      }

      id = R.id.shadow_layer3;
      FrameLayout shadowLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayer3 == null) {
        break missingId;
      }

      id = R.id.shadow_unread;
      TextView shadowUnread = ViewBindings.findChildViewById(rootView, id);
      if (shadowUnread == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new WidgetImageKeyVerticalFuncLayoutBinding(rootView, contentlayout, images, keys,
          shadowImages, shadowLayer1, shadowLayer2, shadowLayer3, shadowUnread, unread);
    }
    // Example: if shadow_layer2 is absent, the first five lookups succeed, id stays at
    // R.id.shadow_layer2, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
