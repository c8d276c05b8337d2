/*
 * Declares the data-binding class for remote_viewer. It exposes five views to callers: a slider, a
 * tab strip with its FrameLayout holder, a divider and a scrollable pager. It also holds a
 * bindable OnClickListener whose setter a subclass implements. Every inflate and bind overload
 * passes the remote_viewer layout id to ViewDataBinding's inflateInternal or bind. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solviza.argc.R;
import com.solviza.view.ScrollableViewPager;
import com.solviza.view.SliderLayout;

public abstract class RemoteViewerBinding extends ViewDataBinding {
  @NonNull
  public final SliderLayout sl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final FrameLayout tabLayoutgroup;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ScrollableViewPager viewpager;

  /**
   * Stored by the subclass setter and returned by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The constructor only forwards the binding component, root and observable-field count to
   * ViewDataBinding and stores the five views.
   */
  protected RemoteViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderLayout sl, TabLayout tab, FrameLayout tabLayoutgroup, View viewDivider,
      ScrollableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sl = sl;
    this.tab = tab;
    this.tabLayoutgroup = tabLayoutgroup;
    this.viewDivider = viewDivider;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by RemoteViewerBindingImpl, which keeps the listener without scheduling a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static RemoteViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates remote_viewer into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<RemoteViewerBinding>inflateInternal(inflater, R.layout.remote_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteViewerBinding>inflateInternal(inflater, R.layout.remote_viewer, null, false, component);
  }

  public static RemoteViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a remote_viewer layout.
    return (RemoteViewerBinding)bind(component, view, R.layout.remote_viewer);
  }
}
