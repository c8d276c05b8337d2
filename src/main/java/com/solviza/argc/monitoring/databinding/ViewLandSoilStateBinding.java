/*
 * Exposes the LinearLayout that serves as the table root of one soil state layout. It also offers
 * static factories to inflate that layout or bind an existing view. The short overloads fetch
 * DataBindingUtil's default component and delegate to the overloads that take a component. Those
 * pass the layout resource id to the base class and cast what it returns. A subclass provides the
 * LinearLayout through the protected constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class ViewLandSoilStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataTableRoot;

  /**
   * The subclass passes in the looked-up LinearLayout. _localFieldCount is forwarded so the base
   * class knows how many observable fields may be registered.
   */
  protected ViewLandSoilStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataTableRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTableRoot = dataTableRoot;
  }

  public static ViewLandSoilStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandSoilStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandSoilStateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the base class returns the binding that belongs to this layout id.
    return (ViewLandSoilStateBinding)bind(_bindingComponent, view, R.layout.argclib_monitoring_view_land_soil_state);
  }

  @Deprecated
  @NonNull
  public static ViewLandSoilStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root gives layout parameters, and with attachToRoot true it also becomes the parent of the
    // inflated tree.
    return (ViewLandSoilStateBinding)inflateInternal(inflater, R.layout.argclib_monitoring_view_land_soil_state, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewLandSoilStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandSoilStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Nothing is attached, so the returned root must be added to a view hierarchy by the caller.
    return (ViewLandSoilStateBinding)inflateInternal(inflater, R.layout.argclib_monitoring_view_land_soil_state, null, false, _bindingComponent);
  }
}
