/*
 * Binds a layout made of a single FrameLayout, exposed both as the root and as mainView. bind only
 * checks and casts the given view, since there is no child to look up.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class IndexActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * mainView is the same FrameLayout as rootView; bind does no id lookup for it.
   */
  @NonNull
  public final FrameLayout mainView;

  private IndexActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the FrameLayout itself. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.index_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexActivityBinding bind(@NonNull View rootView) {
    // Unlike the bindings that look up children, nothing else here would touch rootView before the
    // cast. This check makes a null argument fail with an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout mainView = (FrameLayout) rootView;

    // Both constructor arguments are the same cast view. A root that is not a FrameLayout throws
    // ClassCastException.
    return new IndexActivityBinding((FrameLayout) rootView, mainView);
  }
}
