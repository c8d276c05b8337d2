/*
 * Binds the argclib_farming_act_farmingcreate layout, whose root view is itself a FrameLayout, so
 * one object serves as both rootView (via getRoot) and fragmentContainer. Both inflate overloads
 * inflate the layout and pass the result to bind, which builds the instance.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.farming.R;

@SuppressWarnings("all")
public final class ArgclibFarmingActFarmingcreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ArgclibFarmingActFarmingcreateBinding(@NonNull FrameLayout rootView,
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
  public static ArgclibFarmingActFarmingcreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingActFarmingcreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // bind always receives the FrameLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.argclib_farming_act_farmingcreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingActFarmingcreateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so no child lookup is needed; a view that is not a
    // FrameLayout fails this cast with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ArgclibFarmingActFarmingcreateBinding((FrameLayout) rootView, fragmentContainer);
  }
}
