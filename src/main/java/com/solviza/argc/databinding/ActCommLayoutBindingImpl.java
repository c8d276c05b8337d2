/*
 * Concrete binding for act_comm_layout, which declares no variables. Its constructor lets
 * mapBindings collect the root and three id-bearing views into an array, then hands slots 1 to 3
 * to the parent and keeps slot 0 as the root layout. One dirty bit drives the rebind cycle.
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No view is ever written to during
 * executeBindings.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActCommLayoutBindingImpl extends ActCommLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iAppCommTitleBar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iNcalendarLayout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActCommLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActCommLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.solviza.widget.apptitlebar.AppCommTitleBar) bindings[1]
            , (com.solviza.view.ncalendar.NcalendarLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag records this binding on the root, so a later bind on the same view can find
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until executeBindings
        // runs.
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
        // Returns true for every id and stores nothing, because no variable exists to assign.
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
            // Only clears the dirty bit, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
