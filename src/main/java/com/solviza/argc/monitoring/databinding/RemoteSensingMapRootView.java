/*
 * Declares the views and bindable values of the map layout. A sample image, a map control panel
 * and the map view itself are exposed as final fields. It holds two bindable values, a click
 * listener and a map view model, each with an abstract setter for the concrete binding; the
 * getters only return the stored fields. The static inflate and bind methods all end in the
 * library's lookup for this layout's resource id. The shorter forms default the binding component
 * through DataBindingUtil.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.map.MapControlView;
import com.solviza.argc.monitoring.vm.MapViewModel;
import com.solviza.map.impl.AmapView;

/**
 * Binding for argclib_monitoring_view_argc_map.
 */
public abstract class RemoteSensingMapRootView extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteSample;

  @NonNull
  public final MapControlView mapControls;

  @NonNull
  public final AmapView mapView;

  /**
   * Null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected MapViewModel mViewModel;

  /**
   * The three views arrive already resolved and are kept in final fields so callers can reach them
   * directly.
   */
  protected RemoteSensingMapRootView(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRemoteSample, MapControlView mapControls, AmapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteSample = ivRemoteSample;
    this.mapControls = mapControls;
    this.mapView = mapView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSensingMapRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSensingMapRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource id selects the map layout; the result is cast to this binding type.
    return ViewDataBinding.<RemoteSensingMapRootView>inflateInternal(inflater, R.layout.argclib_monitoring_view_argc_map, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSensingMapRootView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSensingMapRootView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return ViewDataBinding.<RemoteSensingMapRootView>inflateInternal(inflater, R.layout.argclib_monitoring_view_argc_map, null, false, component);
  }

  public static RemoteSensingMapRootView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSensingMapRootView bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against the map layout before the cast.
    return (RemoteSensingMapRootView)bind(component, view, R.layout.argclib_monitoring_view_argc_map);
  }
}
