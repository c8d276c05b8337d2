/*
 * Abstract binding for the irrigation scheme layout. It exposes a RecyclerView and three bindable
 * values: a Boolean fromHome and the Doubles rainValue and tempValue. The getters return the
 * stored fields directly, while the setters are abstract, so the subclass decides how each value
 * is kept. The static inflate and bind methods match those of the other bindings and all use one
 * layout resource.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitoring.R;

public abstract class IrrigationSchemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Boxed types let each value be null, which is also its state until its setter is called.
   */
  @Bindable
  protected Boolean mFromHome;

  @Bindable
  protected Double mRainValue;

  @Bindable
  protected Double mTempValue;

  protected IrrigationSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the argument in mFromHome, which getFromHome returns.
   */
  public abstract void setFromHome(@Nullable Boolean fromHome);

  @Nullable
  public Boolean getFromHome() {
    return mFromHome;
  }

  public abstract void setRainValue(@Nullable Double rainValue);

  @Nullable
  public Double getRainValue() {
    return mRainValue;
  }

  public abstract void setTempValue(@Nullable Double tempValue);

  @Nullable
  public Double getTempValue() {
    return mTempValue;
  }

  @NonNull
  public static IrrigationSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IrrigationSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id.
    return ViewDataBinding.<IrrigationSchemeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_irrigation_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static IrrigationSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IrrigationSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IrrigationSchemeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_irrigation_scheme, null, false, component);
  }

  public static IrrigationSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrrigationSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id so the view is handled as this layout before the cast.
    return (IrrigationSchemeBinding)bind(component, view, R.layout.argclib_monitoring_view_irrigation_scheme);
  }
}
