/*
 * Builds the date range dialog binding by walking the inflated view tree once and collecting the
 * views with known ids into an array. The array is then handed to the abstract parent's
 * constructor. Each id has a fixed slot in the array, and slot 0 is the root. The layout declares
 * no variables and no observed fields, so a rebind only clears the dirty flag and does not touch
 * any view.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ZnDateRangeSelectTimeBindingImpl extends ZnDateRangeSelectTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example, fl_end_time
     * goes to slot 12, and the constructor casts that slot to FrameLayout for flEndTime.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.im_back, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.iGroup, 4);
        sViewsWithIds.put(R.id.newLayout, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
        sViewsWithIds.put(R.id.iSpaceLayout, 9);
        sViewsWithIds.put(R.id.fl_start_time, 10);
        sViewsWithIds.put(R.id.tv_text, 11);
        sViewsWithIds.put(R.id.fl_end_time, 12);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to the single
     * bit 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ZnDateRangeSelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ZnDateRangeSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order, so slot 12 comes
        // first and slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.Space) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that marked the root for mapBindings. setRootTag then ties the root back
        // to this binding.
        this.flTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
