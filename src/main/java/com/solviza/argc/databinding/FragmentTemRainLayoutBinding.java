/*
 * Binds the fragment_tem_rain_layout layout, whose root is a FrameLayout, and exposes its single
 * TempRainMergeRootViewCompat child. The inflate overloads create the view tree and then call
 * bind. bind fails with a NullPointerException naming the id if that child cannot be found.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.activity.land.TempRainMergeRootViewCompat;
import com.solviza.argc.R;

public final class FragmentTemRainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TempRainMergeRootViewCompat mTempRainMergeRootView;

  private FragmentTemRainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TempRainMergeRootViewCompat mTempRainMergeRootView) {
    this.rootView = rootView;
    this.mTempRainMergeRootView = mTempRainMergeRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemRainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemRainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward means root is always the
    // layout's own view.
    View root = inflater.inflate(R.layout.fragment_tem_rain_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemRainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block goes to the throw below, with id still set to the id that
    // could not be found.
    missingId: {
      id = R.id.mTempRainMergeRootView;
      TempRainMergeRootViewCompat mTempRainMergeRootView = ViewBindings.findChildViewById(rootView, id);
      if (mTempRainMergeRootView == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentTemRainLayoutBinding((FrameLayout) rootView, mTempRainMergeRootView);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
