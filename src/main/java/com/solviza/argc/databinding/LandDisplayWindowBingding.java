/*
 * Wraps the widget_land_window layout, exposing its map view and a RecyclerView as final fields
 * set once by the constructor. It has no bindable variables, so apart from inflating and binding
 * there is nothing to configure. The inflate overloads create the view tree, and bind wraps one
 * already inflated from this layout. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones that take it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.R;
import com.solviza.map.impl.AmapView;

/**
 * Binding for widget_land_window.
 */
public abstract class LandDisplayWindowBingding extends ViewDataBinding {
  @NonNull
  public final AmapView mapView;

  @NonNull
  public final RecyclerView rvRemote;

  /**
   * Passes _localFieldCount to the base class and keeps both view references unchanged.
   */
  protected LandDisplayWindowBingding(Object _bindingComponent, View _root, int _localFieldCount, AmapView mapView, RecyclerView rvRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.rvRemote = rvRemote;
  }

  @NonNull
  public static LandDisplayWindowBingding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandDisplayWindowBingding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params; with true, the window's tree
    // is added to it.
    return ViewDataBinding.<LandDisplayWindowBingding>inflateInternal(inflater, R.layout.widget_land_window, root, attachToRoot, component);
  }

  @NonNull
  public static LandDisplayWindowBingding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandDisplayWindowBingding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree detached from any parent.
    return ViewDataBinding.<LandDisplayWindowBingding>inflateInternal(inflater, R.layout.widget_land_window, null, false, component);
  }

  public static LandDisplayWindowBingding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandDisplayWindowBingding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from widget_land_window.
    return (LandDisplayWindowBingding)bind(component, view, R.layout.widget_land_window);
  }
}
