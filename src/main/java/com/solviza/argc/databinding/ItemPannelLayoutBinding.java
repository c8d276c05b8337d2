/*
 * View binding for item_pannel_layout. inflate loads the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up the content TextView and the icon and iv_new
 * ImageViews by id and wraps them together with the RelativeLayout root. bind stops at the first
 * id it cannot find and throws a NullPointerException naming that resource, so an instance exists
 * only when all three views are present.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemPannelLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivNew;

  private ItemPannelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ImageView ivNew) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.ivNew = ivNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view separately. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_pannel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPannelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break the message names the view that was
    // missing.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemPannelLayoutBinding((RelativeLayout) rootView, content, icon, ivNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
