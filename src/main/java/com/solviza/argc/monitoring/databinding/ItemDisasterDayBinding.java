/*
 * Holds typed handles to the day, status and week views of a row inflated from
 * R.layout.argclib_monitoring_view_item_pests_day, and offers static inflate and bind factories.
 * No bindable variables are declared, so callers fill the views themselves through the public
 * fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions, which give this layout id to ViewDataBinding.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class ItemDisasterDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  /**
   * Typed as a plain View, so only View methods such as background or visibility are available
   * without a cast.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView week;

  /**
   * The subclass passes the views in this parameter order, which differs from the order of their
   * mapping indices.
   */
  protected ItemDisasterDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, View status, TextView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.status = status;
    this.week = week;
  }

  @NonNull
  public static ItemDisasterDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDisasterDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDisasterDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisasterDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDisasterDayBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_pests_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDisasterDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no ViewGroup to build layout params from, so the
    // root's layout attributes from the XML are not applied.
    return ViewDataBinding.<ItemDisasterDayBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_pests_day, null, false, component);
  }

  @Deprecated
  public static ItemDisasterDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDisasterDayBinding)bind(component, view, R.layout.argclib_monitoring_view_item_pests_day);
  }
}
