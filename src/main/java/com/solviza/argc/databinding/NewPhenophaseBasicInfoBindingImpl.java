/*
 * Fills the crop, phenophase and record-time texts of the phenophase layout from the growth log
 * held by a GrowthViewModel. Views are located by ID into a four-slot array, and the constructor
 * schedules a full refresh. setVm records the model, sets flag 0x1 and requests a rebind.
 * executeBindings reads vm.growthLog once and copies its three fields, using null for each when
 * the model or the log is missing.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class NewPhenophaseBasicInfoBindingImpl extends NewPhenophaseBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs map to indexes 1 to 3; index 0 is the root layout, so mapBindings needs four slots.
        sViewsWithIds.put(R.id.tv_crop, 1);
        sViewsWithIds.put(R.id.tv_phenophase, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewPhenophaseBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewPhenophaseBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the date view, so it goes into the second parameter, ahead of the phenophase
        // view at index 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (com.solviza.argc.BR.vm == variableId) {
            setVm((com.solviza.vm.GrowthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.vm.GrowthViewModel Vm) {
        // Only replacing the whole model marks the binding dirty. Changes to growthLog or its
        // fields inside the same model are not observed, because onFieldChange returns false and
        // nothing else here sets a flag. They show up only after setVm or invalidateAll.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.vm.GrowthViewModel vm = mVm;
        com.solviza.bean.GrowthLog vmGrowthLog = null;
        java.lang.String vmGrowthLogCrop = null;
        java.lang.String vmGrowthLogPhenophaseName = null;
        java.lang.String vmGrowthLogRecordTime = null;

        // Each step guards against null: if vm is null, growthLog stays null, and then crop,
        // phenophaseName and recordTime all stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.growthLog
                    vmGrowthLog = vm.growthLog;
                }
                if (vmGrowthLog != null) {
                    // read vm.growthLog.crop
                    vmGrowthLogCrop = vmGrowthLog.crop;
                    // read vm.growthLog.phenophaseName
                    vmGrowthLogPhenophaseName = vmGrowthLog.phenophaseName;
                    // read vm.growthLog.recordTime
                    vmGrowthLogRecordTime = vmGrowthLog.recordTime;
                }
        }
        // A pass started by invalidateAll (0x2) or by setVm (0x1) passes this mask and rewrites
        // all three texts together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrop, vmGrowthLogCrop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhenophase, vmGrowthLogPhenophaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmGrowthLogRecordTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
