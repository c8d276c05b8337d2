/*
 * Binds the activity_base_layout views: a LinearLayout root holding a ViewStub for a title area
 * and a FrameLayout for content. inflate hands the root to bind, which finds both required IDs
 * under it or throws a NullPointerException naming the first one that is missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub TitleFuncViewStub;

  @NonNull
  public final FrameLayout activityBaseContentLayout;

  private ActivityBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub TitleFuncViewStub, @NonNull FrameLayout activityBaseContentLayout) {
    this.rootView = rootView;
    this.TitleFuncViewStub = TitleFuncViewStub;
    this.activityBaseContentLayout = activityBaseContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent only supplies layout params, and addView
    // attaches the view afterwards when asked.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ViewStub removes itself from the hierarchy when it is inflated, so this lookup succeeds
      // only if bind runs before the stub is inflated.
      id = R.id.TitleFuncViewStub;
      ViewStub TitleFuncViewStub = ViewBindings.findChildViewById(rootView, id);
      if (TitleFuncViewStub == null) {
        break missingId;
      }

      id = R.id.activity_base_content_layout;
      FrameLayout activityBaseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBaseContentLayout == null) {
        break missingId;
      }

      return new ActivityBaseLayoutBinding((LinearLayout) rootView, TitleFuncViewStub,
          activityBaseContentLayout);
    }
    // id holds the ID whose lookup failed. For example, it is activity_base_content_layout when
    // the stub is found but the content frame is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
