/*
 * Binds a layout of a list, a tips layout and a text view whose views are inflated directly into a
 * caller-supplied parent. inflate attaches them and binds the parent itself, so the parent is the
 * root and lookups search its subtree; bind resolves the three children in order and throws naming
 * the first one missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.hn.IRecyclerView;
import com.solviza.widget.hn.ItemTipsLayout;

public final class WidgetCourseHorizontalFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IRecyclerView courseContentListview;

  @NonNull
  public final ItemTipsLayout courseItmeTipsLayout;

  @NonNull
  public final TextView spline;

  private WidgetCourseHorizontalFuncLayoutBinding(@NonNull View rootView,
      @NonNull IRecyclerView courseContentListview, @NonNull ItemTipsLayout courseItmeTipsLayout,
      @NonNull TextView spline) {
    this.rootView = rootView;
    this.courseContentListview = courseContentListview;
    this.courseItmeTipsLayout = courseItmeTipsLayout;
    this.spline = spline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseHorizontalFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, and since the returned view is not kept, bind
    // is handed parent itself.
    inflater.inflate(R.layout.widget_course_horizontal_func_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCourseHorizontalFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only spline is absent, both earlier lookups succeed, id is left as R.id.spline
    // and the thrown message carries that resource's name.
    missingId: {
      id = R.id.courseContentListview;
      IRecyclerView courseContentListview = ViewBindings.findChildViewById(rootView, id);
      if (courseContentListview == null) {
        break missingId;
      }

      id = R.id.courseItmeTipsLayout;
      ItemTipsLayout courseItmeTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseItmeTipsLayout == null) {
        break missingId;
      }

      id = R.id.spline;
      TextView spline = ViewBindings.findChildViewById(rootView, id);
      if (spline == null) {
        break missingId;
      }

      return new WidgetCourseHorizontalFuncLayoutBinding(rootView,
          courseContentListview, courseItmeTipsLayout, spline);
    }
    // getResourceName reads the name through the root's resources, so the message shows a readable
    // resource name instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
