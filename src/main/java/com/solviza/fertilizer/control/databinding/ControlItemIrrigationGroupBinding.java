/*
 * Holds typed references to the views of the irrigation-group item layout and the static entry
 * points that create them. Each inflate overload without a component passes DataBindingUtil's
 * default component to its deprecated twin. That twin calls inflateInternal with this layout's id.
 * The bind overloads follow the same path for a view that is already inflated. The subclass
 * ControlItemIrrigationGroupBindingImpl fills the five final view fields through the protected
 * constructor, so callers reach views through these fields without id lookups.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_item_irrigation_group.
 */
public abstract class ControlItemIrrigationGroupBinding extends ViewDataBinding {
  /**
   * The "apply all" row of the group layout.
   */
  @NonNull
  public final LinearLayout llApplyAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabel;

  /**
   * The head row; the subclass reads it from slot 1 and clears its binding tag.
   */
  @NonNull
  public final LinearLayout vgHead;

  @NonNull
  public final View viewLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected ControlItemIrrigationGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llApplyAll, RecyclerView recyclerView, TextView tvLabel, LinearLayout vgHead, View viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApplyAll = llApplyAll;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
    this.vgHead = vgHead;
    this.viewLabel = viewLabel;
  }

  @NonNull
  public static ControlItemIrrigationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that fills in the default component, so callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemIrrigationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as its child.
    return ViewDataBinding.<ControlItemIrrigationGroupBinding>inflateInternal(inflater, R.layout.control_item_irrigation_group, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemIrrigationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemIrrigationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached from any parent.
    return ViewDataBinding.<ControlItemIrrigationGroupBinding>inflateInternal(inflater, R.layout.control_item_irrigation_group, null, false, component);
  }

  public static ControlItemIrrigationGroupBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from control_item_irrigation_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemIrrigationGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here selects this binding type.
    return (ControlItemIrrigationGroupBinding)bind(component, view, R.layout.control_item_irrigation_group);
  }
}
