/*
 * Binds the navigation pop layout: a RelativeLayout root holding three required TextViews,
 * tvBaidu, tvCancle and tvGaode. inflate creates the tree from R.layout.layout_navigation_pop and
 * passes the root to bind, which looks up the three views in that order. The first one not found
 * stops the search, and its resource name goes into a NullPointerException, so a returned holder
 * always has all three views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class LayoutNavigationPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGaode;

  private LayoutNavigationPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBaidu,
      @NonNull TextView tvCancle, @NonNull TextView tvGaode) {
    this.rootView = rootView;
    this.tvBaidu = tvBaidu;
    this.tvCancle = tvCancle;
    this.tvGaode = tvGaode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater return the new root rather than parent; addView below attaches it
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationPopBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing; for
    // example, if only tv_gaode is absent, id is R.id.tv_gaode at the throw.
    int id;
    missingId: {
      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      // All three children are TextViews, so the argument order alone decides which field gets
      // which view.
      return new LayoutNavigationPopBinding((RelativeLayout) rootView, tvBaidu, tvCancle, tvGaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
