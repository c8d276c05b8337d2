/*
 * Binds argclib_farming_smart_item, whose root is itself a TextView, so getRoot() and txt are the
 * same view. inflate inflates detached, adds the view to parent only when attachToParent is true,
 * and passes the view to bind, which does no child lookup.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.farming.R;

public final class ArgclibFarmingSmartItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  private ArgclibFarmingSmartItemBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingSmartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next line.
    View root = inflater.inflate(R.layout.argclib_farming_smart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingSmartItemBinding bind(@NonNull View rootView) {
    // The explicit check fails with the message "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view throws ClassCastException here.
    TextView txt = (TextView) rootView;

    return new ArgclibFarmingSmartItemBinding((TextView) rootView, txt);
  }
}
