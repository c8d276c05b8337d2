/*
 * Concrete data binding for the cash crop form. It maps the inflated layout into eight view slots
 * and passes them to the abstract base, and on the first rebind it writes fixed titles, hints,
 * required flags and digit limits into the crop, variety, tree age and plant count fields. Pending
 * work is tracked as bits in mDirtyFlags: invalidateAll() sets the constant-bindings bit, and
 * executeBindings() takes and clears the bits under the instance lock before applying them.
 */
package com.solviza.argcx.cropselect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.cropselect.BR;
import com.solviza.argcx.cropselect.R;

public class CashCropLayoutBindingImpl extends CashCropLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression get slots 5 to 7; slots 0 to 4 are the
        // root and the four bound form fields, giving the eight slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iAppCommTitleBar, 5);
        sViewsWithIds.put(R.id.fake, 6);
        sViewsWithIds.put(R.id.CommSubmitLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CashCropLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CashCropLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is the vm slot handled by case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.solviza.argcx.cropselect.widget.CommSubmitLayout) bindings[7]
            , (com.solviza.widget.formedit.PopSelectSettingsItem) bindings[1]
            , (android.view.View) bindings[6]
            , (com.map.common.ui.SolvizaAppBar) bindings[5]
            , (com.solviza.widget.formedit.InputSettingsItem) bindings[3]
            , (com.solviza.widget.formedit.PopSelectSettingsItem) bindings[2]
            , (com.solviza.widget.formedit.InputSettingsItem) bindings[4]
            );
        // These tags are used only to locate bound views during mapping, so they are cleared once
        // the slots are filled.
        this.crop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.treeAge.setTag(null);
        this.variety.setTag(null);
        this.zNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any existing bits with just the constant bit 0x2, which is all that
                // executeBindings needs to reapply the fixed texts.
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
        if (BR.vm == variableId) {
            setVm((com.solviza.argcx.cropselect.vm.CropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.argcx.cropselect.vm.CropViewModel Vm) {
        // Only stores the model; setting it marks no dirty bit and schedules no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solviza.argcx.cropselect.vm.CropViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solviza.argcx.cropselect.vm.CropViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is recorded here, but executeBindings tests only 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a bit set by another thread
            // after this point waits for the next pass instead of being lost. Example: right after
            // construction dirtyFlags is 0x2, so the texts below are applied; a second call sees 0
            // and does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.crop.setContentHint("请选择作物");
            this.crop.setRequired(true);
            this.crop.setTitle("作物");
            this.treeAge.setEditHint("请输入树龄");
            this.treeAge.setMaxFormat("999999999");
            this.treeAge.setRequired(false);
            this.treeAge.setTitle("树龄（年）");
            this.variety.setContentHint("请选择品种");
            this.variety.setRequired(true);
            this.variety.setTitle("品种");
            this.zNum.setEditHint("请输入株数");
            this.zNum.setMaxFormat("999999999");
            this.zNum.setRequired(false);
            this.zNum.setTitle("株数（株）");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
