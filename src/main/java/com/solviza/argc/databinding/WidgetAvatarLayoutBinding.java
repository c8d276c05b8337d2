/*
 * Binds the widget_avatar_layout layout to two typed image views, cover and shapeableImageView,
 * after inflate has merged that layout into a parent the caller supplies. bind finds each child by
 * id and either returns a full binding or throws a NullPointerException naming the first id it
 * could not find. The root kept by the binding is the caller's parent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public final class WidgetAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  private WidgetAvatarLayoutBinding(@NonNull View rootView, @NonNull ImageView cover,
      @NonNull ShapeableImageView shapeableImageView) {
    this.rootView = rootView;
    this.cover = cover;
    this.shapeableImageView = shapeableImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime despite the NonNull annotation. The layout's children are
    // then attached to parent, and parent itself is what bind searches and keeps as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_avatar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cover is looked up before shapeableImageView, so when both are missing the error message
      // names cover.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      return new WidgetAvatarLayoutBinding(rootView, cover, shapeableImageView);
    }
    // Reached only through a break, at which point id holds the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
