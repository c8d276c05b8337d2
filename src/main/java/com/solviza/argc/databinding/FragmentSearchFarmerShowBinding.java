/*
 * Holds typed references to the views of the fragment_search_farmer_show layout, along with two
 * bindable values: a Status and a click listener. Static factories inflate that layout or attach
 * to an already inflated view. The overloads without a component pass DataBindingUtil's default
 * component on to the ones that take one, and those pass the layout id to ViewDataBinding.
 * Subclasses implement both setters; the getters only return the stored fields.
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

import com.google.android.material.tabs.TabLayout;
import com.solviza.argc.R;
import com.solviza.argc.http.Status;
import com.solviza.widget.EditTextWithDel;

public abstract class FragmentSearchFarmerShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView actionBarGrayLine;

  @NonNull
  public final EditTextWithDel etSearchKeyword;

  @NonNull
  public final ImageView ivGaussianBlurBg;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView rlSearchResult;

  @NonNull
  public final ImageView searchTabGrayLine;

  @NonNull
  public final TabLayout tlSearchType;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Bindable status, written by the subclass setter and read by getStatus; null until set.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Bindable click listener, written by the subclass setter; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the view references; the caller must pass them in this exact parameter order.
   */
  protected FragmentSearchFarmerShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBarBack, ImageView actionBarGrayLine,
      EditTextWithDel etSearchKeyword, ImageView ivGaussianBlurBg, View loading,
      RecyclerView rlSearchResult, ImageView searchTabGrayLine, TabLayout tlSearchType,
      TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarGrayLine = actionBarGrayLine;
    this.etSearchKeyword = etSearchKeyword;
    this.ivGaussianBlurBg = ivGaussianBlurBg;
    this.loading = loading;
    this.rlSearchResult = rlSearchResult;
    this.searchTabGrayLine = searchTabGrayLine;
    this.tlSearchType = tlSearchType;
    this.tvEmptyList = tvEmptyList;
  }

  /**
   * Implementations store the status, mark it dirty and schedule a rebind.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentSearchFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be the parent that receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchFarmerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchFarmerShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create.
    return ViewDataBinding.<FragmentSearchFarmerShowBinding>inflateInternal(inflater, R.layout.fragment_search_farmer_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.<FragmentSearchFarmerShowBinding>inflateInternal(inflater, R.layout.fragment_search_farmer_show, null, false, component);
  }

  @Deprecated
  public static FragmentSearchFarmerShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_search_farmer_show.
    return (FragmentSearchFarmerShowBinding)bind(component, view, R.layout.fragment_search_farmer_show);
  }
}
