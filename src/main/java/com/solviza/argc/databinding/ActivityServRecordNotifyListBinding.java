/*
 * Typed entry point for the activity_serv_record_notify_list layout. It exposes a back icon, a
 * title, an empty-list text, a read-all text, and a refresh container around a RecyclerView. There
 * are two bindable values. An observable map of String to Boolean decides whether the read-all
 * text is enabled, and a click listener is shared by the back icon and the read-all text. The
 * inflate and bind methods delegate to the data binding library with this layout id. The subclass
 * stores both values and reacts to changes inside the map.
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

/**
 * Binding for activity_serv_record_notify_list.
 */
public abstract class ActivityServRecordNotifyListBinding extends ViewDataBinding {
  /**
   * Receives the shared click listener from the subclass.
   */
  @NonNull
  public final ImageView ivActionBack;

  /**
   * Gets no adapter or layout manager from this binding; the caller installs them.
   */
  @NonNull
  public final RecyclerView rlFarmerShowNotify;

  /**
   * Refresh callbacks are not bound here; the caller wires them.
   */
  @NonNull
  public final SmartRefreshLayout srlFarmerShowNotify;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Enabled only when the bound map holds Boolean.TRUE under the key serviceRecord. It also
   * receives the shared click listener.
   */
  @NonNull
  public final TextView tvReadAll;

  /**
   * The subclass observes this map, so later puts and removes re-evaluate the read-all state
   * without calling the setter again.
   */
  @Bindable
  protected ObservableMap<String, Boolean> mNoReadMap;

  /**
   * One listener for two views; it must branch on the clicked view to tell them apart.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityServRecordNotifyListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActionBack, RecyclerView rlFarmerShowNotify, SmartRefreshLayout srlFarmerShowNotify, TextView tvActionTitle, TextView tvEmptyList, TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionBack = ivActionBack;
    this.rlFarmerShowNotify = rlFarmerShowNotify;
    this.srlFarmerShowNotify = srlFarmerShowNotify;
    this.tvActionTitle = tvActionTitle;
    this.tvEmptyList = tvEmptyList;
    this.tvReadAll = tvReadAll;
  }

  /**
   * Replacing the map moves the change observation to the new instance; null leaves read-all
   * disabled.
   */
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

  /**
   * A null root makes attachToRoot irrelevant and applies no parent layout parameters.
   */
  @NonNull
  public static ActivityServRecordNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServRecordNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServRecordNotifyListBinding>inflateInternal(inflater, R.layout.activity_serv_record_notify_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the result.
   */
  @NonNull
  public static ActivityServRecordNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServRecordNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityServRecordNotifyListBinding>inflateInternal(inflater, R.layout.activity_serv_record_notify_list, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, looked up by layout id.
   */
  public static ActivityServRecordNotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServRecordNotifyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServRecordNotifyListBinding)bind(component, view, R.layout.activity_serv_record_notify_list);
  }
}
