/*
 * Fills the six value TextViews of the Chushou detail layout from one SellBean. setSellBean stores
 * the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. When either
 * bit is set, executeBindings takes and clears the flags under the lock, reads six public String
 * fields from the bean and writes each one into its TextView. The bean's fields are read directly
 * and not observed, so editing a bean that is already set does not refresh the view; setSellBean
 * or invalidateAll must be called again.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingDetailViewChushouImpl extends FarmingDetailViewChushou {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the six row layouts to slots 11 to 16 of the bindings array, which are the indices
        // the constructor casts them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_farming_type, 11);
        sViewsWithIds.put(R.id.ll_farming_sfsd, 12);
        sViewsWithIds.put(R.id.ll_farming_pdsd, 13);
        sViewsWithIds.put(R.id.ll_farming_pdcs, 14);
        sViewsWithIds.put(R.id.ll_farming_xdsd, 15);
        sViewsWithIds.put(R.id.ll_farming_chushou_weight, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ArgclibFarmingLineGrayHBinding mboundView01;
    @Nullable
    private final ArgclibFarmingLineGrayHBinding mboundView02;
    @Nullable
    private final ArgclibFarmingLineGrayHBinding mboundView03;
    @Nullable
    private final ArgclibFarmingLineGrayHBinding mboundView04;

    public FarmingDetailViewChushouImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FarmingDetailViewChushouImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 1 tvMaifang, 2 tvWaterValue, 3 tvRongzhongValue, 4
        // tvDusuValue, 5 tvPriceValue, 6 tvWeightValue. The rows come from slots 11 to 16.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 7 to 10 hold line views. Each one is wrapped in its own
        // ArgclibFarmingLineGrayHBinding, or left null when its slot is empty.
        this.mboundView01 = bindings[7] != null ? ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView02 = bindings[8] != null ? ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView03 = bindings[9] != null ? ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView04 = bindings[10] != null ? ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[10]) : null;
        this.tvDusuValue.setTag(null);
        this.tvMaifang.setTag(null);
        this.tvPriceValue.setTag(null);
        this.tvRongzhongValue.setTag(null);
        this.tvWaterValue.setTag(null);
        this.tvWeightValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass fills all six texts, from a null bean
                // if none has been set yet.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.sellBean returns false and leaves the bean untouched; a value that
        // is not a SellBean throws ClassCastException.
        if (BR.sellBean == variableId) {
            setSellBean((com.solviza.bean.SellBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellBean(@Nullable com.solviza.bean.SellBean SellBean) {
        this.mSellBean = SellBean;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so setting the same bean twice still rewrites
            // every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the bean is read as a plain
        // object.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a setSellBean call made
            // during this pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once so that all six texts come from the same bean, even if mSellBean
        // changes during the pass.
        com.solviza.bean.SellBean sellBean = mSellBean;
        java.lang.String sellBeanToxin = null;
        java.lang.String sellBeanBuyer = null;
        java.lang.String sellBeanWater = null;
        java.lang.String sellBeanWeight = null;
        java.lang.String sellBeanDensity = null;
        java.lang.String sellBeanPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all six strings stay null, so the texts are cleared instead of
                // keeping their old values.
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
        if ((dirtyFlags & 0x3L) != 0) {

            // Each field goes straight to its view with no formatting.
            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDusuValue, sellBeanToxin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaifang, sellBeanBuyer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceValue, sellBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRongzhongValue, sellBeanDensity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaterValue, sellBeanWater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightValue, sellBeanWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
