/*
 * Binding for the soil meter detail layout, exposing five views and two bindable inputs: a click
 * listener and a MapViewModel. The constructor only stores views a subclass has already resolved.
 * The setters are abstract, so the subclass decides how a new listener or view model reaches the
 * views. Instances come from inflate or bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.argclib_map_view_soil_meter_detail.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;
import com.solviza.argc.map.vm.MapViewModel;

public abstract class SoilMeterDetailView extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnHandle;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final GridLayout gv;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setOnClickListener runs, and getOnClickListener returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null until setViewModel runs, and getViewModel returns the stored reference as is.
   */
  @Bindable
  protected MapViewModel mViewModel;

  protected SoilMeterDetailView(Object _bindingComponent, View _root, int _localFieldCount,
      View btnHandle, TextView btnHistory, CheckBox cbState, GridLayout gv, TextView tvName) {
    // The base class receives only the root and the observable field count, while the five child
    // views are kept in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHandle = btnHandle;
    this.btnHistory = btnHistory;
    this.cbState = cbState;
    this.gv = gv;
    this.tvName = tvName;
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
  public static SoilMeterDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoilMeterDetailView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SoilMeterDetailView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoilMeterDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoilMeterDetailView>inflateInternal(inflater, R.layout.argclib_map_view_soil_meter_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SoilMeterDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must add to
    // a parent.
    return ViewDataBinding.<SoilMeterDetailView>inflateInternal(inflater, R.layout.argclib_map_view_soil_meter_detail, null, false, component);
  }

  @Deprecated
  public static SoilMeterDetailView bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast
    // back to this type.
    return (SoilMeterDetailView)bind(component, view, R.layout.argclib_map_view_soil_meter_detail);
  }
}
