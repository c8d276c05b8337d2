/*
 * Declares the typed view fields of the act_cash_crop_farming_layout layout and a bindable
 * ChooseCropDateViewModel slot, and leaves setVm to a subclass. Every static inflate and bind
 * overload ends in a ViewDataBinding call that carries this layout id. That call returns the
 * binding object, which is cast to this type. The fields are fixed once in the constructor and
 * keep the same views for the life of the binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.vm.ChooseCropDateViewModel;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import com.solviza.widget.formedit.InputSettingsItem;
import com.solviza.widget.formedit.PopSelectSettingsItem;
import com.solviza.widget.formedit.TableSelectSettingsItem;
import com.solviza.widget.submit.CommSubmitLayout;

public abstract class CashCropFarmingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommSubmitLayout CommSubmitLayout;

  @NonNull
  public final InputSettingsItem createDateTime;

  @NonNull
  public final InputSettingsItem creator;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final LinearLayout infos;

  @NonNull
  public final PopSelectSettingsItem landlist;

  @NonNull
  public final TableSelectSettingsItem mTableSelectSettingsItem;

  @NonNull
  public final PopSelectSettingsItem phonological;

  @NonNull
  public final RecyclerView pics;

  @NonNull
  public final AppCompatEditText shadow;

  @NonNull
  public final PopSelectSettingsItem time;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final RecyclerView videos;

  /**
   * The subclass's setVm writes this value and getVm reads it. As a protected field it is visible
   * to that subclass.
   */
  @Bindable
  protected ChooseCropDateViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast and are stored once as final fields.
   */
  protected CashCropFarmingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommSubmitLayout CommSubmitLayout, InputSettingsItem createDateTime, InputSettingsItem creator,
      AppCompatEditText edit, AppCommTitleBar iAppCommTitleBar, LinearLayout infos,
      PopSelectSettingsItem landlist, TableSelectSettingsItem mTableSelectSettingsItem,
      PopSelectSettingsItem phonological, RecyclerView pics, AppCompatEditText shadow,
      PopSelectSettingsItem time, TextView tvWordCount, RecyclerView videos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CommSubmitLayout = CommSubmitLayout;
    this.createDateTime = createDateTime;
    this.creator = creator;
    this.edit = edit;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.infos = infos;
    this.landlist = landlist;
    this.mTableSelectSettingsItem = mTableSelectSettingsItem;
    this.phonological = phonological;
    this.pics = pics;
    this.shadow = shadow;
    this.time = time;
    this.tvWordCount = tvWordCount;
    this.videos = videos;
  }

  /**
   * How a new model is applied, or whether it causes a rebind, is left to the implementing class.
   */
  public abstract void setVm(@Nullable ChooseCropDateViewModel vm);

  @Nullable
  public ChooseCropDateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CashCropFarmingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload the same as the deprecated four-argument
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashCropFarmingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCropFarmingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, and the generic type fixes the return type.
    return ViewDataBinding.<CashCropFarmingLayoutBinding>inflateInternal(inflater, R.layout.act_cash_crop_farming_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashCropFarmingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach=false give a detached tree that the caller must add to a parent.
    return ViewDataBinding.<CashCropFarmingLayoutBinding>inflateInternal(inflater, R.layout.act_cash_crop_farming_layout, null, false, component);
  }

  public static CashCropFarmingLayoutBinding bind(@NonNull View view) {
    // This overload binds a view tree that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashCropFarmingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which layout the view came from, and the result is
    // cast to this type.
    return (CashCropFarmingLayoutBinding)bind(component, view, R.layout.act_cash_crop_farming_layout);
  }
}
