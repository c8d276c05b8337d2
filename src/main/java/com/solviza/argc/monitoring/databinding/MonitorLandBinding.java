/*
 * Declares the binding for the land info layout: one root FrameLayout view and a bindable click
 * listener that the concrete subclass assigns in setClick. Every static inflate and bind helper
 * resolves to ViewDataBinding.inflateInternal or bind with the same layout resource. They fill in
 * the default binding component when the caller supplies none.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class MonitorLandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout landinfoFlm;

  @Bindable
  protected View.OnClickListener mClick;

  protected MonitorLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout landinfoFlm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landinfoFlm = landinfoFlm;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MonitorLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is where the layout resource is named.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonitorLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MonitorLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorLandBinding>inflateInternal(inflater, R.layout.argclib_monitoring_actvity_land_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MonitorLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<MonitorLandBinding>inflateInternal(inflater, R.layout.argclib_monitoring_actvity_land_info, null, false, component);
  }

  @Deprecated
  public static MonitorLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource tells the binding mapper which binding class to create for the view, and
    // the cast assumes it is this one.
    return (MonitorLandBinding)bind(component, view, R.layout.argclib_monitoring_actvity_land_info);
  }
}
