/*
 * Declares the binding type for the refreshable list layout core_fragement_refresh_load_recycler.
 * It exposes six views of that layout as final fields: the action-bar, header and footer frames,
 * the root LinearLayout, a SmartRefreshLayout and the RecyclerView. Callers get an instance either
 * by inflating the layout or by binding a view that is already inflated. Every path ends in
 * ViewDataBinding's inflateInternal or bind with this one layout id, and the result is cast to
 * this type. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.solviza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.core.R;

public abstract class CoreFragmentRefreshRecycler extends ViewDataBinding {
  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores the views the subclass has already located. The binding component, root view and local
   * field count go to ViewDataBinding unchanged.
   */
  protected CoreFragmentRefreshRecycler(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flActionBar, FrameLayout layoutFooter, FrameLayout layoutHeader,
      LinearLayout linearLayout, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActionBar = flActionBar;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  public static CoreFragmentRefreshRecycler bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreFragmentRefreshRecycler inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is attached to root only when attachToRoot is true. Otherwise root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreFragmentRefreshRecycler bind(@NonNull View view,
      @Nullable Object component) {
    return (CoreFragmentRefreshRecycler)bind(component, view, R.layout.core_fragement_refresh_load_recycler);
  }

  @Deprecated
  @NonNull
  public static CoreFragmentRefreshRecycler inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CoreFragmentRefreshRecycler)inflateInternal(inflater, R.layout.core_fragement_refresh_load_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static CoreFragmentRefreshRecycler inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoreFragmentRefreshRecycler inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and layout parameters declared
    // on its root element are not resolved against any parent.
    return (CoreFragmentRefreshRecycler)inflateInternal(inflater, R.layout.core_fragement_refresh_load_recycler, null, false, component);
  }
}
