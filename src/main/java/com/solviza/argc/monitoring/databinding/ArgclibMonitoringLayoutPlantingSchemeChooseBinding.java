/*
 * Declares typed references to the views of the planting-scheme choose layout: an address picker,
 * a position label, a plant-type list, and confirm and reset buttons. A caller gets an instance in
 * one of two ways. It can inflate the layout through an inflate overload, or attach to a view that
 * is already inflated through bind. The overloads without a component argument fill it in with the
 * data binding default component. The concrete subclass builds the object and passes in the views
 * it finds in the mapped layout tree.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.addresspickerlib.AddressPickerView;

/**
 * Binding for argclib_monitoring_layout_planting_scheme_choose.
 */
public abstract class ArgclibMonitoringLayoutPlantingSchemeChooseBinding extends ViewDataBinding {
  @NonNull
  public final AddressPickerView apvAddress;

  @NonNull
  public final TextView tvChoosePosition;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rclPlantType;

  @NonNull
  public final android.widget.TextView tvConfrm;

  @NonNull
  public final android.widget.TextView tvReset;

  /**
   * Stores each view reference once. The fields are final and marked non-null, so the subclass
   * must pass views taken from this layout.
   */
  protected ArgclibMonitoringLayoutPlantingSchemeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressPickerView apvAddress, TextView tvChoosePosition, androidx.recyclerview.widget.RecyclerView rclPlantType, android.widget.TextView tvConfrm, android.widget.TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apvAddress = apvAddress;
    this.tvChoosePosition = tvChoosePosition;
    this.rclPlantType = rclPlantType;
    this.tvConfrm = tvConfrm;
    this.tvReset = tvReset;
  }

  @NonNull
  public static ArgclibMonitoringLayoutPlantingSchemeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibMonitoringLayoutPlantingSchemeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id. When attachToRoot is true, the new tree is added to
    // root.
    return ViewDataBinding.<ArgclibMonitoringLayoutPlantingSchemeChooseBinding>inflateInternal(inflater, R.layout.argclib_monitoring_layout_planting_scheme_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ArgclibMonitoringLayoutPlantingSchemeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibMonitoringLayoutPlantingSchemeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached to any parent.
    return ViewDataBinding.<ArgclibMonitoringLayoutPlantingSchemeChooseBinding>inflateInternal(inflater, R.layout.argclib_monitoring_layout_planting_scheme_choose, null, false, component);
  }

  public static ArgclibMonitoringLayoutPlantingSchemeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibMonitoringLayoutPlantingSchemeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the given view and casts it to this
    // type.
    return (ArgclibMonitoringLayoutPlantingSchemeChooseBinding)bind(component, view, R.layout.argclib_monitoring_layout_planting_scheme_choose);
  }
}
