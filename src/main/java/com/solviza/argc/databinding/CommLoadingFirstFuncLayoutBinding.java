/*
 * Binds the comm_loading_first_func_layout views through plain view binding: the root FrameLayout
 * and one ImageView child. bind looks up the child by id and throws if it is absent. Otherwise it
 * returns an instance whose coverLayerFuncLayout is the root itself.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class CommLoadingFirstFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView LoadingFuncIv;

  @NonNull
  public final FrameLayout coverLayerFuncLayout;

  /**
   * Private, so instances come only from bind, after the child lookup succeeds.
   */
  private CommLoadingFirstFuncLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView LoadingFuncIv, @NonNull FrameLayout coverLayerFuncLayout) {
    this.rootView = rootView;
    this.LoadingFuncIv = LoadingFuncIv;
    this.coverLayerFuncLayout = coverLayerFuncLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommLoadingFirstFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommLoadingFirstFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added here, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.comm_loading_first_func_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommLoadingFirstFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the required child is missing; a successful lookup returns
    // from inside it.
    missingId: {
      id = R.id.LoadingFuncIv;
      ImageView LoadingFuncIv = ViewBindings.findChildViewById(rootView, id);
      if (LoadingFuncIv == null) {
        break missingId;
      }

      // The cover layer is the root view itself, so rootView must be a FrameLayout or the cast
      // fails.
      FrameLayout coverLayerFuncLayout = (FrameLayout) rootView;

      return new CommLoadingFirstFuncLayoutBinding((FrameLayout) rootView, LoadingFuncIv,
          coverLayerFuncLayout);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
