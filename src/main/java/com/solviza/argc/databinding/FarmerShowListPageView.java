/*
 * Wraps the views of the page_farmer_show_list layout in typed fields, among them a ViewStub held
 * through a proxy. There are no bindable variables, so content, refresh handling and empty-state
 * visibility are driven by the owner through these fields. The static inflate and bind overloads
 * all pass the page_farmer_show_list layout id to ViewDataBinding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

/**
 * Binding for page_farmer_show_list.
 */
public abstract class FarmerShowListPageView extends ViewDataBinding {
  /**
   * ViewStubProxy wraps the stub; the stubbed view exists only after it is inflated through the
   * proxy.
   */
  @NonNull
  public final ViewStubProxy hnPageViewStub;

  /**
   * Refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final LinearLayout theContainer;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stores the five references supplied by the subclass; ViewDataBinding receives the root and
   * local field count.
   */
  protected FarmerShowListPageView(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy hnPageViewStub, SmartRefreshLayout ptr, RecyclerView rvShow, LinearLayout theContainer, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnPageViewStub = hnPageViewStub;
    this.ptr = ptr;
    this.rvShow = rvShow;
    this.theContainer = theContainer;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FarmerShowListPageView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmerShowListPageView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmerShowListPageView>inflateInternal(inflater, R.layout.page_farmer_show_list, root, attachToRoot, component);
  }

  @NonNull
  public static FarmerShowListPageView inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmerShowListPageView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<FarmerShowListPageView>inflateInternal(inflater, R.layout.page_farmer_show_list, null, false, component);
  }

  public static FarmerShowListPageView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmerShowListPageView bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from page_farmer_show_list.
    return (FarmerShowListPageView)bind(component, view, R.layout.page_farmer_show_list);
  }
}
