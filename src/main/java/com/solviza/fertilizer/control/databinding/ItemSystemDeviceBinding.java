/*
 * Abstract binding for a device row holding eight views and a bindable EquipmentBean. The views
 * are an icon, a switch, three text views, a Chronometer named tvStatus and two linear layouts.
 * Subclasses get the views through the constructor and implement setBean. The static inflate and
 * bind methods hand this row's layout id to the library, with the simpler overloads adding
 * DataBindingUtil's default component.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.bean.EquipmentBean;

/**
 * Binding for control_item_system_device.
 */
public abstract class ItemSystemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMeasuredPressure;

  @NonNull
  public final TextView tvRight;

  /**
   * Declared as a Chronometer, so callers can use its base time and start and stop methods as well
   * as its text.
   */
  @NonNull
  public final Chronometer tvStatus;

  @NonNull
  public final LinearLayout vgBottom;

  @NonNull
  public final LinearLayout vgHead;

  /**
   * Starts null; setBean in the implementation stores the bean here, and getBean returns it.
   */
  @Bindable
  protected EquipmentBean mBean;

  protected ItemSystemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, Switch switchBtn, TextView tvLeft, TextView tvMeasuredPressure, TextView tvRight, Chronometer tvStatus, LinearLayout vgBottom, LinearLayout vgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.switchBtn = switchBtn;
    this.tvLeft = tvLeft;
    this.tvMeasuredPressure = tvMeasuredPressure;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.vgBottom = vgBottom;
    this.vgHead = vgHead;
  }

  /**
   * Accepts null, in which case the implementation shows an empty title in the row.
   */
  public abstract void setBean(@Nullable EquipmentBean bean);

  @Nullable
  public EquipmentBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSystemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the root-less variant. Each passes the row's layout id to
    // inflateInternal.
    return ViewDataBinding.<ItemSystemDeviceBinding>inflateInternal(inflater, R.layout.control_item_system_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemDeviceBinding>inflateInternal(inflater, R.layout.control_item_system_device, null, false, component);
  }

  public static ItemSystemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (ItemSystemDeviceBinding)bind(component, view, R.layout.control_item_system_device);
  }
}
