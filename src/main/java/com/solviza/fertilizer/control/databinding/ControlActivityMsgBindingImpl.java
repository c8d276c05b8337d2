/*
 * Concrete binding for control_activity_msg. It maps the view tree into four slots, fills the
 * parent's fields and, on the first bind pass, sets a fixed title on the app bar. The tab layout
 * and pager are found by id at slots 2 and 3. The app bar is not in the id table, so it fills slot
 * 1 through its layout tag. One dirty bit controls whether executeBindings applies the title.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solviza.center.widget.AppBarTitle;
import com.solviza.fertilizer.control.R;

public class ControlActivityMsgBindingImpl extends ControlActivityMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots must match the indexes the private constructor reads; slot 1 is left free
        // for the app bar.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ControlActivityMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the tagged app bar and the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlActivityMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar comes from slot 1, the tabs from slot 2 and the pager from slot 3, following
        // the parent constructor's order.
        super(bindingComponent, root, 0
            , (AppBarTitle) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // The app bar's layout tag is cleared after mapping, the same as the root's.
        this.appbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first executeBindings applies the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so invalidation sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock so the title is applied outside it, and
        // an invalidateAll that arrives meanwhile leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1, 0x1 & 0x1 is nonzero and the title is set; a later pass with flags 0
        // skips it.
        if ((dirtyFlags & 0x1L) != 0) {
                // AppBarTitle's static setter receives the fixed title text and null or false for
                // its other three arguments.
                AppBarTitle.setTitle(this.appbar, "\u6d88\u606f", null, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
