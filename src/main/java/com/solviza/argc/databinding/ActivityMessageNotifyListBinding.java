/*
 * Declares the views of the activity_message_notify_list layout: a back icon, a bar background, a
 * RecyclerView inside a SmartRefreshLayout, an empty-list view, a title and a read-all TextView,
 * plus one bindable click listener. Every factory resolves to inflateInternal or the inherited
 * bind with the layout id and returns the concrete subclass. That subclass must implement
 * setOnClickListener so a new value is marked dirty and rebound.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import com.solviza.widget.EmptyTextView;

public abstract class ActivityMessageNotifyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageNotifyListBack;

  @NonNull
  public final ImageView messageNotifyListActionBarBg;

  @NonNull
  public final SmartRefreshLayout refreshMessageNotifyList;

  @NonNull
  public final RecyclerView rlMessageNotifyList;

  @NonNull
  public final EmptyTextView tvEmptyList;

  @NonNull
  public final TextView tvMessageNotifyListTitle;

  @NonNull
  public final TextView tvReadAll;

  /**
   * Returned as stored by getOnClickListener, which reads it without any dirty-flag check.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount gives the number of observable variables the subclass will register; the
   * seven views are stored as given.
   */
  protected ActivityMessageNotifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessageNotifyListBack, ImageView messageNotifyListActionBarBg,
      SmartRefreshLayout refreshMessageNotifyList, RecyclerView rlMessageNotifyList,
      EmptyTextView tvEmptyList, TextView tvMessageNotifyListTitle, TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageNotifyListBack = ivMessageNotifyListBack;
    this.messageNotifyListActionBarBg = messageNotifyListActionBarBg;
    this.refreshMessageNotifyList = refreshMessageNotifyList;
    this.rlMessageNotifyList = rlMessageNotifyList;
    this.tvEmptyList = tvEmptyList;
    this.tvMessageNotifyListTitle = tvMessageNotifyListTitle;
    this.tvReadAll = tvReadAll;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityMessageNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNotifyListBinding>inflateInternal(inflater, R.layout.activity_message_notify_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMessageNotifyListBinding>inflateInternal(inflater, R.layout.activity_message_notify_list, null, false, component);
  }

  public static ActivityMessageNotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNotifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of activity_message_notify_list.
    return (ActivityMessageNotifyListBinding)bind(component, view, R.layout.activity_message_notify_list);
  }
}
