/*
 * Declares the single add-button text of the rotation irrigation group footer layout and the
 * static methods that inflate or bind control_layout_system_rotation_irrigation_group_footer.
 * Overloads without a component argument fetch the default component and delegate to the ones that
 * take it, which call inflateInternal or the base bind. The protected constructor stores the view
 * passed by a subclass.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_layout_system_rotation_irrigation_group_footer.
 */
public abstract class SystemRotationIrrigationGroupFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView ibAdd;

  /**
   * ibAdd is the only view field. It is assigned once and is final afterwards.
   */
  protected SystemRotationIrrigationGroupFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ibAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAdd = ibAdd;
  }

  /**
   * root gives the layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static SystemRotationIrrigationGroupFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemRotationIrrigationGroupFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemRotationIrrigationGroupFooterBinding>inflateInternal(inflater, R.layout.control_layout_system_rotation_irrigation_group_footer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static SystemRotationIrrigationGroupFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemRotationIrrigationGroupFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SystemRotationIrrigationGroupFooterBinding>inflateInternal(inflater, R.layout.control_layout_system_rotation_irrigation_group_footer, null, false, component);
  }

  /**
   * The view must be the root of the footer layout. The base bind result is cast to this type.
   */
  public static SystemRotationIrrigationGroupFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemRotationIrrigationGroupFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SystemRotationIrrigationGroupFooterBinding)bind(component, view, R.layout.control_layout_system_rotation_irrigation_group_footer);
  }
}
