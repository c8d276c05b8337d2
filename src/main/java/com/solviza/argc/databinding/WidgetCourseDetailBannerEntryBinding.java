/*
 * Binds a layout inflated directly into a caller's parent, exposing a CardView, a Banner and a
 * RectangleIndicator. inflate requires a parent, adds the layout's views to it and binds that
 * parent as the root. bind looks up the three children in order and throws a NullPointerException
 * naming the first missing id. No cast is made, so any view type can serve as the root.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class WidgetCourseDetailBannerEntryBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView constraintRoot;

  @NonNull
  public final RectangleIndicator rectangleIndicator;

  @NonNull
  public final Banner widgetBanner;

  private WidgetCourseDetailBannerEntryBinding(@NonNull View rootView,
      @NonNull CardView constraintRoot, @NonNull RectangleIndicator rectangleIndicator,
      @NonNull Banner widgetBanner) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.rectangleIndicator = rectangleIndicator;
    this.widgetBanner = widgetBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseDetailBannerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views must be attached somewhere, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the attaching overload; bind searches parent, not the value this call returns.
    inflater.inflate(R.layout.widget_course_detail_banner_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCourseDetailBannerEntryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, it still equals widget_Banner when only that view
    // is absent, so the error names it.
    int id;
    missingId: {
      id = R.id.constraintRoot;
      CardView constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.rectangleIndicator;
      RectangleIndicator rectangleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rectangleIndicator == null) {
        break missingId;
      }

      id = R.id.widget_Banner;
      Banner widgetBanner = ViewBindings.findChildViewById(rootView, id);
      if (widgetBanner == null) {
        break missingId;
      }

      return new WidgetCourseDetailBannerEntryBinding(rootView, constraintRoot, rectangleIndicator,
          widgetBanner);
    }
    // Reached only after a break. The numeric id is translated to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
