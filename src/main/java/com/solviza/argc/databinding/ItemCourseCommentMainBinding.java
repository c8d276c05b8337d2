/*
 * Holds typed references to the views of the item_course_comment_main layout, whose root is a
 * LinearLayout holding a play image, an inner item layout and three text views. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id in a
 * fixed order and fails on the first one that is absent, so a binding only exists when all five
 * fields are non-null. A view that is already inflated can go straight to bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemCourseCommentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseCommentMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull LinearLayout llItem,
      @NonNull TextView tvCourseDuration, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llItem = llItem;
    this.tvCourseDuration = tvCourseDuration;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ItemCourseCommentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_course_comment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so breaking out leaves id at the first
    // missing view. For example, if tv_name is absent, the message names tv_name and tv_title is
    // never checked.
    missingId: {
      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_courseDuration;
      TextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new ItemCourseCommentMainBinding((LinearLayout) rootView, ivPlay, llItem,
          tvCourseDuration, tvName, tvTitle);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
