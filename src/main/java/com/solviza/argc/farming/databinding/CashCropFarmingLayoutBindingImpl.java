/*
 * Connects a form layout to its views and fills those views with fixed settings. The public
 * constructor maps the view tree into a 17-slot array. The private constructor hands those slots
 * to the parent as typed views, clears the tags on the bound views and schedules a first binding
 * pass. One flag bit, 0x2, is set by invalidateAll and read by executeBindings, and that pass
 * disables two items, marks the other four as required and sets titles and hints. setVm only
 * stores the view model.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class CashCropFarmingLayoutBindingImpl extends CashCropFarmingLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 through 16 of the bindings array; slots 0 to 6 are not listed here
     * and are found through the views' layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.videos, 10);
        sViewsWithIds.put(R.id.pics, 11);
        sViewsWithIds.put(R.id.shadow, 12);
        sViewsWithIds.put(R.id.edit, 13);
        sViewsWithIds.put(R.id.tv_word_count, 14);
        sViewsWithIds.put(R.id.infos, 15);
        sViewsWithIds.put(R.id.CommSubmitLayout, 16);
    }
    /**
     * Root LinearLayout held in slot 0; the constructor only clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the tree into 17 slots, one more than the highest index, 16, before the private
     * constructor casts them.
     */
    public CashCropFarmingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the parent constructor's parameter order: for example, slot 16 is
     * the submit layout and slot 8 the back button. Swapping indices would throw
     * ClassCastException or wire the wrong view.
     */
    private CashCropFarmingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.argc.farming.view.CommSubmitLayout) bindings[16]
            , (android.widget.ImageButton) bindings[8]
            , (com.solviza.argc.farming.view.form.InputSettingsItem) bindings[6]
            , (com.solviza.argc.farming.view.form.InputSettingsItem) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (com.solviza.argc.farming.view.form.PopSelectSettingsItem) bindings[3]
            , (com.solviza.argc.farming.view.form.TableSelectSettingsItem) bindings[4]
            , (com.solviza.argc.farming.view.form.PopSelectSettingsItem) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.solviza.argc.farming.view.form.PopSelectSettingsItem) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // These views and the root were located by tag, so their tags are reset to null once
        // mapping is done.
        this.createDateTime.setTag(null);
        this.creator.setTag(null);
        this.landlist.setTag(null);
        this.mTableSelectSettingsItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phonological.setTag(null);
        this.time.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // pass that fills the form.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the one executeBindings tests, so the next pass reapplies every fixed
     * setting; requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The field starts as all ones, holds 0x2 after the constructor's
     * invalidateAll, and becomes 0 after executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm and casts the value to the view model, so a value of another type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solviza.argc.farming.vm.ChooseCropDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.argc.farming.vm.ChooseCropDateViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no field change marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so an invalidateAll that arrives during the pass
     * is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x2, the test 0x2 & 0x2 is nonzero and all eighteen setters run; with flags
        // 0, none run.
        if ((dirtyFlags & 0x2L) != 0) {

            this.createDateTime.setEnabled(false);
            this.createDateTime.setRequired(false);
            this.createDateTime.setTitle("创建时间");
            this.creator.setEnabled(false);
            this.creator.setRequired(false);
            this.creator.setTitle("创建人");
            this.landlist.setContentHint("请选择地块");
            this.landlist.setRequired(true);
            this.landlist.setTitle("地块");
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
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
