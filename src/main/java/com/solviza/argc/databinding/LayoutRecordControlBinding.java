/*
 * Gives the record-control layout a data-binding entry point. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those hand the
 * work to ViewDataBinding.inflateInternal or bind, together with R.layout.layout_record_control.
 * Callers get instances through these static methods, since the constructor is protected.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

@SuppressWarnings("unchecked")
public abstract class LayoutRecordControlBinding extends ViewDataBinding {
  @NonNull
  public static LayoutRecordControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecordControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRecordControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecordControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordControlBinding>inflateInternal(inflater, R.layout.layout_record_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecordControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordControlBinding>inflateInternal(inflater, R.layout.layout_record_control, null, false, component);
  }

  @Deprecated
  public static LayoutRecordControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so whatever the runtime maps to layout_record_control must
    // be a LayoutRecordControlBinding.
    return (LayoutRecordControlBinding)bind(component, view, R.layout.layout_record_control);
  }

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected LayoutRecordControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
