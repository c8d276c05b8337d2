/*
 * Declares the views of the activity_message_center layout: a back icon, a bar background, a
 * RecyclerView inside a SmartRefreshLayout, an empty-list view and a read-all TextView. It also
 * declares two bindable variables, an observable map of flags and a click listener. The static
 * factories inflate or bind that layout by its id and return the concrete subclass, which
 * implements the two abstract setters.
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
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.EmptyTextView;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageCenterBack;

  @NonNull
  public final ImageView messageCenterActionBarBg;

  @NonNull
  public final RecyclerView rlMessageCenter;

  @NonNull
  public final SmartRefreshLayout srlMessageCenter;

  @NonNull
  public final EmptyTextView tvEmptyList;

  @NonNull
  public final TextView tvReadAll;

  /**
   * Keyed by String with Boolean values. The subclass reads the key ALL to enable tvReadAll and
   * watches the map, so changes inside it trigger a rebind.
   */
  @Bindable
  protected ObservableMap<String, Boolean> mNoReadMap;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable variables can be registered; the
   * subclass passes 1 for the map.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessageCenterBack, ImageView messageCenterActionBarBg, RecyclerView rlMessageCenter,
      SmartRefreshLayout srlMessageCenter, EmptyTextView tvEmptyList, TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageCenterBack = ivMessageCenterBack;
    this.messageCenterActionBarBg = messageCenterActionBarBg;
    this.rlMessageCenter = rlMessageCenter;
    this.srlMessageCenter = srlMessageCenter;
    this.tvEmptyList = tvEmptyList;
    this.tvReadAll = tvReadAll;
  }

  @Nullable
  public ObservableMap<String, Boolean> getNoReadMap() {
    return this.mNoReadMap;
  }

  public abstract void setNoReadMap(@Nullable ObservableMap<String, Boolean> noReadMap);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component and ends in
    // inflateInternal with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of activity_message_center.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
