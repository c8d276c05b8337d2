/*
 * Declares the typed views of the act_cash_crop_layout layout and a bindable
 * ChooseCropDateViewModel slot. The views are a title bar, a submit layout, the crop and variety
 * pickers, the treeAge and zNum input items, and a plain View named fake. Every static inflate and
 * bind overload ends in ViewDataBinding with this layout id. The concrete subclass supplies the
 * views through the constructor and decides what setVm does.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.vm.ChooseCropDateViewModel;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import com.solviza.widget.formedit.InputSettingsItem;
import com.solviza.widget.formedit.PopSelectSettingsItem;
import com.solviza.widget.submit.CommSubmitLayout;

public abstract class CashCropLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommSubmitLayout CommSubmitLayout;

  @NonNull
  public final PopSelectSettingsItem crop;

  @NonNull
  public final View fake;

  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final InputSettingsItem treeAge;

  @NonNull
  public final PopSelectSettingsItem variety;

  @NonNull
  public final InputSettingsItem zNum;

  /**
   * setVm in the subclass writes this field and getVm returns it as stored, which may be null.
   */
  @Bindable
  protected ChooseCropDateViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view reference
   * is final and set only here.
   */
  protected CashCropLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommSubmitLayout CommSubmitLayout, PopSelectSettingsItem crop, View fake,
      AppCommTitleBar iAppCommTitleBar, InputSettingsItem treeAge, PopSelectSettingsItem variety,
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
   * Whether a new model causes a rebind depends on the implementing class.
   */
  public abstract void setVm(@Nullable ChooseCropDateViewModel vm);

  @Nullable
  public ChooseCropDateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CashCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it matches the deprecated four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashCropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding, and the generic type sets
    // the return type.
    return ViewDataBinding.<CashCropLayoutBinding>inflateInternal(inflater, R.layout.act_cash_crop_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashCropLayoutBinding>inflateInternal(inflater, R.layout.act_cash_crop_layout, null, false, component);
  }

  public static CashCropLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashCropLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which layout to use, and the returned binding is
    // cast to this type.
    return (CashCropLayoutBinding)bind(component, view, R.layout.act_cash_crop_layout);
  }
}
