/*
 * Holds the three views of the monitor_item_agricultural_gas_disasters_date item layout, a
 * LinearLayout and two TextViews, and supplies static inflate and bind entry points. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * Object-component versions, which hand the layout id to ViewDataBinding to build the matching
 * binding.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitor.R;

public abstract class AgriculturalGasDisastersDateBinding extends ViewDataBinding {
  /**
   * The layout's LinearLayout. It is separate from the _root constructor argument and from the
   * ViewGroup parent called root in the inflate overloads.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  /**
   * Inside this constructor the parameter root is the LinearLayout and _root is the binding's root
   * view, so the two must not be swapped.
   */
  protected AgriculturalGasDisastersDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, TextView tvDate, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
  }

  /**
   * Here root is the parent ViewGroup, not the field; with attachToRoot false it only supplies
   * layout parameters.
   */
  @NonNull
  public static AgriculturalGasDisastersDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgriculturalGasDisastersDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an item view that was already inflated from this layout.
   */
  public static AgriculturalGasDisastersDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AgriculturalGasDisastersDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that DataBindingUtil creates for this item layout id.
    return ViewDataBinding.<AgriculturalGasDisastersDateBinding>inflateInternal(inflater, R.layout.monitor_item_agricultural_gas_disasters_date, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AgriculturalGasDisastersDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgriculturalGasDisastersDateBinding>inflateInternal(inflater, R.layout.monitor_item_agricultural_gas_disasters_date, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AgriculturalGasDisastersDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout id maps to an AgriculturalGasDisastersDateBinding
    // subclass.
    return (AgriculturalGasDisastersDateBinding)bind(component, view, R.layout.monitor_item_agricultural_gas_disasters_date);
  }
}
