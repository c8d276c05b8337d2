/*
 * Declares the data-binding base for the activity_article_notify_list layout: seven view fields
 * plus two bindable variables, a map of unread flags and a click listener. The setters are
 * abstract and leave change tracking and view updates to the generated subclass; the getters
 * return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID. They use
 * DataBindingUtil's default component unless a component is passed in.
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
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.EmptyTextView;

public abstract class ActivityArticleNotifyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView actionBarBg;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RecyclerView rlMessageList;

  @NonNull
  public final SmartRefreshLayout srlMessageList;

  @NonNull
  public final EmptyTextView tvEmptyList;

  @NonNull
  public final TextView tvReadAll;

  /**
   * Unread flags keyed by string; the subclass reads only the "article" entry. Null until
   * setNoReadMap is called.
   */
  @Bindable
  protected ObservableMap<String, Boolean> mNoReadMap;

  /**
   * The subclass assigns this one listener to both actionBarBack and tvReadAll.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already resolved by the subclass and are stored as given.
   */
  protected ActivityArticleNotifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBarBack, ImageView actionBarBg, TextView actionBarTitle,
      RecyclerView rlMessageList, SmartRefreshLayout srlMessageList, EmptyTextView tvEmptyList,
      TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarBg = actionBarBg;
    this.actionBarTitle = actionBarTitle;
    this.rlMessageList = rlMessageList;
    this.srlMessageList = srlMessageList;
    this.tvEmptyList = tvEmptyList;
    this.tvReadAll = tvReadAll;
  }

  public abstract void setNoReadMap(@Nullable ObservableMap<String, Boolean> noReadMap);

  @Nullable
  public ObservableMap<String, Boolean> getNoReadMap() {
    return mNoReadMap;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityArticleNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleNotifyListBinding>inflateInternal(inflater, R.layout.activity_article_notify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityArticleNotifyListBinding>inflateInternal(inflater, R.layout.activity_article_notify_list, null, false, component);
  }

  public static ActivityArticleNotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleNotifyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's binding mapper for this layout ID, so the cast holds only for a
    // view inflated from activity_article_notify_list.
    return (ActivityArticleNotifyListBinding)bind(component, view, R.layout.activity_article_notify_list);
  }
}
