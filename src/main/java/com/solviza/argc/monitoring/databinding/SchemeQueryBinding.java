/*
 * Declares typed references for the scheme_plant_activity layout: a drawer layout plus three
 * nested bindings for its included layouts, together with static entry points that inflate or bind
 * that layout. Every inflate overload ends in inflateInternal with R.layout.scheme_plant_activity,
 * and the view-based bind looks up a binding for the same layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solviza.argc.monitoring.R;

public abstract class SchemeQueryBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ArgclibMonitoringLayoutPlantingSchemeEmptyBinding contentLayout;

  /**
   * The layout's root view, which SchemeQueryBindingImpl takes from bindings index 0.
   */
  @NonNull
  public final DrawerLayout homeDrawerLayout;

  @NonNull
  public final ArgclibMonitoringLayoutPlantingSchemeChooseBinding menuLayout;

  @NonNull
  public final FunctionResultBinding resultLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; SchemeQueryBindingImpl
   * passes 3, one for each nested binding.
   */
  protected SchemeQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArgclibMonitoringLayoutPlantingSchemeEmptyBinding contentLayout,
      DrawerLayout homeDrawerLayout,
      ArgclibMonitoringLayoutPlantingSchemeChooseBinding menuLayout,
      FunctionResultBinding resultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.homeDrawerLayout = homeDrawerLayout;
    this.menuLayout = menuLayout;
    this.resultLayout = resultLayout;
  }

  @NonNull
  public static SchemeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchemeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchemeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with a null root, no parent
    // layout params are applied.
    return ViewDataBinding.<SchemeQueryBinding>inflateInternal(inflater, R.layout.scheme_plant_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SchemeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchemeQueryBinding>inflateInternal(inflater, R.layout.scheme_plant_activity, null, false, component);
  }

  public static SchemeQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchemeQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) builds the binding for this layout id from a view that was
    // already inflated.
    return (SchemeQueryBinding)bind(component, view, R.layout.scheme_plant_activity);
  }
}
