/*
 * Declares the camera item layout's cover image and name text as public fields, holds the bound
 * Device in mBean, and offers inflate and bind factories for argclib_monitoring_item_camera.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent() to deprecated
 * twins. Those twins call the ViewDataBinding helpers with the layout id.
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
import com.solviza.argc.monitoring.bean.Device;

/**
 * Binding for argclib_monitoring_item_camera.
 */
public abstract class ItemCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Device mBean;

  protected ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  /**
   * ItemCameraBindingImpl stores the device in mBean and schedules a rebind. getBean returns that
   * field, which is null until a device is set.
   */
  public abstract void setBean(@Nullable Device bean);

  @Nullable
  public Device getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root leaves it unattached.
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_camera, null, false, component);
  }

  public static ItemCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraBinding)bind(component, view, R.layout.argclib_monitoring_item_camera);
  }
}
