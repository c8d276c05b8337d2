/*
 * Sets the fixed labels of the crop-farming form. The constructor maps fifteen view slots, clears
 * the tags and invalidates. The first executeBindings pass then gives the six form items their
 * titles, hints and required marks, and passes false to BindingAdapters.enabled for createDateTime
 * and creator. The view model is stored, but no pass reads it and setVm sets no bit. After the
 * first pass mDirtyFlags is zero, and hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class CashCropFarmingLayoutBindingImpl extends CashCropFarmingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7–14 but 11 hold the views reached only by id. Slots 1–6 are the bound form items
        // and slot 11 the page's remark box, found by layout tag (the id edit is also each
        // InputSettingsItem's inner field, met first), and slot 0 is the root.
        sViewsWithIds.put(R.id.iAppCommTitleBar, 7);
        sViewsWithIds.put(R.id.videos, 8);
        sViewsWithIds.put(R.id.pics, 9);
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(R.id.tv_word_count, 12);
        sViewsWithIds.put(R.id.infos, 13);
        sViewsWithIds.put(R.id.CommSubmitLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CashCropFarmingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root, six form items, the remark box and the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CashCropFarmingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, edit
        // takes slot 11 and CommSubmitLayout takes slot 14.
        super(bindingComponent, root, 0
            , (com.solviza.widget.submit.CommSubmitLayout) bindings[14]
            , (com.solviza.widget.formedit.InputSettingsItem) bindings[6]
            , (com.solviza.widget.formedit.InputSettingsItem) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.solviza.widget.apptitlebar.AppCommTitleBar) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.solviza.widget.formedit.PopSelectSettingsItem) bindings[3]
            , (com.solviza.widget.formedit.TableSelectSettingsItem) bindings[4]
            , (com.solviza.widget.formedit.PopSelectSettingsItem) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.solviza.widget.formedit.PopSelectSettingsItem) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Tags on the root, the six bound items and the remark box are cleared after mapping so the
        // app can use them.
        this.createDateTime.setTag(null);
        this.creator.setTag(null);
        this.edit.setTag(null);
        this.landlist.setTag(null);
        this.mTableSelectSettingsItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phonological.setTag(null);
        this.time.setTag(null);
        // This ties the root to this binding, so the view tree can later be matched back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this single assignment makes
                // the next pass apply every label again.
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
        // 291 is the vm variable id. Any other id is rejected with false.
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
        // Only the field is written. No dirty bit is set and no change is announced, so no pass
        // runs because of a new model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are watched, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a concurrent
            // invalidateAll still leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values here are constants, so they are written only when 0x2 is set. The first pass
        // sees 0x2 and applies them; a later pass with flags 0 skips them. Repeating them after
        // invalidateAll writes the same values again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solviza.binding.BindingAdapters.enabled(this.createDateTime, false);
            this.createDateTime.setRequired(false);
            this.createDateTime.setTitle("创建时间");
            com.solviza.binding.BindingAdapters.enabled(this.creator, false);
            this.creator.setRequired(false);
            this.creator.setTitle("创建人");
            this.landlist.setContentHint("请选择地块");
            this.landlist.setRequired(false);
            this.landlist.setTitle("地块");
            // The operation table allows several selections and is marked required.
            this.mTableSelectSettingsItem.setMulti(true);
            this.mTableSelectSettingsItem.setRequired(true);
            this.mTableSelectSettingsItem.setTitle("农事操作");
            this.phonological.setContentHint("请选择物候期");
            this.phonological.setRequired(true);
            this.phonological.setTitle("物候期");
            this.time.setContentHint("请选择时间");
            this.time.setRequired(true);
            this.time.setTitle("操作时间");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
