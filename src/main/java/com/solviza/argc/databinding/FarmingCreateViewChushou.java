/*
 * Binds the farming_create_chushouinfo layout: six LinearLayout rows and six EditTexts, plus one
 * bindable SellBean whose strings the concrete binding copies into those EditTexts. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The abstract setSellBean leaves storing the bean and scheduling the refresh to the
 * subclass.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.SellBean;

public abstract class FarmingCreateViewChushou extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingChushouWeight;

  @NonNull
  public final LinearLayout llFarmingPdcs;

  @NonNull
  public final LinearLayout llFarmingPdsd;

  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final LinearLayout llFarmingXdsd;

  @NonNull
  public final EditText tvDusuValue;

  @NonNull
  public final EditText tvMaifang;

  @NonNull
  public final EditText tvPriceValue;

  @NonNull
  public final EditText tvRongzhongValue;

  @NonNull
  public final EditText tvWaterValue;

  @NonNull
  public final EditText tvWeightValue;

  /**
   * Holds the bean last passed to setSellBean and is null before that. The EditTexts pick up its
   * strings only on the next binding pass, not at the moment this field changes.
   */
  @Bindable
  protected SellBean mSellBean;

  protected FarmingCreateViewChushou(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingChushouWeight, LinearLayout llFarmingPdcs, LinearLayout llFarmingPdsd,
      LinearLayout llFarmingSfsd, LinearLayout llFarmingType, LinearLayout llFarmingXdsd,
      EditText tvDusuValue, EditText tvMaifang, EditText tvPriceValue, EditText tvRongzhongValue,
      EditText tvWaterValue, EditText tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingChushouWeight = llFarmingChushouWeight;
    this.llFarmingPdcs = llFarmingPdcs;
    this.llFarmingPdsd = llFarmingPdsd;
    this.llFarmingSfsd = llFarmingSfsd;
    this.llFarmingType = llFarmingType;
    this.llFarmingXdsd = llFarmingXdsd;
    this.tvDusuValue = tvDusuValue;
    this.tvMaifang = tvMaifang;
    this.tvPriceValue = tvPriceValue;
    this.tvRongzhongValue = tvRongzhongValue;
    this.tvWaterValue = tvWaterValue;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Passing null sends null to
   * all six EditTexts on the next pass.
   */
  public abstract void setSellBean(@Nullable SellBean sellBean);

  @Nullable
  public SellBean getSellBean() {
    // Returns the stored bean as is. Text typed into the EditTexts is not written back to it
    // anywhere in this binding.
    return mSellBean;
  }

  @NonNull
  public static FarmingCreateViewChushou inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewChushou inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates farming_create_chushouinfo, attaches it to root only when attachToRoot is true, and
    // returns the binding made for that tree.
    return ViewDataBinding.<FarmingCreateViewChushou>inflateInternal(inflater, R.layout.farming_create_chushouinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewChushou inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewChushou inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<FarmingCreateViewChushou>inflateInternal(inflater, R.layout.farming_create_chushouinfo, null, false, component);
  }

  public static FarmingCreateViewChushou bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewChushou bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for the view under the
    // farming_create_chushouinfo layout id.
    return (FarmingCreateViewChushou)bind(component, view, R.layout.farming_create_chushouinfo);
  }
}
