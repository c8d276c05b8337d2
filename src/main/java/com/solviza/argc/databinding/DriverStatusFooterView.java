/*
 * Holds the two views of the driver status footer layout, a FrameLayout and a RelativeLayout, and
 * offers static ways to obtain an instance. The bind overloads wrap a view tree that already
 * exists, and the inflate overloads create one from layout_driver_status_footer. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated ones that take
 * it explicitly.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class DriverStatusFooterView extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAddMachine;

  @NonNull
  public final RelativeLayout vgAddMachine;

  /**
   * Subclasses pass the views already cast, and the count says how many observable fields the
   * subclass tracks.
   */
  protected DriverStatusFooterView(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAddMachine, RelativeLayout vgAddMachine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMachine = btnAddMachine;
    this.vgAddMachine = vgAddMachine;
  }

  @Deprecated
  public static DriverStatusFooterView bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (DriverStatusFooterView)bind(component, view, R.layout.layout_driver_status_footer);
  }

  @Deprecated
  @NonNull
  public static DriverStatusFooterView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_driver_status_footer into root when attachToRoot is true, using the given
    // component.
    return (DriverStatusFooterView)inflateInternal(inflater, R.layout.layout_driver_status_footer, root, attachToRoot, component);
  }

  @NonNull
  public static DriverStatusFooterView inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverStatusFooterView inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return (DriverStatusFooterView)inflateInternal(inflater, R.layout.layout_driver_status_footer, null, false, component);
  }

  public static DriverStatusFooterView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverStatusFooterView inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
