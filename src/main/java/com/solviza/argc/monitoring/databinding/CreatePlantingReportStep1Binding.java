/*
 * Abstract binding for the first step of the create planting report activity layout. It exposes
 * five id-bound views: a root LinearLayout, two FormInputView fields, a FormLayout and the
 * tvCommit TextView. It also holds two bindable variables, a click listener and a
 * CreatePlantingReportStep1ViewModel. Their setters are abstract, so the concrete subclass can
 * record the change and schedule a rebind, while the getters read the protected fields directly.
 * The inflate and bind overloads all resolve to the same layout resource.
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
import com.solviza.argc.monitoring.vm.CreatePlantingReportStep1ViewModel;

/**
 * Binding for argclib_monitoring_activity_create_planting_report_step1.
 */
public abstract class CreatePlantingReportStep1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final FormInputView flCorp;

  @NonNull
  public final FormInputView flSowedDate;

  @NonNull
  public final FormLayout formLayout;

  @NonNull
  public final TextView tvCommit;

  /**
   * Null until setOnClick stores a listener; getOnClick returns this field as it stands.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Same pattern as mOnClick: written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected CreatePlantingReportStep1ViewModel mViewModel;

  /**
   * The subclass passes the views already located and cast, in this parameter order; each is
   * stored without a null check.
   */
  protected CreatePlantingReportStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout coordinatorLayout, FormInputView flCorp, FormInputView flSowedDate, FormLayout formLayout, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.flCorp = flCorp;
    this.flSowedDate = flSowedDate;
    this.formLayout = formLayout;
    this.tvCommit = tvCommit;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setViewModel(@Nullable CreatePlantingReportStep1ViewModel viewModel);

  @Nullable
  public CreatePlantingReportStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreatePlantingReportStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; the same inflateInternal call follows with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePlantingReportStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<CreatePlantingReportStep1Binding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_create_planting_report_step1, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePlantingReportStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePlantingReportStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root element gets no parent layout parameters and
    // must be added by the caller.
    return ViewDataBinding.<CreatePlantingReportStep1Binding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_create_planting_report_step1, null, false, component);
  }

  public static CreatePlantingReportStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePlantingReportStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this abstract type.
    return (CreatePlantingReportStep1Binding)bind(component, view, R.layout.argclib_monitoring_activity_create_planting_report_step1);
  }
}
