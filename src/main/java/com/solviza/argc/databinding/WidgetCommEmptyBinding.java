/*
 * Wraps a layout whose root is itself a NoContentLayout, so there are no child lookups: bind only
 * checks and casts the given view. The root and the public noContentLayout field are the same
 * object, exposed under both names.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;
import com.solviza.widget.nocontent.NoContentLayout;

public final class WidgetCommEmptyBinding implements ViewBinding {
  @NonNull
  private final NoContentLayout rootView;

  @NonNull
  public final NoContentLayout noContentLayout;

  private WidgetCommEmptyBinding(@NonNull NoContentLayout rootView,
      @NonNull NoContentLayout noContentLayout) {
    this.rootView = rootView;
    this.noContentLayout = noContentLayout;
  }

  @Override
  @NonNull
  public NoContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.widget_comm_empty, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommEmptyBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup runs that would fail first. A null view throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a NoContentLayout.
    NoContentLayout noContentLayout = (NoContentLayout) rootView;

    // Passes the same cast view twice, so getRoot and noContentLayout always return one object.
    return new WidgetCommEmptyBinding((NoContentLayout) rootView, noContentLayout);
  }
}
