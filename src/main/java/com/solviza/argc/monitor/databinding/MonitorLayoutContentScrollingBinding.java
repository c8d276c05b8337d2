/*
 * Wraps the monitor_layout_content_scrolling layout, whose root is a NestedScrollView, through
 * plain view binding. It keeps only that root, since no child view is exposed.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.monitor.R;

public final class MonitorLayoutContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private MonitorLayoutContentScrollingBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorLayoutContentScrollingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast means any view that is not a NestedScrollView throws ClassCastException.
    return new MonitorLayoutContentScrollingBinding((NestedScrollView) rootView);
  }

  @NonNull
  public static MonitorLayoutContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorLayoutContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root rather than the parent,
    // then adds it by hand when asked. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.monitor_layout_content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
