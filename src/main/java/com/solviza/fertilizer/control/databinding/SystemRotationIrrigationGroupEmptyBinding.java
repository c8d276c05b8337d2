/*
 * Declares the typed views of the empty state shown for rotation irrigation groups: an icon, a
 * message text, an add button, a footer container and the root LinearLayout. It also provides the
 * static inflate and bind methods for this layout. Overloads without a component argument use the
 * default component. They delegate to the overloads that take one, which call inflateInternal or
 * the base bind with control_layout_system_rotation_irrigation_group_empty.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_layout_system_rotation_irrigation_group_empty.
 */
public abstract class SystemRotationIrrigationGroupEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView ibAdd;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Filled from slot 1, which has no view id entry.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * The layout's root view, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  /**
   * The parameter order fixes how a subclass must pass the views. Each view is stored once in a
   * final field.
   */
  protected SystemRotationIrrigationGroupEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ibAdd, ImageView ivIcon, LinearLayout layoutFooter, LinearLayout rootView, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAdd = ibAdd;
    this.ivIcon = ivIcon;
    this.layoutFooter = layoutFooter;
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  /**
   * root gives the layout params and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static SystemRotationIrrigationGroupEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemRotationIrrigationGroupEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemRotationIrrigationGroupEmptyBinding>inflateInternal(inflater, R.layout.control_layout_system_rotation_irrigation_group_empty, root, attachToRoot, component);
  }

  @NonNull
  public static SystemRotationIrrigationGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemRotationIrrigationGroupEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SystemRotationIrrigationGroupEmptyBinding>inflateInternal(inflater, R.layout.control_layout_system_rotation_irrigation_group_empty, null, false, component);
  }

  /**
   * The view must be the root of this layout. The base bind result is cast to this type.
   */
  public static SystemRotationIrrigationGroupEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemRotationIrrigationGroupEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SystemRotationIrrigationGroupEmptyBinding)bind(component, view, R.layout.control_layout_system_rotation_irrigation_group_empty);
  }
}
