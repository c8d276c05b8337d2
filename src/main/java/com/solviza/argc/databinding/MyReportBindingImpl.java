/*
 * Concrete binding for the report item layout, with no variables and no expressions. The static
 * table assigns each view id a slot. mapBindings fills a nine-slot array from that table, with
 * slot 0 for the untagged root LinearLayout, and the private constructor passes slots 1 to 8 up to
 * MyReportBinding in field order. The dirty-flag methods share mDirtyFlags under a lock on this:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class MyReportBindingImpl extends MyReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // iCenterTv maps to 7, and bindings[7] is passed as the iCenterTv argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iReportPicIv, 1);
        sViewsWithIds.put(R.id.time_curr_date_root, 2);
        sViewsWithIds.put(R.id.iFarmNameTv, 3);
        sViewsWithIds.put(R.id.iCreateTv, 4);
        sViewsWithIds.put(R.id.iTextTv, 5);
        sViewsWithIds.put(R.id.split_line, 6);
        sViewsWithIds.put(R.id.iCenterTv, 7);
        sViewsWithIds.put(R.id.iTimeTv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the highest slot (8), because slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs, even though executeBindings has
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's initial all-ones value with a single bit. Any nonzero
                // value means bindings are pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, which sets the
            // flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded and true is returned for any variableId, because this binding has
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no views are updated, since the layout has no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
