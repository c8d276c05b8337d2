/*
 * Wraps the api_titlebar60 layout, whose root is a RelativeLayout, in one object that holds typed
 * references to the root and nine views: a bottom line, the left and right text, image and
 * container views, and a title. Both inflate methods end in bind. bind looks up each required
 * child by id and builds the object only when every one of them exists.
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

public final class ApiTitlebar60Binding implements ViewBinding {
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

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * already been checked as non-null by then.
   */
  private ApiTitlebar60Binding(@NonNull RelativeLayout rootView, @NonNull View bottomline,
      @NonNull RelativeLayout layout, @NonNull TextView leftText, @NonNull LinearLayout leftView,
      @NonNull ImageView leftimage, @NonNull ImageView rightImage,
      @NonNull ImageView rightImage1, @NonNull TextView rightText,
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
  public static ApiTitlebar60Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to generate layout parameters from, so the layout
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiTitlebar60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root rather than the parent.
    // The parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.api_titlebar60, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiTitlebar60Binding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required child view is missing.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the failed id, and the
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a RelativeLayout.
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

      return new ApiTitlebar60Binding((RelativeLayout) rootView, bottomline, layout, leftText,
          leftView, leftimage, rightImage, rightImage1, rightText, rightView, titleText);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/title_text when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
