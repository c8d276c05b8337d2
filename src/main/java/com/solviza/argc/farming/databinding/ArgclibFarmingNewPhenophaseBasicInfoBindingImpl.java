/*
 * Implements the basic-info binding. It copies fields of the view model's growthLog into five text
 * views and shows or hides tvGrowth based on isPhenophaseEnabled. Changes are recorded as bits in
 * mDirtyFlags under the object's lock. setVm, a change notification from the view model, or
 * invalidateAll sets a bit and requests a rebind. executeBindings later takes and clears the bits
 * and writes only the views those bits cover.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;

public class ArgclibFarmingNewPhenophaseBasicInfoBindingImpl extends ArgclibFarmingNewPhenophaseBasicInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ArgclibFarmingNewPhenophaseBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array by index. As the casts below show, slot 0
        // is vgBasicInfo and slots 1 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArgclibFarmingNewPhenophaseBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot 0 that setVm and
        // onFieldChange use for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tvCrop.setTag(null);
        this.tvDate.setTag(null);
        this.tvGrowth.setTag(null);
        this.tvLandGroupName.setTag(null);
        this.tvLandName.setTag(null);
        this.vgBasicInfo.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting value with
        // flag 0x4 alone before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x5 masks in executeBindings, so a full
                // invalidate rewrites all the text and the visibility.
                mDirtyFlags = 0x4L;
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.solviza.argc.farming.vm.GrowthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.argc.farming.vm.GrowthViewModel Vm) {
        // Registers vm in slot 0 so that later property changes on it reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solviza.argc.farming.vm.GrowthViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solviza.argc.farming.vm.GrowthViewModel Vm, int fieldId) {
        // BR._all sets 0x1, the same bit a new view model sets, so the visibility is reread too. A
        // growthLog change sets only 0x2, and any other field returns false without scheduling
        // work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.growthLog) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change flagged while
            // bindings run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.farming.vm.GrowthViewModel vm = mVm;
        boolean vmIsPhenophaseEnabled = false;
        java.lang.String vmGrowthLogCrop = null;
        com.solviza.bean.GrowthLog vmGrowthLog = null;
        java.lang.String vmGrowthLogLandGroupName = null;
        java.lang.String vmGrowthLogRecordTime = null;
        java.lang.String vmGrowthLogLandName = null;
        java.lang.String vmGrowthLogPhenophaseName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // isPhenophaseEnabled is read only for flags 0x1 or 0x4. For example, a
                    // growthLog-only change gives 0x2 & 0x5 = 0, so both this read and the
                    // visibility call below are skipped.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read vm.isPhenophaseEnabled()
                        vmIsPhenophaseEnabled = vm.isPhenophaseEnabled();
                    }
                    // read vm.growthLog
                    vmGrowthLog = vm.growthLog;
                }


                // If vm or its growthLog is null, every string stays null and all five text views
                // are given null.
                if (vmGrowthLog != null) {
                    // read vm.growthLog.crop
                    vmGrowthLogCrop = vmGrowthLog.crop;
                    // read vm.growthLog.landName
                    vmGrowthLogLandName = vmGrowthLog.landName;
                    // read vm.growthLog.landGroupName
                    vmGrowthLogLandGroupName = vmGrowthLog.landGroupName;
                    // read vm.growthLog.phenophaseName
                    vmGrowthLogPhenophaseName = vmGrowthLog.phenophaseName;
                    // read vm.growthLog.recordTime
                    vmGrowthLogRecordTime = vmGrowthLog.recordTime;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrop, vmGrowthLogCrop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmGrowthLogRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowth, vmGrowthLogPhenophaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandGroupName, vmGrowthLogLandGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandName, vmGrowthLogLandName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvGrowth, vmIsPhenophaseEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.growthLog
        flag 2 (0x4L): null
    flag mapping end*/
}
