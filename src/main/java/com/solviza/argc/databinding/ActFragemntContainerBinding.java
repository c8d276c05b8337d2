/*
 * Wraps the act_fragemnt_container layout, whose root FrameLayout is both what getRoot returns and
 * the fragmentContainer field. inflate creates the tree, and bind checks the root and constructs
 * the holder around it.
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

public final class ActFragemntContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActFragemntContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFragemntContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragemntContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; addView attaches
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_fragemnt_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragemntContainerBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView"; a root of another view type fails the
    // FrameLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the root, so both fields hold the same
    // view.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActFragemntContainerBinding((FrameLayout) rootView, fragmentContainer);
  }
}
