/*
 * Builds the concrete binding for the growth line progress row and paints its progress bar.
 * mapBindings walks the inflated root once and fills five slots: slot 0 is the root
 * ConstraintLayout, slot 1 the progress bar, and slots 2 to 4 the label, value and divider found
 * by id. A single dirty bit stands for the whole binding: invalidateAll sets it, requestRebind
 * schedules executeBindings, and that pass reads and clears the bit before applying the two fixed
 * progress bar colours. The layout declares no variables or observable fields, so nothing else
 * ever marks the binding dirty.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.R;

public class ArgclibFarmingItemGrowthLineProgressBindingImpl extends ArgclibFarmingItemGrowthLineProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes; the progress bar has no entry because mapBindings finds
        // it by the binding tag it carries in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ArgclibFarmingItemGrowthLineProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus four child views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArgclibFarmingItemGrowthLineProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.view.HorizontalRoundProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags on the root and progress bar are cleared once mapped, then setRootTag
        // stores this binding on root so a later bind on that view finds it.
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass applies the progress bar colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 means everything needs binding.
                mDirtyFlags = 0x1L;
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
            // Accepts every variable id and stores nothing, since the layout declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidateAll arriving during this
            // pass sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colours are ARGB ints with alpha 0xff, so background and progress are fully
            // opaque.
            com.solviza.argc.monitoring.utils.BindingAdapters.setBackgroundColor(this.progress, 0xffd9f0d8);
            this.progress.setProgressColor(0xff12c712);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
