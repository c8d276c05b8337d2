/*
 * Declares the views of the fragment_valve_monitor layout: a toolbar, device list, zoom, location
 * and global buttons, an AmapView, and a set of legend and scale text views. It also holds one
 * bindable click listener. The listener setter is abstract and the getter reads the protected
 * field, so storing and rebinding belong to the concrete subclass. Static factories inflate or
 * bind the layout, and the plain overloads forward DataBindingUtil.getDefaultComponent() to the
 * component-taking ones.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.map.impl.AmapView;

public abstract class ValveMonitorView extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDeviceList;

  @NonNull
  public final ImageView btnGlobal;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnZoomLarge;

  @NonNull
  public final ImageView btnZoomSmall;

  @NonNull
  public final ImageView ivWaterLevelLegend;

  @NonNull
  public final ImageView mapIrrx;

  @NonNull
  public final TextView mapLand;

  @NonNull
  public final TextView mapRemote;

  /**
   * Map view type from com.solviza.map.impl. Its lifecycle calls are not made anywhere in this
   * class.
   */
  @NonNull
  public final AmapView mapView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The numbered text views are declared and passed in string order (tv0, tv1, tv10, tv13, tv16,
   * tv20, tv3, tv5, tv7), not numeric order. A new one has to be slotted by that same order to
   * keep the constructor arguments lined up.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvUnitLabel;

  /**
   * None of the three valve legend views, ivWaterLevelLegend or tvUnitLabel is tied to the click
   * listener or any other variable in this class.
   */
  @NonNull
  public final TextView tvValveClosedLegend;

  @NonNull
  public final TextView tvValveFaultLegend;

  @NonNull
  public final TextView tvValveOpenLegend;

  /**
   * The only bindable variable; this binding holds no model object.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are matched by position only. Among the many neighbouring TextView parameters, a
   * swap still compiles and silently puts a view in the wrong field.
   */
  protected ValveMonitorView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDeviceList, ImageView btnGlobal, ImageView btnMyLocation,
      ImageView btnZoomLarge, ImageView btnZoomSmall, ImageView ivWaterLevelLegend,
      ImageView mapIrrx, TextView mapLand, TextView mapRemote, AmapView mapView,
      ConstraintLayout toolbar, TextView tv0, TextView tv1, TextView tv10, TextView tv13,
      TextView tv16, TextView tv20, TextView tv3, TextView tv5, TextView tv7, TextView tvUnitLabel,
      TextView tvValveClosedLegend, TextView tvValveFaultLegend, TextView tvValveOpenLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceList = btnDeviceList;
    this.btnGlobal = btnGlobal;
    this.btnMyLocation = btnMyLocation;
    this.btnZoomLarge = btnZoomLarge;
    this.btnZoomSmall = btnZoomSmall;
    this.ivWaterLevelLegend = ivWaterLevelLegend;
    this.mapIrrx = mapIrrx;
    this.mapLand = mapLand;
    this.mapRemote = mapRemote;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv13 = tv13;
    this.tv16 = tv16;
    this.tv20 = tv20;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tvUnitLabel = tvUnitLabel;
    this.tvValveClosedLegend = tvValveClosedLegend;
    this.tvValveFaultLegend = tvValveFaultLegend;
    this.tvValveOpenLegend = tvValveOpenLegend;
  }

  /**
   * Abstract: storing the listener and requesting a rebind happen in the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null if no listener has been stored.
    return mOnClickListener;
  }

  @NonNull
  public static ValveMonitorView inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValveMonitorView inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<ValveMonitorView>inflateInternal(inflater, R.layout.fragment_valve_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ValveMonitorView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValveMonitorView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<ValveMonitorView>inflateInternal(inflater, R.layout.fragment_valve_monitor, null, false, component);
  }

  public static ValveMonitorView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValveMonitorView bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed selects which binding class the library builds for view; the result is
    // then cast to this type.
    return (ValveMonitorView) ViewDataBinding.bind(component, view, R.layout.fragment_valve_monitor);
  }
}
