/*
 * Declares the typed binding for the irrigation equipment dialog layout. The nine views that have
 * ids are public final fields, mBean holds the bindable IrrigationEquipmentDialogParam, and static
 * bind and inflate methods produce an instance for that layout. setBean is left abstract for a
 * subclass, while getBean returns the stored value.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam;
import com.solviza.argc.monitoring.ui.widget.form.FormInputView;
import com.solviza.argc.monitoring.ui.widget.form.FormLayout;

public abstract class DialogIrrigationEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView argclibMonitoringTextview2;

  @NonNull
  public final FormInputView fl3;

  @NonNull
  public final FormInputView fl4;

  @NonNull
  public final FormLayout formLayout;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected IrrigationEquipmentDialogParam mBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep; the views arrive
   * already looked up and are stored as given.
   */
  protected DialogIrrigationEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView argclibMonitoringTextview2, FormInputView fl3,
      FormInputView fl4, FormLayout formLayout, RadioGroup group, ImageView ivClose,
      RadioButton rb1, RadioButton rb2, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringTextview2 = argclibMonitoringTextview2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.formLayout = formLayout;
    this.group = group;
    this.ivClose = ivClose;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvCommit = tvCommit;
  }

  public abstract void setBean(@Nullable IrrigationEquipmentDialogParam bean);

  @Nullable
  public IrrigationEquipmentDialogParam getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component, which is null unless one has been set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static DialogIrrigationEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIrrigationEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against the dialog layout id and casts the result, so the
    // view must come from that layout.
    return (DialogIrrigationEquipmentBinding)bind(component, view, com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_irrigation_equipment);
  }

  @NonNull
  public static DialogIrrigationEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIrrigationEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root can still
    // supply layout parameters.
    return (DialogIrrigationEquipmentBinding)ViewDataBinding.inflateInternal(inflater, com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_irrigation_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIrrigationEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIrrigationEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned binding's root view
    // itself.
    return (DialogIrrigationEquipmentBinding)ViewDataBinding.inflateInternal(inflater, com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_irrigation_equipment, null, false, component);
  }
}
