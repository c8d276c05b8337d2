/*
 * Declares the typed view fields and a bindable click listener for the fragment_article_collection
 * layout, and leaves the listener setter abstract for a subclass. The overloads without a
 * component argument forward to the deprecated overloads, supplying DataBindingUtil's default
 * component. Those in turn delegate to ViewDataBinding's inflateInternal or bind with this
 * layout's id, and the result is typed as this class.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.EmptyTextView;

public abstract class FragmentArticleCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btRemoveCollection;

  @NonNull
  public final SmartRefreshLayout refreshCollectionArticle;

  @NonNull
  public final RecyclerView rlCollectionArticle;

  @NonNull
  public final EmptyTextView tvEmptyData;

  /**
   * Bindable listener returned by getOnClickListener. The shown subclass writes it in
   * setOnClickListener, which also marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The shown
   * subclass passes 0.
   */
  protected FragmentArticleCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btRemoveCollection, SmartRefreshLayout refreshCollectionArticle,
      RecyclerView rlCollectionArticle, EmptyTextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemoveCollection = btRemoveCollection;
    this.refreshCollectionArticle = refreshCollectionArticle;
    this.rlCollectionArticle = rlCollectionArticle;
    this.tvEmptyData = tvEmptyData;
  }

  /**
   * The shown subclass stores the listener in mOnClickListener, sets a dirty bit and requests a
   * rebind, so the remove button picks up the new listener on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArticleCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleCollectionBinding>inflateInternal(inflater, R.layout.fragment_article_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleCollectionBinding>inflateInternal(inflater, R.layout.fragment_article_collection, null, false, component);
  }

  @Deprecated
  public static FragmentArticleCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast assumes the view was
    // inflated from fragment_article_collection.
    return (FragmentArticleCollectionBinding)bind(component, view, R.layout.fragment_article_collection);
  }
}
