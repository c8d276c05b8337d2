/*
 * Wraps the view_vip_not_activated_tips layout, whose root must be a TextView, in a binding that
 * exposes only that root.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class ViewVipNotActivatedTipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewVipNotActivatedTipsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipNotActivatedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipNotActivatedTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the new view the
    // parent's layout parameters, while LayoutInflater still returns the new view rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_vip_not_activated_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipNotActivatedTipsBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView, and a root that is not a TextView fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewVipNotActivatedTipsBinding((TextView) rootView);
  }
}
