/*
 * Exposes the five entries of the tool box screen as typed final views, with no bindable values.
 * The static inflate overloads inflate the layout through the data binding library, and bind wraps
 * a view already inflated from it. Both paths end in a concrete subclass that receives the views.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_activity_tool_box.
 */
public abstract class ToolBoxBinding extends ViewDataBinding {
  /**
   * Every entry is a LinearLayout found by id when the binding is built. The fields are final, so
   * each keeps pointing at the same view.
   */
  @NonNull
  public final LinearLayout lvPlantFunction;

  @NonNull
  public final LinearLayout lvPlantProtectionAreaWarning;

  @NonNull
  public final LinearLayout lvSearchApple;

  @NonNull
  public final LinearLayout lvSearchKind;

  @NonNull
  public final LinearLayout lvSearchPesticides;

  /**
   * Views are passed in field-name order, not layout order, and the subclass's casts must follow
   * it.
   */
  protected ToolBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lvPlantFunction, LinearLayout lvPlantProtectionAreaWarning, LinearLayout lvSearchApple, LinearLayout lvSearchKind, LinearLayout lvSearchPesticides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPlantFunction = lvPlantFunction;
    this.lvPlantProtectionAreaWarning = lvPlantProtectionAreaWarning;
    this.lvSearchApple = lvSearchApple;
    this.lvSearchKind = lvSearchKind;
    this.lvSearchPesticides = lvSearchPesticides;
  }

  @NonNull
  public static ToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters to the inflated
    // view.
    return ViewDataBinding.<ToolBoxBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_tool_box, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the outer view's XML size attributes produce no layout parameters.
    return ViewDataBinding.<ToolBoxBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_tool_box, null, false, component);
  }

  public static ToolBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolBoxBinding)bind(component, view, R.layout.argclib_monitoring_activity_tool_box);
  }
}
