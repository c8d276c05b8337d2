/*
 * Sets the fixed labels of the crop form in one pass that the constructor's invalidateAll
 * triggers. The constructor maps eight slots, passes the typed views up, clears the tags on the
 * root and the four bound items, and invalidates. executeBindings then sets titles, hints,
 * required marks and a max format on those four items. The view model under id 291 is stored, but
 * it sets no bit and is never read while binding.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class CashCropLayoutBindingImpl extends CashCropLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar, fake and CommSubmitLayout are reached only by id, in slots 5 to 7. Slots
        // 1 to 4 are the bound items and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iAppCommTitleBar, 5);
        sViewsWithIds.put(R.id.fake, 6);
        sViewsWithIds.put(R.id.CommSubmitLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CashCropLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, four bound items and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CashCropLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, crop takes slot 1 and
        // zNum takes slot 4.
        super(bindingComponent, root, 0
            , (com.solviza.widget.submit.CommSubmitLayout) bindings[7]
            , (com.solviza.widget.formedit.PopSelectSettingsItem) bindings[1]
            , (android.view.View) bindings[6]
            , (com.solviza.widget.apptitlebar.AppCommTitleBar) bindings[5]
            , (com.solviza.widget.formedit.InputSettingsItem) bindings[3]
            , (com.solviza.widget.formedit.PopSelectSettingsItem) bindings[2]
            , (com.solviza.widget.formedit.InputSettingsItem) bindings[4]
            );
        // Only the root and the four bound items carry tags, and these are cleared once mapping
        // has used them.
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
                // 0x2 is the only bit any branch tests, so this assignment makes the next pass
                // apply every label.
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
        // Only id 291 is accepted. Any other id returns false without a change.
        if (291 == variableId) {
            setVm((com.solviza.vm.ChooseCropDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.vm.ChooseCropDateViewModel Vm) {
        // Only the field changes. No bit is set and no change is announced, so the labels stay as
        // they are.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps an invalidateAll that runs during a
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The first pass sees 0x2 and applies everything. Any pass that runs with the flags at 0
        // does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.crop.setContentHint("请选择作物");
            // Crop and variety are marked required, while treeAge and zNum are not.
            this.crop.setRequired(true);
            this.crop.setTitle("作物");
            this.treeAge.setEditHint("请输入树龄");
            // treeAge and zNum are given the same max-format string.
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
