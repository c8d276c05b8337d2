/*
 * Declares the data-binding class for remote_view_item: five view fields plus a bindable
 * AppGroupRemoteImageBean whose setter is left to a subclass. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads
 * without a component pass DataBindingUtil's default component. RemoteViewItemBindingImpl supplies
 * the setter and the binding logic that writes the bean's date into groupRemoteImageDate.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.AppGroupRemoteImageBean;

public abstract class RemoteViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cloud;

  @NonNull
  public final TextView cloudiness;

  @NonNull
  public final TextView groupRemoteImageDate;

  @NonNull
  public final ConstraintLayout remoteView;

  @NonNull
  public final ConstraintLayout remoteViewSub;

  /**
   * Written by the subclass setter and read back by getGroupRemoteImageBean. Its imageDate drives
   * the date text on each binding pass.
   */
  @Bindable
  protected AppGroupRemoteImageBean mGroupRemoteImageBean;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks. The view arguments
   * are stored unchanged in the public fields.
   */
  protected RemoteViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cloud, TextView cloudiness, TextView groupRemoteImageDate,
      ConstraintLayout remoteView, ConstraintLayout remoteViewSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloud = cloud;
    this.cloudiness = cloudiness;
    this.groupRemoteImageDate = groupRemoteImageDate;
    this.remoteView = remoteView;
    this.remoteViewSub = remoteViewSub;
  }

  /**
   * An implementation must store the bean and schedule a rebind so the date text updates. Null is
   * accepted and yields null text.
   */
  public abstract void setGroupRemoteImageBean(@Nullable AppGroupRemoteImageBean groupRemoteImageBean);

  @Nullable
  public AppGroupRemoteImageBean getGroupRemoteImageBean() {
    return mGroupRemoteImageBean;
  }

  @NonNull
  public static RemoteViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as default with DataBindingUtil and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates remote_view_item into root, attaching only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<RemoteViewItemBinding>inflateInternal(inflater, R.layout.remote_view_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach; the caller adds the root view itself.
    return ViewDataBinding.<RemoteViewItemBinding>inflateInternal(inflater, R.layout.remote_view_item, null, false, component);
  }

  public static RemoteViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a remote_view_item layout for the cast to hold.
    return (RemoteViewItemBinding)bind(component, view, R.layout.remote_view_item);
  }
}
