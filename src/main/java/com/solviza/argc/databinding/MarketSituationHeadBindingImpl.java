/*
 * Binds the market situation head layout by finding its root and thirteen id-tagged child views,
 * then handing them to the abstract base constructor. The layout declares no variables and
 * observes no fields, so the dirty-flag word only ever carries the invalidate-all bit, and
 * executeBindings does nothing beyond clearing it. Construction runs in a fixed order: views are
 * mapped first, the root tag is set next, and only then is a rebind requested.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class MarketSituationHeadBindingImpl extends MarketSituationHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 stays
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iHeadTopLayout, 1);
        sViewsWithIds.put(R.id.iCropLayout, 2);
        sViewsWithIds.put(R.id.iUpdateTv, 3);
        sViewsWithIds.put(R.id.iCropTv, 4);
        sViewsWithIds.put(R.id.iPriceLayout, 5);
        sViewsWithIds.put(R.id.iPriceTv, 6);
        sViewsWithIds.put(R.id.iPriceStateLayout, 7);
        sViewsWithIds.put(R.id.iLatestTv, 8);
        sViewsWithIds.put(R.id.iPriceStateTv, 9);
        sViewsWithIds.put(R.id.iItemDecorationLine, 10);
        sViewsWithIds.put(R.id.bannerLayoutCompat, 11);
        sViewsWithIds.put(R.id.iBannerMask, 12);
        sViewsWithIds.put(R.id.banner, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketSituationHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus slots 1 through 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MarketSituationHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot chosen above, so for example bindings[13] is the view with id
        // banner. Changing a slot in the static block requires changing the same index here.
        super(bindingComponent, root, 0
            , (com.solviza.widget.tab.live.MapLifeBanner) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout placed on the root LinearLayout, once mapBindings has
        // used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, as the flag mapping below records.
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
        boolean variableSet = true;
        // The layout has no variables, so nothing is stored, and the method returns true whatever
        // id it is given.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification falls through and
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, running the bindings amounts to resetting the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
