/*
 * Declares a LinearLayout named listView, a name text view and a String name variable for the
 * prevention and control application layout, and leaves setName to a subclass. Instances come from
 * the inflate overloads, which create the layout, or from bind on an already inflated view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_layout_prevention_and_control_application.
 */
public abstract class PreventionAndControlApplicationBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout, not an adapter-backed list, so any entries must be added to it as
   * child views.
   */
  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  protected PreventionAndControlApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the name and schedules a rebind. getName returns whatever was last set.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static PreventionAndControlApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreventionAndControlApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<PreventionAndControlApplicationBinding>inflateInternal(inflater, R.layout.argclib_monitoring_layout_prevention_and_control_application, root, attachToRoot, component);
  }

  @NonNull
  public static PreventionAndControlApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreventionAndControlApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<PreventionAndControlApplicationBinding>inflateInternal(inflater, R.layout.argclib_monitoring_layout_prevention_and_control_application, null, false, component);
  }

  public static PreventionAndControlApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreventionAndControlApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout to this type.
    return (PreventionAndControlApplicationBinding)bind(component, view, R.layout.argclib_monitoring_layout_prevention_and_control_application);
  }
}
