/*
 * Provides typed access to the widget_land_window_container_layout layout, whose one exposed view
 * is a LandDisplayWindowContainer. The static inflate overloads create the layout with its
 * binding, and the bind overloads wrap a view already inflated from it. Each overload without a
 * component forwards the default component from DataBindingUtil to the deprecated variant or to
 * the same library call.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.widget.window.LandDisplayWindowContainer;

/**
 * Binding for widget_land_window_container_layout.
 */
public abstract class LandDisplayWindowContainerLayoutBinding extends ViewDataBinding {
  /**
   * The only exposed view, held as a final field set once in the constructor.
   */
  @NonNull
  public final LandDisplayWindowContainer iLandDisplayWindowContainer;

  /**
   * _localFieldCount is the number of observable fields watched;
   * LandDisplayWindowContainerLayoutBindingImpl passes 0.
   */
  protected LandDisplayWindowContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LandDisplayWindowContainer iLandDisplayWindowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iLandDisplayWindowContainer = iLandDisplayWindowContainer;
  }

  @NonNull
  public static LandDisplayWindowContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandDisplayWindowContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LandDisplayWindowContainerLayoutBinding>inflateInternal(inflater, R.layout.widget_land_window_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LandDisplayWindowContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandDisplayWindowContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds getRoot() to the hierarchy.
    return ViewDataBinding.<LandDisplayWindowContainerLayoutBinding>inflateInternal(inflater, R.layout.widget_land_window_container_layout, null, false, component);
  }

  public static LandDisplayWindowContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandDisplayWindowContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // widget_land_window_container_layout.
    return (LandDisplayWindowContainerLayoutBinding)bind(component, view, R.layout.widget_land_window_container_layout);
  }
}
