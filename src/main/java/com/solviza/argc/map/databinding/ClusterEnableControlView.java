/*
 * Declares the binding type for the cluster enable control layout, with three checkbox fields and
 * a bindable cluster manager that a subclass updates through setClusterManager. Every static
 * inflate and bind method ends in inflateInternal or bind with this one fixed layout, and the
 * default component is used when no component is passed.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;
import com.solviza.argc.map.cluster.MapClusterManager;

public abstract class ClusterEnableControlView extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSoilMeter;

  @NonNull
  public final CheckBox cbSprinkler;

  @NonNull
  public final CheckBox cbWeatherStation;

  /**
   * Read through getClusterManager; holds whatever the subclass setter last stored, or null before
   * any set.
   */
  @Bindable
  protected MapClusterManager mClusterManager;

  protected ClusterEnableControlView(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSoilMeter, CheckBox cbSprinkler, CheckBox cbWeatherStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSoilMeter = cbSoilMeter;
    this.cbSprinkler = cbSprinkler;
    this.cbWeatherStation = cbWeatherStation;
  }

  public abstract void setClusterManager(@Nullable MapClusterManager clusterManager);

  @Nullable
  public MapClusterManager getClusterManager() {
    return mClusterManager;
  }

  @NonNull
  public static ClusterEnableControlView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload below, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClusterEnableControlView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Links an already inflated view to this binding using the default component.
   */
  public static ClusterEnableControlView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClusterEnableControlView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout into the given parent; the component is forwarded unchanged.
    return ViewDataBinding.<ClusterEnableControlView>inflateInternal(inflater, R.layout.argclib_map_view_cluster_enable_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClusterEnableControlView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClusterEnableControlView>inflateInternal(inflater, R.layout.argclib_map_view_cluster_enable_control, null, false, component);
  }

  @Deprecated
  public static ClusterEnableControlView bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so a view from a different layout fails at this cast.
    return (ClusterEnableControlView)bind(component, view, R.layout.argclib_map_view_cluster_enable_control);
  }
}
