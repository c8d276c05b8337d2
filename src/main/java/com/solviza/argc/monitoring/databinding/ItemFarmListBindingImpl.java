/*
 * Copies three strings from a FarmItemBean into three TextViews. setBean stores the bean, sets bit
 * 0x1 in mDirtyFlags under the instance lock and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits. When either bit is set, it reads farmerName,
 * farmOrgShortName and farmName and passes them to TextViewBindingAdapter.setText for boundView1,
 * boundView2 and boundView3 in that order. Changes inside an already set bean are not observed, so
 * setBean must be called again to refresh the row.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;

public class ItemFarmListBindingImpl extends ItemFarmListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings finds all four views by their binding tags and
     * stores them at indices 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;

    private long mDirtyFlags = -1L;
    public ItemFarmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: one slot for the root and three for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        // Makes the first pass run even without a bean, so all three views receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bean == variableId) {
            // A variable of another type throws ClassCastException; null is accepted.
            setBean((com.solviza.argc.monitoring.bean.analyse.FarmItemBean) variable);
        }
        else {
            // Ids other than BR.bean leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.analyse.FarmItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Repeated calls before the pass runs merge into one, since requestRebind returns early
        // while a rebind is pending.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setBean or invalidateAll can mark the row
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; if setBean runs meanwhile, its own dirty bit schedules
        // another pass.
        com.solviza.argc.monitoring.bean.analyse.FarmItemBean bean = mBean;
        java.lang.String beanFarmerName = null;
        java.lang.String beanFarmOrgShortName = null;
        java.lang.String beanFarmName = null;

        // 0x3 means a bean change or a full refresh. Example: after invalidateAll with no bean
        // set, dirtyFlags is 0x2, bean is null and all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.farmerName
                    beanFarmerName = bean.getFarmerName();
                    // read bean.farmOrgShortName
                    beanFarmOrgShortName = bean.getFarmOrgShortName();
                    // read bean.farmName
                    beanFarmName = bean.getFarmName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets its own getter's result, so a bean with only farmName set leaves
            // boundView1 and boundView2 with null and gives boundView3 the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, beanFarmerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, beanFarmOrgShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, beanFarmName);
        }
    }

}
