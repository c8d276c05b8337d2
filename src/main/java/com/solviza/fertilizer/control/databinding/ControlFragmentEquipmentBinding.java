/*
 * Exposes the control_fragment_equipment layout as a typed binding that holds a RecyclerView
 * reference and a bindable equipment view model. The static inflate and bind overloads without a
 * component argument forward to the ones that take one, passing DataBindingUtil's default
 * component. Every path ends in inflateInternal or ViewDataBinding.bind with the same layout id.
 * The RecyclerView is handed over once in the constructor, and setting the view model is left to
 * the concrete subclass.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.vm.EquipmentViewModel;

/**
 * Binding for control_fragment_equipment.
 */
public abstract class ControlFragmentEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  protected EquipmentViewModel mViewModel;

  protected ControlFragmentEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable EquipmentViewModel viewModel);

  @Nullable
  public EquipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ControlFragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlFragmentEquipmentBinding>inflateInternal(inflater, R.layout.control_fragment_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ControlFragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<ControlFragmentEquipmentBinding>inflateInternal(inflater, R.layout.control_fragment_equipment, null, false, component);
  }

  public static ControlFragmentEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlFragmentEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the control_fragment_equipment layout id and narrows it to this
    // type.
    return (ControlFragmentEquipmentBinding)bind(component, view, R.layout.control_fragment_equipment);
  }
}
