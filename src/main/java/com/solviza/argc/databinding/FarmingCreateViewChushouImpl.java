/*
 * Fills six EditTexts from a SellBean. The constructor maps the tree into a 13-slot array, hands
 * the slots to the parent's fields and calls invalidateAll. setSellBean and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. Later, executeBindings takes and
 * clears those bits, then copies the bean's six strings into the views. mDirtyFlags is the only
 * state shared between the setter path and the binding pass.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.SellBean;

public class FarmingCreateViewChushouImpl extends FarmingCreateViewChushou {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts each id-only LinearLayout at slots 7 to 12. The constructor's casts show slots 1 to 6
   * hold the EditTexts and slot 0 the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_farming_type, 7);
    sViewsWithIds.put(R.id.ll_farming_sfsd, 8);
    sViewsWithIds.put(R.id.ll_farming_pdsd, 9);
    sViewsWithIds.put(R.id.ll_farming_pdcs, 10);
    sViewsWithIds.put(R.id.ll_farming_xdsd, 11);
    sViewsWithIds.put(R.id.ll_farming_chushou_weight, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): sellBean, flag 1 (0x2L): invalidate all
  private long mDirtyFlags = -1L;

  public FarmingCreateViewChushouImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array length: slot 0 for the root plus slots 1 to 12, so no index used here may
    // reach 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FarmingCreateViewChushouImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order differs from parameter order. For example, bindings[12] becomes
    // llFarmingChushouWeight because sViewsWithIds put R.id.ll_farming_chushou_weight at 12, and
    // bindings[1] becomes tvMaifang.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the root and the six EditTexts once mapBindings has placed them in the
    // array.
    this.mboundView0.setTag(null);
    this.tvDusuValue.setTag(null);
    this.tvMaifang.setTag(null);
    this.tvPriceValue.setTag(null);
    this.tvRongzhongValue.setTag(null);
    this.tvWaterValue.setTag(null);
    this.tvWeightValue.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the EditTexts are set even if setSellBean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything. executeBindings tests mask 0x3, so this rebinds the
        // EditTexts just as a bean change would.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 227 is the one id this binding accepts, and the same number is sent to
    // notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
    // set here.
    if (227 == variableId) {
      setSellBean((SellBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSellBean(@Nullable SellBean SellBean) {
    this.mSellBean = SellBean;
    synchronized(this) {
      // Bit 0x1 marks the bean dirty. Setting it under the lock keeps it from being lost between
      // executeBindings reading the flags and clearing them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(227);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means a setSellBean that runs after
      // this point sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solviza.bean.SellBean sellBean = mSellBean;
    java.lang.String sellBeanToxin = null;
    java.lang.String sellBeanBuyer = null;
    java.lang.String sellBeanWater = null;
    java.lang.String sellBeanWeight = null;
    java.lang.String sellBeanDensity = null;
    java.lang.String sellBeanPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all six strings stay null and are handed to the views as null.
                if (sellBean != null) {
                    // read sellBean.toxin
                    sellBeanToxin = sellBean.toxin;
                    // read sellBean.buyer
                    sellBeanBuyer = sellBean.buyer;
                    // read sellBean.water
                    sellBeanWater = sellBean.water;
                    // read sellBean.weight
                    sellBeanWeight = sellBean.weight;
                    // read sellBean.density
                    sellBeanDensity = sellBean.density;
                    // read sellBean.price
                    sellBeanPrice = sellBean.price;
                }
    }
    // Any dirty bit rewrites all six EditTexts, replacing whatever text they currently show.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDusuValue, sellBeanToxin);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaifang, sellBeanBuyer);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceValue, sellBeanPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRongzhongValue, sellBeanDensity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaterValue, sellBeanWater);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightValue, sellBeanWeight);
    }
  }
}
