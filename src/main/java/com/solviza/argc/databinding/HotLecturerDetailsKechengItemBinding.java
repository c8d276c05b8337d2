/*
 * Binds a course list item layout: a LinearLayout root with an image, an inner LinearLayout and
 * three text views. inflate inflates the layout and hands it to bind. bind looks up each child by
 * id in a fixed order and builds the holder only when all five are present. Otherwise it throws,
 * naming the first id that was not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public final class HotLecturerDetailsKechengItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgPath;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvName;

  private HotLecturerDetailsKechengItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgPath, @NonNull LinearLayout llItem,
      @NonNull TextView tvCreateDate, @NonNull TextView tvCurriculumName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgPath = imgPath;
    this.llItem = llItem;
    this.tvCreateDate = tvCreateDate;
    this.tvCurriculumName = tvCurriculumName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotLecturerDetailsKechengItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotLecturerDetailsKechengItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the returned view is the item root that
    // bind expects. Attaching happens afterwards, and only when asked; a null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.hot_lecturer_details_kecheng_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotLecturerDetailsKechengItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, ll_item, createDate, curriculumName, name. A break skips the
    // remaining lookups, so only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.img_path;
      ShapeableImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      // Before each lookup, id is reassigned so that, after a break, it names the view that failed
      // and not an earlier one.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_curriculumName;
      TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here even
      // after every child has been found.
      return new HotLecturerDetailsKechengItemBinding((LinearLayout) rootView, imgPath, llItem,
          tvCreateDate, tvCurriculumName, tvName);
    }
    // The numeric id left by the failed step is resolved to its resource name for the message, for
    // example the tv_name entry if that lookup alone returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
