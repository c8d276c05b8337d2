/*
 * Declares the binding for the monitoring edit form: a LinearLayout, a FormLayout, six
 * FormInputView fields, a commit TextView, and two bindable values, a click listener and a
 * MonitoringEditViewModel, whose setters the subclass supplies. The constructor only stores views
 * picked out of the mapped bindings. The static inflate and bind helpers pass the monitoring edit
 * layout resource to ViewDataBinding and use the default binding component when none is given.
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
import com.solviza.argc.monitoring.ui.widget.form.FormInputView;
import com.solviza.argc.monitoring.ui.widget.form.FormLayout;
import com.solviza.argc.monitoring.vm.MonitoringEditViewModel;

public abstract class MonitoringEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final FormInputView flCorp;

  @NonNull
  public final FormInputView flCorpType;

  @NonNull
  public final FormInputView flEndTime;

  @NonNull
  public final FormInputView flStartTime;

  @NonNull
  public final FormInputView flType;

  @NonNull
  public final FormInputView flVariety;

  @NonNull
  public final FormLayout formLayout;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected MonitoringEditViewModel mViewModel;

  protected MonitoringEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coordinatorLayout, FormInputView flCorp, FormInputView flCorpType,
      FormInputView flEndTime, FormInputView flStartTime, FormInputView flType,
      FormInputView flVariety, FormLayout formLayout, TextView tvCommit) {
    // _localFieldCount comes from the concrete binding and sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.flCorp = flCorp;
    this.flCorpType = flCorpType;
    this.flEndTime = flEndTime;
    this.flStartTime = flStartTime;
    this.flType = flType;
    this.flVariety = flVariety;
    this.formLayout = formLayout;
    this.tvCommit = tvCommit;
  }

  /**
   * The concrete binding overrides this and decides whether setting the listener schedules a
   * rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setViewModel(@Nullable MonitoringEditViewModel ViewModel);

  @Nullable
  public MonitoringEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MonitoringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonitoringEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component, so the caller must add the root view to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MonitoringEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitoringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and both name the same
    // layout resource.
    return ViewDataBinding.<MonitoringEditBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_monitoring_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MonitoringEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitoringEditBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_monitoring_edit, null, false, component);
  }

  @Deprecated
  public static MonitoringEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the monitoring edit layout; the resource id tells the
    // binding mapper which class to build.
    return (MonitoringEditBinding)bind(component, view, R.layout.argclib_monitoring_activity_monitoring_edit);
  }
}
