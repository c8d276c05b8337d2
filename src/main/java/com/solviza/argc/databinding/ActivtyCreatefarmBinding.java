/*
 * Wraps the views of the activty_createfarm layout, whose root must be a RelativeLayout. bind
 * checks eight children in a fixed order. Two of them, search_bar and title, are included layouts:
 * their roots are found as plain views and passed to their own binding classes, so the fields hold
 * nested bindings instead of views. inflate only loads the layout and defers to bind, so both
 * paths return the same structure.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.map.impl.AmapView;

public final class ActivtyCreatefarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView butLocation;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AmapView map;

  @NonNull
  public final LayoutToolbarSearchBinding searchBar;

  @NonNull
  public final LayoutAppbarCustomerBinding title;

  @NonNull
  public final Button yesBut;

  @NonNull
  public final TextView zoomJia;

  @NonNull
  public final TextView zoomJian;

  private ActivtyCreatefarmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView butLocation, @NonNull LinearLayout ll, @NonNull AmapView map,
      @NonNull LayoutToolbarSearchBinding searchBar, @NonNull LayoutAppbarCustomerBinding title,
      @NonNull Button yesBut, @NonNull TextView zoomJia, @NonNull TextView zoomJian) {
    this.rootView = rootView;
    this.butLocation = butLocation;
    this.ll = ll;
    this.map = map;
    this.searchBar = searchBar;
    this.title = title;
    this.yesBut = yesBut;
    this.zoomJia = zoomJia;
    this.zoomJian = zoomJian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyCreatefarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyCreatefarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than the parent. parent is still
    // used for layout params, and the root is added to it by hand below when asked.
    View root = inflater.inflate(R.layout.activty_createfarm, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyCreatefarmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so on a break it names the view that was missing. For example,
    // if map is found but search_bar is absent, the error reports search_bar's resource name.
    missingId: {
      id = R.id.but_location;
      ImageView butLocation = ViewBindings.findChildViewById(rootView, id);
      if (butLocation == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.map;
      AmapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Typed as View because only the included layout's root is needed here. The nested binding
      // is built from it on the next line, after this null check.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      LayoutToolbarSearchBinding searchBar_ = LayoutToolbarSearchBinding.bind(searchBar);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutAppbarCustomerBinding title_ = LayoutAppbarCustomerBinding.bind(title);

      id = R.id.yes_but;
      Button yesBut = ViewBindings.findChildViewById(rootView, id);
      if (yesBut == null) {
        break missingId;
      }

      id = R.id.zoom_jia;
      TextView zoomJia = ViewBindings.findChildViewById(rootView, id);
      if (zoomJia == null) {
        break missingId;
      }

      id = R.id.zoom_jian;
      TextView zoomJian = ViewBindings.findChildViewById(rootView, id);
      if (zoomJian == null) {
        break missingId;
      }

      // All eight children were found, and the nested bindings are passed in place of the included
      // views.
      return new ActivtyCreatefarmBinding((RelativeLayout) rootView, butLocation, ll, map,
          searchBar_, title_, yesBut, zoomJia, zoomJian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
