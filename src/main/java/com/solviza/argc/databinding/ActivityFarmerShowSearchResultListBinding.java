/*
 * Declares the views and three bindable variables of the farmer show search result layout: a
 * search type, a search keyword and a click listener. The setters are left to a generated
 * subclass, which records each change and schedules a rebind. The static inflate and bind methods
 * all end in ViewDataBinding, passing this layout's resource id. The overloads without a component
 * use DataBindingUtil's default one. Views are fixed at construction, while variables change
 * through the setters and are read back through the getters.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

/**
 * Binding for activity_farmer_show_search_result_list.
 */
public abstract class ActivityFarmerShowSearchResultListBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor, from the slot the subclass chose for it, and
   * is never reassigned.
   */
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView actionBarBg;

  @NonNull
  public final RecyclerView rlSearchResultDetail;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEnableLocation;

  @NonNull
  public final TextView tvSearchKeyword;

  @Bindable
  protected Integer mSearchType;

  @Bindable
  protected String mSearchKeyword;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable objects the subclass watches.
   */
  protected ActivityFarmerShowSearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBarBack, ImageView actionBarBg, RecyclerView rlSearchResultDetail, SmartRefreshLayout srlRefresh, TextView tvEmpty, TextView tvEnableLocation, TextView tvSearchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarBg = actionBarBg;
    this.rlSearchResultDetail = rlSearchResultDetail;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
    this.tvEnableLocation = tvEnableLocation;
    this.tvSearchKeyword = tvSearchKeyword;
  }

  /**
   * Abstract, so that the subclass can store the value, mark its dirty bit and request a rebind in
   * one step.
   */
  public abstract void setSearchType(@Nullable Integer searchType);

  @Nullable
  public Integer getSearchType() {
    return mSearchType;
  }

  public abstract void setSearchKeyword(@Nullable String searchKeyword);

  @Nullable
  public String getSearchKeyword() {
    return mSearchKeyword;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFarmerShowSearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmerShowSearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmerShowSearchResultListBinding>inflateInternal(inflater, R.layout.activity_farmer_show_search_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmerShowSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmerShowSearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityFarmerShowSearchResultListBinding>inflateInternal(inflater, R.layout.activity_farmer_show_search_result_list, null, false, component);
  }

  public static ActivityFarmerShowSearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmerShowSearchResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityFarmerShowSearchResultListBinding)bind(component, view, R.layout.activity_farmer_show_search_result_list);
  }
}
