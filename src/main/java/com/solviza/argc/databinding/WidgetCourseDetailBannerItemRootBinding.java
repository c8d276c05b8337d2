/*
 * Wraps an inflated banner layout whose root view is itself a CourseDetailBannerItem, giving
 * callers typed access to it. Both inflate overloads end in bind, which looks up no children and
 * only casts the given root, so a root of any other type fails there with a ClassCastException.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;
import com.solviza.widget.hn.banner.CourseDetailBannerItem;

public final class WidgetCourseDetailBannerItemRootBinding implements ViewBinding {
  @NonNull
  private final CourseDetailBannerItem rootView;

  /**
   * Holds the same object as rootView, since the layout's root is the only view this binding
   * exposes.
   */
  @NonNull
  public final CourseDetailBannerItem courseDetailBannerItem;

  private WidgetCourseDetailBannerItemRootBinding(@NonNull CourseDetailBannerItem rootView,
      @NonNull CourseDetailBannerItem courseDetailBannerItem) {
    this.rootView = rootView;
    this.courseDetailBannerItem = courseDetailBannerItem;
  }

  @Override
  @NonNull
  public CourseDetailBannerItem getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseDetailBannerItemRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseDetailBannerItemRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the view is added
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_course_detail_banner_item_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseDetailBannerItemRootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CourseDetailBannerItem courseDetailBannerItem = (CourseDetailBannerItem) rootView;

    return new WidgetCourseDetailBannerItemRootBinding((CourseDetailBannerItem) rootView,
        courseDetailBannerItem);
  }
}
