/*
 * Wraps the api_pulltorefresh_footer_home layout, which exposes no child views: the binding holds
 * only its FrameLayout root.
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

import java.util.Objects;

public final class ApiPulltorefreshFooterHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ApiPulltorefreshFooterHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiPulltorefreshFooterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiPulltorefreshFooterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back. It is added to parent by hand when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.api_pulltorefresh_footer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiPulltorefreshFooterHomeBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the FrameLayout cast
    // below. The null test throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new ApiPulltorefreshFooterHomeBinding((FrameLayout) rootView);
  }
}
