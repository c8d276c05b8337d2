/*
 * Exposes the five text views of the prevention-and-control application row and one bindable
 * CropPlaceGuideVOListBean, and builds bindings either by inflating that row layout or by binding
 * a view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and both bind overloads end in ViewDataBinding.bind, all with the same layout resource. Because
 * the class is abstract, callers always receive a concrete subclass that implements setBean;
 * getBean only reads back the last stored bean.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.pesticides.Pesticides;

public abstract class ItemPreventionAndControlApplicationBinding extends ViewDataBinding {
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @Bindable
  protected Pesticides.CropPlaceGuideVOListBean mBean;

  /**
   * Views arrive already looked up by the subclass and stay fixed for the binding's life;
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ItemPreventionAndControlApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView t1, TextView t2, TextView t3,
      TextView t4, TextView t5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
  }

  /**
   * Implementations must store the bean and schedule a rebind, since reading the field alone never
   * updates the views.
   */
  public abstract void setBean(@Nullable Pesticides.CropPlaceGuideVOListBean bean);

  @Nullable
  public Pesticides.CropPlaceGuideVOListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPreventionAndControlApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreventionAndControlApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPreventionAndControlApplicationBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_prevention_and_control_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreventionAndControlApplicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreventionAndControlApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemPreventionAndControlApplicationBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_prevention_and_control_application, null, false, component);
  }

  public static ItemPreventionAndControlApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreventionAndControlApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same row layout.
    return (ItemPreventionAndControlApplicationBinding)bind(component, view, R.layout.argclib_monitoring_item_prevention_and_control_application);
  }
}
