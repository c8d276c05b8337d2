/*
 * Binds a layout holding a list, a tips layout, a refresh layout and a text view, adding its views
 * straight into a caller-supplied parent. inflate fills the parent and then calls bind on that
 * parent, so the parent becomes the binding root and every lookup searches beneath it. bind finds
 * the four children in a fixed order and throws on the first one absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.hn.IRecyclerView;
import com.solviza.widget.hn.ItemTipsLayout;

public final class WidgetCourseFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IRecyclerView courseContentListview;

  @NonNull
  public final ItemTipsLayout courseItmeTipsLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView spline;

  private WidgetCourseFuncLayoutBinding(@NonNull View rootView,
      @NonNull IRecyclerView courseContentListview, @NonNull ItemTipsLayout courseItmeTipsLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView spline) {
    this.rootView = rootView;
    this.courseContentListview = courseContentListview;
    this.courseItmeTipsLayout = courseItmeTipsLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spline = spline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // returned view, is passed to bind.
    inflater.inflate(R.layout.widget_course_func_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCourseFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the view that was not found; if courseContentListview and spline are both missing, only
    // courseContentListview is reported.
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spline;
      TextView spline = ViewBindings.findChildViewById(rootView, id);
      if (spline == null) {
        break missingId;
      }

      return new WidgetCourseFuncLayoutBinding(rootView, courseContentListview,
          courseItmeTipsLayout, smartRefreshLayout, spline);
    }
    // The message carries the missing id's resource name read from the root's resources, so a
    // layout lacking a child fails at bind time rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
