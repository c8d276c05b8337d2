/*
 * Holds the views of the activity_message_list layout and three bindable variables: a CommAdapter,
 * an observable map of String to Boolean, and a click listener. Getters read the protected
 * m-fields, while the abstract setters are implemented by the generated subclass, which records
 * what changed and schedules a rebind. The static inflate and bind overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate, finally calling
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.adapter.CommAdapter;
import com.solviza.argc.R;

public abstract class MessageListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setAdapter and read during executeBindings. Assigning it
   * directly skips the dirty flag, so the view is not updated.
   */
  @Bindable
  protected CommAdapter mAdapter;

  /**
   * The subclass registers this map under local field 0. A change notification whose field id is
   * BR._all raises that field's dirty bit.
   */
  @Bindable
  protected ObservableMap<String, Boolean> mNoReadMap;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lvContaint;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * The subclass passes 1 as _localFieldCount, one slot for the observed map, together with the
   * views it found.
   */
  protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout lvContaint, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, TextView tvTitle, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lvContaint = lvContaint;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the adapter flag dirty, notifies
   * listeners and requests a rebind.
   */
  public abstract void setAdapter(@Nullable CommAdapter adapter);

  @Nullable
  public CommAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented by the subclass. Whether the map is observed depends on that implementation rather
   * than on this declaration.
   */
  public abstract void setNoReadMap(@Nullable ObservableMap<String, Boolean> noReadMap);

  @Nullable
  public ObservableMap<String, Boolean> getNoReadMap() {
    return mNoReadMap;
  }

  /**
   * The subclass applies this listener to ivBack, not to the root view, the next time the bindings
   * run.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads pass the component through unchanged, and the library resolves the
    // concrete class from R.layout.activity_message_list.
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  public static MessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_message_list, since the binding class is
    // chosen by that layout id.
    return (MessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
