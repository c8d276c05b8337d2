/*
 * Wraps the one-view progress-bar layout so callers get typed access to it. Both inflate overloads
 * build the view and pass it to bind, which turns an existing view into the binding. The layout's
 * root is itself the ProgressBar, so getRoot and the progress field return the same object.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.common.R;

public final class ArgclibCommonViewHorizontalProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progress;

  private ArgclibCommonViewHorizontalProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibCommonViewHorizontalProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibCommonViewHorizontalProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout parameters,
    // while attaching is left to the flag below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.argclib_common_view_horizontal_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibCommonViewHorizontalProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so bind accepts only a ProgressBar and raises ClassCastException
    // for any other view type.
    ProgressBar progress = (ProgressBar) rootView;

    return new ArgclibCommonViewHorizontalProgressBarBinding((ProgressBar) rootView, progress);
  }
}
