/*
 * Holds the views of the remote-image date item, a cloud icon, cloudiness and date texts, two
 * constraint layouts and a cloud row, plus one bindable RemoteImageGroup. Bindings come from
 * inflating the remote view item layout or from binding a view already inflated from it. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal and each bind overload into
 * ViewDataBinding.bind with that one resource, and callers receive a concrete subclass that
 * implements setGroup.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.remote.bean.RemoteImageGroup;

public abstract class ItemRemoteDateView extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout rlCloud;

  @Bindable
  protected RemoteImageGroup mGroup;

  /**
   * Fields are final, so the six views are fixed once the binding exists; the subclass passes them
   * from its mapped view array.
   */
  protected ItemRemoteDateView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cloud, TextView cloudiness, TextView groupRemoteImageDate,
      ConstraintLayout remoteView, ConstraintLayout remoteViewSub, LinearLayout rlCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloud = cloud;
    this.cloudiness = cloudiness;
    this.groupRemoteImageDate = groupRemoteImageDate;
    this.remoteView = remoteView;
    this.remoteViewSub = remoteViewSub;
    this.rlCloud = rlCloud;
  }

  /**
   * Implementations store the group and request a rebind; getGroup only returns the stored
   * reference.
   */
  public abstract void setGroup(@Nullable RemoteImageGroup group);

  @Nullable
  public RemoteImageGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemRemoteDateView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteDateView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemRemoteDateView>inflateInternal(inflater, R.layout.argclib_monitoring_remote_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteDateView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteDateView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the item's root layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemRemoteDateView>inflateInternal(inflater, R.layout.argclib_monitoring_remote_view_item, null, false, component);
  }

  public static ItemRemoteDateView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteDateView bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from the remote view item layout.
    return (ItemRemoteDateView)bind(component, view, R.layout.argclib_monitoring_remote_view_item);
  }
}
