/*
 * Implements the detail binding. It maps the inflated tree into an eight-slot array, hands the
 * slots to the base constructor, and wires one click listener onto imgbtnBack. setClick and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears the mask and applies the listener if bit 0x1 or the
 * invalidate-all bit 0x2 is set. Because the constructor calls invalidateAll, the first pass sets
 * the listener even when it is null.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.soil.BR;
import com.solviza.monitoring.soil.R;

public class SoilInfoDetailBindingImpl extends SoilInfoDetailBinding  {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from this map. The constructor treats them as the root
        // ConstraintLayout and imgbtnBack and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.first_line, 3);
        sViewsWithIds.put(R.id.comprehensiveSoilFertilityView, 4);
        sViewsWithIds.put(R.id.layout_list_tag, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.star_rat_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 8 passed to mapBindings sizes the array to slots 0 to 7, which is the highest mapped
     * index plus one.
     */
    public SoilInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is tracked, which matches onFieldChange
     * returning false.
     */
    private SoilInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.ComprehensiveSoilFertilityView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapped tags and records this binding on the root before the first rebind is
        // requested.
        this.imgbtnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
        android.view.View.OnClickListener click = mClick;
        // 0x3 is click (0x1) plus invalidate-all (0x2). For example, both 0x1 from setClick and
        // 0x2 from invalidateAll give a nonzero result here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgbtnBack.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
    flag mapping end*/
}
