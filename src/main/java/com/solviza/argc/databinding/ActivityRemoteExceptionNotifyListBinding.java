/*
 * Typed entry point for the activity_remote_exception_notify_list layout. It exposes a back icon,
 * a title, an empty-list text, a read-all text, and a pull-to-refresh container wrapping a
 * RecyclerView. Its inflate and bind methods delegate to the data binding library with that layout
 * id. The only bindable value is a click listener, which the implementing subclass stores and
 * attaches to the back icon and the read-all text. The refresh layout, list and text fields are
 * plain view references for the caller to configure.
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
 * Binding for activity_remote_exception_notify_list.
 */
public abstract class ActivityRemoteExceptionNotifyListBinding extends ViewDataBinding {
  /**
   * Receives the bound click listener on every binding pass that touches the listener.
   */
  @NonNull
  public final ImageView ivMessageNotifyListBack;

  /**
   * Wraps the notification list; its refresh and load callbacks are not wired by this binding and
   * must be set by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshMessageNotifyList;

  /**
   * Has no adapter or layout manager from this binding; the caller must supply both before items
   * show.
   */
  @NonNull
  public final RecyclerView rlMessageNotifyList;

  /**
   * Not bound to any value here; the caller switches its visibility.
   */
  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvMessageNotifyListTitle;

  /**
   * Shares one click listener with the back icon, so that listener has to tell the two views
   * apart, for example by view id.
   */
  @NonNull
  public final TextView tvReadAll;

  /**
   * Written only by the subclass setter. Null clears the listener from both clickable views on the
   * next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityRemoteExceptionNotifyListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMessageNotifyListBack, SmartRefreshLayout refreshMessageNotifyList, RecyclerView rlMessageNotifyList, TextView tvEmptyList, TextView tvMessageNotifyListTitle, TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageNotifyListBack = ivMessageNotifyListBack;
    this.refreshMessageNotifyList = refreshMessageNotifyList;
    this.rlMessageNotifyList = rlMessageNotifyList;
    this.tvEmptyList = tvEmptyList;
    this.tvMessageNotifyListTitle = tvMessageNotifyListTitle;
    this.tvReadAll = tvReadAll;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * A null root makes attachToRoot have no effect, and no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityRemoteExceptionNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteExceptionNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteExceptionNotifyListBinding>inflateInternal(inflater, R.layout.activity_remote_exception_notify_list, root, attachToRoot, component);
  }

  /**
   * Returns a detached view tree that the caller must attach.
   */
  @NonNull
  public static ActivityRemoteExceptionNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteExceptionNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteExceptionNotifyListBinding>inflateInternal(inflater, R.layout.activity_remote_exception_notify_list, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_remote_exception_notify_list. The
   * library resolves the binding class from the layout id.
   */
  public static ActivityRemoteExceptionNotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteExceptionNotifyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteExceptionNotifyListBinding)bind(component, view, R.layout.activity_remote_exception_notify_list);
  }
}
