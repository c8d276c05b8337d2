/*
 * Gives typed access to the transparent_title_activity layout, a RelativeLayout holding a
 * FrameLayout and a TransparentTitleBar. inflate builds the tree and optionally attaches it. bind
 * then looks both children up by id and keeps the cast root, which getRoot returns.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.pro.titlebar.TransparentTitleBar;

public final class TransparentTitleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TransparentTitleBar title;

  private TransparentTitleActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment, @NonNull TransparentTitleBar title) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentTitleActivityBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that on a break it names the first missing view, with
    // fragment checked before title.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // TransparentTitleBar throws ClassCastException instead of being reported as missing.
      TransparentTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TransparentTitleActivityBinding((RelativeLayout) rootView, fragment, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TransparentTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.transparent_title_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
