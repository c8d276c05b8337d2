/*
 * Holds typed references to the page_comm_show_list views: a refreshable RecyclerView list, an
 * empty-state text, two containers and a deferred ViewStub. No bindable variables are declared
 * here. The static inflate and bind methods create an instance from that layout through
 * ViewDataBinding, and a concrete subclass supplies the views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

public abstract class CommPageViewBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy wraps a ViewStub, so the view it stands for exists only after the stub is
   * inflated; isInflated tells whether it exists yet.
   */
  @NonNull
  public final ViewStubProxy hnPageViewStub;

  /**
   * A SmartRefreshLayout that wraps the list to handle pull gestures.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final FrameLayout theContainer;

  @NonNull
  public final ConstraintLayout theRootLayout;

  /**
   * Text for the empty state of rvShow.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Every reference is final and fixed to this instance's view tree.
   */
  protected CommPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy hnPageViewStub, SmartRefreshLayout ptr, RecyclerView rvShow,
      FrameLayout theContainer, ConstraintLayout theRootLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnPageViewStub = hnPageViewStub;
    this.ptr = ptr;
    this.rvShow = rvShow;
    this.theContainer = theContainer;
    this.theRootLayout = theRootLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static CommPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with page_comm_show_list.
   */
  @Deprecated
  @NonNull
  public static CommPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommPageViewBinding>inflateInternal(inflater, R.layout.page_comm_show_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommPageViewBinding>inflateInternal(inflater, R.layout.page_comm_show_list, null, false, component);
  }

  public static CommPageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a page_comm_show_list tree.
   */
  @Deprecated
  public static CommPageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommPageViewBinding)bind(component, view, R.layout.page_comm_show_list);
  }
}
