/*
 * Exposes typed handles to two RadioTextView views and one TextView for a row inflated from
 * R.layout.argclib_monitoring_view_item_pests_day_item. It also provides static factories to
 * inflate the row or bind an existing view. No bindable variables are declared, so the views are
 * filled directly through the public fields. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes this
 * layout id to ViewDataBinding.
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
import com.solviza.monitoring.widget.RadioTextView;

public abstract class ItemDisasterDayChildBinding extends ViewDataBinding {
  @NonNull
  public final RadioTextView rootBg;

  @NonNull
  public final RadioTextView status;

  @NonNull
  public final TextView txt;

  /**
   * The views must be passed in the order rootBg, status, txt; the subclass reads them from slots
   * 1, 2 and 3.
   */
  protected ItemDisasterDayChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioTextView rootBg, RadioTextView status, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootBg = rootBg;
    this.status = status;
    this.txt = txt;
  }

  @NonNull
  public static ItemDisasterDayChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDisasterDayChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDisasterDayChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisasterDayChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false it is returned detached
    // but takes its layout params from root.
    return ViewDataBinding.<ItemDisasterDayChildBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_pests_day_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDisasterDayChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDisasterDayChildBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_pests_day_item, null, false, component);
  }

  @Deprecated
  public static ItemDisasterDayChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDisasterDayChildBinding)bind(component, view, R.layout.argclib_monitoring_view_item_pests_day_item);
  }
}
