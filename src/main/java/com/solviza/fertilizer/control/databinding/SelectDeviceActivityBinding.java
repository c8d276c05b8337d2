/*
 * Gives typed access to the three views of the device-selection activity layout: an AppBarTitle, a
 * SegmentTabLayout and a ViewPager2. Callers get an instance either from an inflate overload,
 * which inflates control_activity_select_device, or from bind, which wraps a view of that layout
 * that already exists. Both paths hand the work to ViewDataBinding. The view fields are final and
 * are set once in the constructor.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.solviza.center.widget.AppBarTitle;
import com.solviza.fertilizer.control.R;

public abstract class SelectDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final SegmentTabLayout tl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views the subclass has already looked up. The local field count is the number of
   * observable fields the subclass watches, and it is passed straight to ViewDataBinding.
   */
  protected SelectDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, SegmentTabLayout tl, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tl = tl;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default binding component, so most callers never deal
    // with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below. With a null root, or with
    // attachToRoot false, the returned tree is detached and the caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_activity_select_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_activity_select_device, null, false, component);
  }

  public static SelectDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to control_activity_select_device for the cast to the binding type to
    // hold.
    return (SelectDeviceActivityBinding)bind(component, view, R.layout.control_activity_select_device);
  }
}
