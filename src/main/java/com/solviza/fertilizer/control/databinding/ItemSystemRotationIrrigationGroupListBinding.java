/*
 * Abstract binding for a list row holding an icon, a switch, a name text view and a Chronometer
 * named tvStatus, with no bindable variables. The constructor stores the four views a subclass
 * passes in. The static inflate and bind methods hand this row's layout id to the library, with
 * the simpler overloads supplying DataBindingUtil's default component. Callers set the views
 * directly, since nothing here binds data into them.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_item_system_rotationirrigation_group_list.
 */
public abstract class ItemSystemRotationIrrigationGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a Chronometer, so callers can run it as a timer as well as set its text.
   */
  @NonNull
  public final Chronometer tvStatus;

  protected ItemSystemRotationIrrigationGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, Switch switchBtn, TextView tvName, Chronometer tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.switchBtn = switchBtn;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemSystemRotationIrrigationGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated row to root; false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemRotationIrrigationGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemRotationIrrigationGroupListBinding>inflateInternal(inflater, R.layout.control_item_system_rotationirrigation_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemRotationIrrigationGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemRotationIrrigationGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is returned detached and without parent layout params.
    return ViewDataBinding.<ItemSystemRotationIrrigationGroupListBinding>inflateInternal(inflater, R.layout.control_item_system_rotationirrigation_group_list, null, false, component);
  }

  public static ItemSystemRotationIrrigationGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemRotationIrrigationGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding of this type for the view and layout id.
    return (ItemSystemRotationIrrigationGroupListBinding)bind(component, view, R.layout.control_item_system_rotationirrigation_group_list);
  }
}
