package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.map.common.ui.SolvizaAppBar;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.vm.CropViewModel;
import com.solviza.argcx.cropselect.widget.CommSubmitLayout;
import com.solviza.widget.formedit.InputSettingsItem;
import com.solviza.widget.formedit.PopSelectSettingsItem;

/**
 * Base type for the cash crop layout's binding. The fields are views taken from the layout, and vm
 * is the only bindable variable.
 */
public abstract class CashCropLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommSubmitLayout CommSubmitLayout;

  @NonNull
  public final PopSelectSettingsItem crop;

  @NonNull
  public final View fake;

  @NonNull
  public final SolvizaAppBar iAppCommTitleBar;

  @NonNull
  public final InputSettingsItem treeAge;

  @NonNull
  public final PopSelectSettingsItem variety;

  @NonNull
  public final InputSettingsItem zNum;

  /**
   * Null until setVm is called; the concrete subclass decides what setting it changes.
   */
  @Bindable
  protected CropViewModel mVm;

  protected CashCropLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommSubmitLayout CommSubmitLayout, PopSelectSettingsItem crop, View fake,
      SolvizaAppBar iAppCommTitleBar, InputSettingsItem treeAge, PopSelectSettingsItem variety,
      InputSettingsItem zNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CommSubmitLayout = CommSubmitLayout;
    this.crop = crop;
    this.fake = fake;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.treeAge = treeAge;
    this.variety = variety;
    this.zNum = zNum;
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The parent to which the newly-created layout will be attached as a child.
   * @param attachToParent Whether to attach the newly-created layout to the parent.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static CashCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null. With attachToParent true the inflated root is added to parent; with
    // false, parent only supplies layout parameters.
    return ViewDataBinding.<CashCropLayoutBinding>inflateInternal(inflater, R.layout.argcxlib_cropselect_activity_cash_crop_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CashCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless one was set globally.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static CashCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<CashCropLayoutBinding>inflateInternal(inflater, R.layout.argcxlib_cropselect_activity_cash_crop_layout, null, false, component);
  }

  @NonNull
  public static CashCropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  public static CashCropLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view inflated from this same layout; the cast assumes the binding found for
    // that layout is this type.
    return (CashCropLayoutBinding)bind(component, view, R.layout.argcxlib_cropselect_activity_cash_crop_layout);
  }

  public static CashCropLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CropViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable CropViewModel vm);
}
