/*
 * Wraps the api_pulltorefresh_footer layout, whose LinearLayout root holds one required progress
 * view. inflate loads the layout detached and passes its root to bind. bind finds that view by ID
 * or throws a NullPointerException naming its resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.base.manager.AutoRotateProgressView;

public final class ApiPulltorefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRotateProgressView xlistviewFooterProgressbar;

  private ApiPulltorefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRotateProgressView xlistviewFooterProgressbar) {
    this.rootView = rootView;
    this.xlistviewFooterProgressbar = xlistviewFooterProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiPulltorefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiPulltorefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned. When attachToParent is true it is added here
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.api_pulltorefresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiPulltorefreshFooterBinding bind(@NonNull View rootView) {
    // Reports the resource name of the progress view if it is missing.
    int id;
    missingId: {
      id = R.id.xlistview_footer_progressbar;
      AutoRotateProgressView xlistviewFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterProgressbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ApiPulltorefreshFooterBinding((LinearLayout) rootView,
          xlistviewFooterProgressbar);
    }
    // Reached only through the break, when the progress view was absent, so id still holds that
    // view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
