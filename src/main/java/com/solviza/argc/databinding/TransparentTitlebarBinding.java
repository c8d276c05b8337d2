/*
 * Gives typed access to the nine child views of the transparent_titlebar layout plus its
 * RelativeLayout root. bind looks each child up by id in a fixed order and stops at the first one
 * absent, throwing with that id's resource name. inflate builds the tree, optionally attaches it,
 * and then binds. The layout field and getRoot refer to the same root object, since layout is
 * taken from the root rather than found by id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class TransparentTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomline;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final ImageView leftimage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightImage1;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView titleText;

  private TransparentTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull View bottomline,
      @NonNull RelativeLayout layout, @NonNull TextView leftText,
      @NonNull LinearLayout leftView, @NonNull ImageView leftimage,
      @NonNull ImageView rightImage, @NonNull ImageView rightImage1, @NonNull TextView rightText,
      @NonNull LinearLayout rightView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomline = bottomline;
    this.layout = layout;
    this.leftText = leftText;
    this.leftView = leftView;
    this.leftimage = leftimage;
    this.rightImage = rightImage;
    this.rightImage1 = rightImage1;
    this.rightText = rightText;
    this.rightView = rightView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one exit. Each sets id first, so the message names whichever view is
    // missing earliest in this order, from bottomline to title_text.
    missingId: {
      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      // layout is the root itself cast to RelativeLayout, so it can never be missing. A root of
      // another type, however, throws ClassCastException here, before any of the lookups below
      // run.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.leftimage;
      ImageView leftimage = ViewBindings.findChildViewById(rootView, id);
      if (leftimage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // right_image1 is a separate id from right_image, and both views are required.
      id = R.id.right_image1;
      ImageView rightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage1 == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TransparentTitlebarBinding((RelativeLayout) rootView, bottomline, layout, leftText,
          leftView, leftimage, rightImage, rightImage1, rightText, rightView, titleText);
    }
    // getResourceName turns the numeric id into its full package, type and entry name. Callers
    // then see a NullPointerException whose message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TransparentTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that bind receives the layout root instead of the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.transparent_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
