/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent: a search edit
 * field, a text view, a linear layout and a spacer view. inflate adds the layout's views to parent
 * and then binds parent itself, so getRoot returns that parent rather than a new root. bind finds
 * each of the four children by id in turn and throws a NullPointerException naming the first one
 * absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.hn.HnClearEditText;

public final class WidgetCommSearchFuncLayoutBinding implements ViewBinding {
  /**
   * The view that was bound. After inflate it is the caller's parent, which may also hold other
   * views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View commSearchBottomSpace;

  @NonNull
  public final HnClearEditText commSearchEditTv;

  @NonNull
  public final LinearLayout commSearchLayout;

  @NonNull
  public final TextView commSearchTv;

  private WidgetCommSearchFuncLayoutBinding(@NonNull View rootView,
      @NonNull View commSearchBottomSpace, @NonNull HnClearEditText commSearchEditTv,
      @NonNull LinearLayout commSearchLayout, @NonNull TextView commSearchTv) {
    this.rootView = rootView;
    this.commSearchBottomSpace = commSearchBottomSpace;
    this.commSearchEditTv = commSearchEditTv;
    this.commSearchLayout = commSearchLayout;
    this.commSearchTv = commSearchTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommSearchFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are added to it and have nowhere else to
    // go. The check fails fast with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored because the views
    // are then looked up from parent directly.
    inflater.inflate(R.layout.widget_comm_search_func_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCommSearchFuncLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error reports the first missing view. For example,
    // comm_search_layout is reported if only the first two ids are found.
    int id;
    missingId: {
      id = R.id.comm_search_bottom_space;
      View commSearchBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (commSearchBottomSpace == null) {
        break missingId;
      }

      id = R.id.comm_search_edit_tv;
      HnClearEditText commSearchEditTv = ViewBindings.findChildViewById(rootView, id);
      if (commSearchEditTv == null) {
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

      // No cast is applied, so any view type works as the root.
      return new WidgetCommSearchFuncLayoutBinding(rootView, commSearchBottomSpace,
          commSearchEditTv, commSearchLayout, commSearchTv);
    }
    // Runs only after a break. The failing id is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
