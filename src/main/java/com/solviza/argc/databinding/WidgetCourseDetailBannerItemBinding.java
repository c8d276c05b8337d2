/*
 * Binds a layout of two TextViews and an ImageView that is inflated straight into a required
 * parent, with that parent then used as the binding root. bind finds desc_tv, img_iv and name_tv
 * in that order and throws on the first one not present.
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

public final class WidgetCourseDetailBannerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView nameTv;

  private WidgetCourseDetailBannerItemBinding(@NonNull View rootView, @NonNull TextView descTv,
      @NonNull ImageView imgIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.imgIv = imgIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws at once with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent. bind then searches parent for them.
    inflater.inflate(R.layout.widget_course_detail_banner_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCourseDetailBannerItemBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. If img_iv is missing, desc_tv succeeds and the thrown message
    // names img_iv.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root stays a plain View, so any parent type is accepted.
      return new WidgetCourseDetailBannerItemBinding(rootView, descTv, imgIv, nameTv);
    }
    // Only reached via a break. It converts the failing id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
