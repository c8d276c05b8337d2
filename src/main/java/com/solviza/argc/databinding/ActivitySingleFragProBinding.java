/*
 * Holds typed references to the views of activity_single_frag_pro after a single lookup pass. bind
 * finds the app bar, the bottom-right button and the fragment container by id and wraps the app
 * bar in its own binding. If any of them is missing, bind throws an exception naming the first
 * missing id. The inflate methods inflate the layout and delegate to bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActivitySingleFragProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LayoutAppbarNormalBinding appbar;

  @NonNull
  public final ImageView btnBottomRight;

  @NonNull
  public final FrameLayout fragContainerLayout;

  @NonNull
  public final RelativeLayout rootView;

  private ActivitySingleFragProBinding(@NonNull RelativeLayout rootView_,
      @NonNull LayoutAppbarNormalBinding appbar, @NonNull ImageView btnBottomRight,
      @NonNull FrameLayout fragContainerLayout, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appbar = appbar;
    this.btnBottomRight = btnBottomRight;
    this.fragContainerLayout = fragContainerLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySingleFragProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleFragProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_frag_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleFragProBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the missing view and the
    // message names it.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is a layout with its own binding, bound as soon as its root view is found.
      LayoutAppbarNormalBinding binding_appbar = LayoutAppbarNormalBinding.bind(appbar);

      id = R.id.btn_bottom_right;
      ImageView btnBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.frag_container_layout;
      FrameLayout fragContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragContainerLayout == null) {
        break missingId;
      }

      // This cast requires the bound root itself to be a RelativeLayout.
      final RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivitySingleFragProBinding(rootView_, binding_appbar,
          btnBottomRight, fragContainerLayout, rootView_);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
