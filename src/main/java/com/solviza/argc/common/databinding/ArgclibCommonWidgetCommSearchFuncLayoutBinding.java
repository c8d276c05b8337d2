/*
 * Gives typed access to the search bar layout, which is inflated straight into a parent the caller
 * supplies rather than into a root of its own. inflate therefore requires a parent, adds the
 * layout's views to it, and binds against that parent, so getRoot returns the parent itself. bind
 * checks five children by id, in field order, and throws naming the first one absent. No inflate
 * overload works without a parent.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.common.R;
import com.solviza.argc.common.widget.ClearEditText;

public final class ArgclibCommonWidgetCommSearchFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View commSearchBottomSpace;

  @NonNull
  public final ClearEditText commSearchEditTv;

  @NonNull
  public final FrameLayout commSearchFramelayout;

  @NonNull
  public final LinearLayout commSearchLayout;

  @NonNull
  public final TextView commSearchTv;

  private ArgclibCommonWidgetCommSearchFuncLayoutBinding(@NonNull View rootView,
      @NonNull View commSearchBottomSpace, @NonNull ClearEditText commSearchEditTv,
      @NonNull FrameLayout commSearchFramelayout, @NonNull LinearLayout commSearchLayout,
      @NonNull TextView commSearchTv) {
    this.rootView = rootView;
    this.commSearchBottomSpace = commSearchBottomSpace;
    this.commSearchEditTv = commSearchEditTv;
    this.commSearchFramelayout = commSearchFramelayout;
    this.commSearchLayout = commSearchLayout;
    this.commSearchTv = commSearchTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibCommonWidgetCommSearchFuncLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before the inflater is ever
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind searches
    // inside parent rather than inside a returned view.
    inflater.inflate(R.layout.argclib_common_widget_comm_search_func_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ArgclibCommonWidgetCommSearchFuncLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id changes before each lookup, so after a break it identifies the failing child for the
      // message below.
      id = R.id.comm_search_bottom_space;
      View commSearchBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (commSearchBottomSpace == null) {
        break missingId;
      }

      id = R.id.comm_search_edit_tv;
      // findChildViewById is generic, so its result is assigned as a ClearEditText. A view of
      // another type under this id would fail with ClassCastException at this assignment.
      ClearEditText commSearchEditTv = ViewBindings.findChildViewById(rootView, id);
      if (commSearchEditTv == null) {
        break missingId;
      }

      id = R.id.comm_search_framelayout;
      FrameLayout commSearchFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (commSearchFramelayout == null) {
        break missingId;
      }

      id = R.id.comm_search_layout;
      LinearLayout commSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (commSearchLayout == null) {
        break missingId;
      }

      id = R.id.comm_search_tv;
      TextView commSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (commSearchTv == null) {
        break missingId;
      }

      // The root stays a plain View, so unlike the other bindings no cast is made and any parent
      // type is accepted.
      return new ArgclibCommonWidgetCommSearchFuncLayoutBinding(rootView, commSearchBottomSpace,
          commSearchEditTv, commSearchFramelayout, commSearchLayout, commSearchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
