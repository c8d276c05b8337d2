/*
 * Exposes an icon ImageView and a guide TextView for a thematic item, together with one bindable
 * RemoteThematic. Bindings are made by inflating the remote thematic item layout or by binding a
 * view already inflated from it, and every overload reaches that same layout resource through
 * ViewDataBinding. Callers receive a concrete subclass that implements setThematic.
 */
package com.solviza.argc.monitoring.databinding;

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

import com.solviza.argc.monitoring.R;
import com.solviza.argc.remote.bean.RemoteThematic;

public abstract class ItemRemoteThematicView extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView rbGuide;

  @Bindable
  protected RemoteThematic mThematic;

  /**
   * Both views are supplied by the subclass from its mapped view array and stay fixed afterwards.
   */
  protected ItemRemoteThematicView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView rbGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rbGuide = rbGuide;
  }

  /**
   * Implementations store the thematic and request a rebind; getThematic only reads the stored
   * value.
   */
  public abstract void setThematic(@Nullable RemoteThematic thematic);

  @Nullable
  public RemoteThematic getThematic() {
    return mThematic;
  }

  @NonNull
  public static ItemRemoteThematicView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default DataBindingComponent, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteThematicView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRemoteThematicView>inflateInternal(inflater, R.layout.argclib_monitoring_item_remote_thematic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteThematicView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteThematicView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the item's root layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemRemoteThematicView>inflateInternal(inflater, R.layout.argclib_monitoring_item_remote_thematic, null, false, component);
  }

  public static ItemRemoteThematicView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteThematicView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the remote thematic item layout.
    return (ItemRemoteThematicView)bind(component, view, R.layout.argclib_monitoring_item_remote_thematic);
  }
}
