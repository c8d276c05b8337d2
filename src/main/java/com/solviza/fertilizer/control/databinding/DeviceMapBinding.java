/*
 * Holds the app bar, the no-device layout and the map view of the device map fragment, along with
 * a bindable title string. setTitle is abstract and getTitle returns the stored mTitle field. The
 * inflate overloads without a component pass DataBindingUtil's default component to
 * inflateInternal with the fragment's layout id. The bind overloads wrap a view that is already
 * inflated, using the same id.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.center.widget.AppBarTitle;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.ui.view.InterceptMapView;

/**
 * Binding for control_fragment_device_map.
 */
public abstract class DeviceMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final LinearLayout layoutNoDevice;

  /**
   * The map view type is InterceptMapView from this module's ui.view package.
   */
  @NonNull
  public final InterceptMapView map;

  /**
   * getTitle returns this field; it is null until assigned.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored as given.
   */
  protected DeviceMapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbar, LinearLayout layoutNoDevice, InterceptMapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layoutNoDevice = layoutNoDevice;
    this.map = map;
  }

  /**
   * Concrete bindings decide how the title reaches the views; this class only declares the setter.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<DeviceMapBinding>inflateInternal(inflater, R.layout.control_fragment_device_map, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, giving a detached view.
    return ViewDataBinding.<DeviceMapBinding>inflateInternal(inflater, R.layout.control_fragment_device_map, null, false, component);
  }

  public static DeviceMapBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from control_fragment_device_map.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type.
    return (DeviceMapBinding)bind(component, view, R.layout.control_fragment_device_map);
  }
}
