/*
 * Binds the fragment_web_main_pro layout, whose LinearLayout root is exposed both through getRoot
 * and as llWebLayout, together with the fl_web container and the web_status_bar view. The inflate
 * overloads create the tree and call bind. bind resolves the child views in order and stops at the
 * first one that is missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class FragmentWebMainProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final LinearLayout llWebLayout;

  @NonNull
  public final View webStatusBar;

  private FragmentWebMainProBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWeb,
      @NonNull LinearLayout llWebLayout, @NonNull View webStatusBar) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.llWebLayout = llWebLayout;
    this.webStatusBar = webStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebMainProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebMainProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_web_main_pro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebMainProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error below can name the exact view that is missing.
      id = R.id.fl_web;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      // llWebLayout is the root view itself, so it needs no lookup and cannot be missing.
      LinearLayout llWebLayout = (LinearLayout) rootView;

      id = R.id.web_status_bar;
      View webStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (webStatusBar == null) {
        break missingId;
      }

      // rootView and llWebLayout refer to the same object.
      return new FragmentWebMainProBinding((LinearLayout) rootView, flWeb, llWebLayout,
          webStatusBar);
    }
    // id holds whichever id failed last: fl_web if the first lookup failed, otherwise
    // web_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
