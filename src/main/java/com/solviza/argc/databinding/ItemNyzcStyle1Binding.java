/*
 * Wraps an inflated item_nyzc_style1 layout with typed references to its root LinearLayout and
 * five required children: an inner flContent LinearLayout, a decoration line view and three
 * TextViews. Both inflate overloads end in bind. bind resolves all five by id in a fixed order
 * before calling the private constructor. Any absent child makes bind throw a NullPointerException
 * naming the first one missed.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemNyzcStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final View iItemDecorationLine;

  @NonNull
  public final TextView zyzcContentTv;

  @NonNull
  public final TextView zyzcDateTv;

  @NonNull
  public final TextView zyzcTitleTv;

  private ItemNyzcStyle1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContent,
      @NonNull View iItemDecorationLine, @NonNull TextView zyzcContentTv,
      @NonNull TextView zyzcDateTv, @NonNull TextView zyzcTitleTv) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.iItemDecorationLine = iItemDecorationLine;
    this.zyzcContentTv = zyzcContentTv;
    this.zyzcDateTv = zyzcDateTv;
    this.zyzcTitleTv = zyzcTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was called with, which is separate from flContent here.
    return rootView;
  }

  @NonNull
  public static ItemNyzcStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it is unattached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNyzcStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_nyzc_style1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNyzcStyle1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Unlike ItemNyzcBinding, flContent here is found by id among the root's descendants rather
    // than taken from the root itself.
    missingId: {
      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iItemDecorationLine;
      View iItemDecorationLine = ViewBindings.findChildViewById(rootView, id);
      if (iItemDecorationLine == null) {
        break missingId;
      }

      id = R.id.zyzc_content_tv;
      TextView zyzcContentTv = ViewBindings.findChildViewById(rootView, id);
      if (zyzcContentTv == null) {
        break missingId;
      }

      id = R.id.zyzc_date_tv;
      TextView zyzcDateTv = ViewBindings.findChildViewById(rootView, id);
      if (zyzcDateTv == null) {
        break missingId;
      }

      id = R.id.zyzc_title_tv;
      TextView zyzcTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (zyzcTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise ClassCastException is thrown
      // after all five lookups pass.
      return new ItemNyzcStyle1Binding((LinearLayout) rootView, flContent, iItemDecorationLine,
          zyzcContentTv, zyzcDateTv, zyzcTitleTv);
    }
    // For example, a layout lacking flContent is reported as missing flContent before any of the
    // text views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
