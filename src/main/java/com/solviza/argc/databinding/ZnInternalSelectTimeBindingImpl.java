/*
 * Builds the single time selection binding by finding the views with the six listed ids in one
 * pass over the inflated tree. It passes them, together with the root in slot 0, to the parent
 * constructor. Because the layout has no variables or observed fields, a rebind only resets the
 * dirty flag and leaves the views unchanged.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ZnInternalSelectTimeBindingImpl extends ZnInternalSelectTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the mapBindings array. For example, fl_start_time maps to
     * slot 6, which becomes flStartTime.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.newLayout, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.iSpaceLayout, 5);
        sViewsWithIds.put(R.id.fl_start_time, 6);
    }

    /**
     * Starts with all bits set, is set to 0x1 by the constructor's invalidateAll, and is cleared
     * by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ZnInternalSelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ZnInternalSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 6 goes first for flStartTime
        // and slot 4 goes last for tvSure.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Space) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tag that marked the root for mapBindings before setRootTag links the root to
        // this binding.
        this.flTime.setTag(null);
        setRootTag(root);
        // Schedules a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Keeps no variable and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
