/*
 * Holds typed references to a text view and eight plain views from the disaster level layout, with
 * no bindable values. The inflate overloads create the layout, and bind wraps an already-inflated
 * root. Either way the data binding library builds the concrete subclass, which passes the views
 * to the constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_view_disaster_level: the eight level bars and the level text.
 */
public abstract class ViewDisasterLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLevel;

  /**
   * Typed only as View, so code that colors or sizes a bar can use only the methods View itself
   * declares without a cast.
   */
  @NonNull
  public final android.view.View v1;

  @NonNull
  public final android.view.View v2;

  @NonNull
  public final android.view.View v3;

  @NonNull
  public final android.view.View v4;

  @NonNull
  public final android.view.View v5;

  @NonNull
  public final android.view.View v6;

  @NonNull
  public final android.view.View v7;

  @NonNull
  public final android.view.View v8;

  /**
   * The order is tvLevel first, then v1 to v8; the subclass fills it from its array slots 9 and 1
   * to 8.
   */
  protected ViewDisasterLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLevel, android.view.View v1, android.view.View v2, android.view.View v3, android.view.View v4, android.view.View v5, android.view.View v6, android.view.View v7, android.view.View v8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @NonNull
  public static ViewDisasterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisasterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only; with true, the view
    // is also added to it.
    return ViewDataBinding.<ViewDisasterLevelBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_disaster_level, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDisasterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDisasterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDisasterLevelBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_disaster_level, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the layout id passed below selects the binding
   * type.
   */
  public static ViewDisasterLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDisasterLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDisasterLevelBinding)bind(component, view, R.layout.argclib_monitoring_view_disaster_level);
  }
}
