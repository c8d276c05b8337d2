/*
 * Holds direct references to the views of item_tips_func_layout, whose root is a LinearLayout.
 * inflate builds the layout detached and attaches it only on request. bind looks up each child by
 * id, and the first one missing stops the lookup and throws with that id's resource name. A
 * binding is therefore only returned when every view has been found. No values are written here;
 * callers fill the views.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public final class ItemTipsFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View rectangles;

  /**
   * The same object as the root view, exposed under the name of its id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View top;

  private ItemTipsFuncLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull ImageView icon, @NonNull TextView itemMore, @NonNull TextView itemTitle,
      @NonNull View rectangles, @NonNull LinearLayout rootLayout, @NonNull View top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.icon = icon;
    this.itemMore = itemMore;
    this.itemTitle = itemTitle;
    this.rectangles = rectangles;
    this.rootLayout = rootLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. The view is added by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tips_func_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the view that was missing. For
    // example, a layout lacking R.id.icon throws with the icon's resource name.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rectangles;
      View rectangles = ViewBindings.findChildViewById(rootView, id);
      if (rectangles == null) {
        break missingId;
      }

      // The root itself takes the rootLayout role without a lookup. A root that is not a
      // LinearLayout fails this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ItemTipsFuncLayoutBinding((LinearLayout) rootView, bottom, icon, itemMore,
          itemTitle, rectangles, rootLayout, top);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
