/*
 * Gives typed access to the toolbar search layout: an AppBarLayout root holding a RelativeLayout,
 * a RecyclerView, a TextView, an AppCompat SearchView and an ImageView. The inflate overloads and
 * bind share one path ending in bind, which requires all five ids and only then builds the
 * binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solviza.argc.R;

/**
 * This class holds a reference to the root {@link android.view.View} within a binding file and
 * any {@link android.view.View}s with a defined ID.
 */
@SuppressWarnings("unused")
public final class LayoutToolbarSearchBinding implements ViewBinding {
  /**
   * The root of the layout associated with this binding.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The five view fields are fixed at construction and are never null, since bind checks each one
   * for null first.
   */
  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final ImageView tiltSearthImg;

  private LayoutToolbarSearchBinding(@NonNull AppBarLayout rootView, @NonNull RelativeLayout re,
      @NonNull RecyclerView recyclerView, @NonNull TextView search, @NonNull SearchView searchview,
      @NonNull ImageView tiltSearthImg) {
    this.rootView = rootView;
    this.re = re;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchview = searchview;
    this.tiltSearthImg = tiltSearthImg;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchBinding bind(@NonNull View rootView) {
    // Holds the last id attempted, and a break leaves it on the failed lookup; if searchview is
    // absent, the message names searchview even though re, recyclerView and search were found.
    int id;
    missingId: {
      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.tilt_searth_img;
      ImageView tiltSearthImg = ViewBindings.findChildViewById(rootView, id);
      if (tiltSearthImg == null) {
        break missingId;
      }

      // The AppBarLayout cast is reached only after every lookup succeeds, and it fails with
      // ClassCastException for any other root type.
      return new LayoutToolbarSearchBinding((AppBarLayout) rootView, re, recyclerView, search,
          searchview, tiltSearthImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
