/*
 * View-binding holder for activity_comm_listview, whose root FrameLayout holds a
 * SmartRefreshLayout and an IRecyclerView. inflate inflates without attaching and may then add the
 * root to the parent. bind finds the two children by ID, throws a NullPointerException naming the
 * first one missing, and exposes the root a second time as mAppRootFrameLayout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.hn.IRecyclerView;

public final class ActivityCommListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IRecyclerView IRecyclerView;

  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  @NonNull
  public final FrameLayout mAppRootFrameLayout;

  private ActivityCommListviewBinding(@NonNull FrameLayout rootView,
      @NonNull IRecyclerView IRecyclerView, @NonNull SmartRefreshLayout SmartRefreshLayout,
      @NonNull FrameLayout mAppRootFrameLayout) {
    this.rootView = rootView;
    this.IRecyclerView = IRecyclerView;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.mAppRootFrameLayout = mAppRootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_comm_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommListviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; for example, a
    // missing SmartRefreshLayout leaves id equal to R.id.SmartRefreshLayout.
    missingId: {
      id = R.id.IRecyclerView;
      IRecyclerView IRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (IRecyclerView == null) {
        break missingId;
      }

      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      // The root itself rather than a child lookup, so it needs no null check and is the same
      // object getRoot returns.
      FrameLayout mAppRootFrameLayout = (FrameLayout) rootView;

      return new ActivityCommListviewBinding((FrameLayout) rootView, IRecyclerView,
          SmartRefreshLayout, mAppRootFrameLayout);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
