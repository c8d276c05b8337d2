/*
 * Implements the exec-time binding as a container with no views of its own to update. mapBindings
 * fills a 3-slot array with the root and the two included control_item_task_exec_data bindings,
 * which the constructor registers as contained children. Its dirty mask records only an
 * invalidate-all or a full change reported by either child. executeBindings clears that mask and
 * then runs each child's pending bindings, left first. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all cascade to both children so the three stay in step.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;

public class ControlItemMsgTaskExecTimeBindingImpl extends ControlItemMsgTaskExecTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table for root slot 0: two copies of control_item_task_exec_data fill binding
        // slots 1 and 2, which the constructor casts to viewLeft and viewRight.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"control_item_task_exec_data", "control_item_task_exec_data"},
            new int[] {1, 2},
            new int[] {com.solviza.fertilizer.control.R.layout.control_item_task_exec_data, com.solviza.fertilizer.control.R.layout.control_item_task_exec_data});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControlItemMsgTaskExecTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlItemMsgTaskExecTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slots 0 and 1 for the two child bindings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solviza.fertilizer.control.databinding.ControlItemTaskExecDataBinding) bindings[1]
            , (com.solviza.fertilizer.control.databinding.ControlItemTaskExecDataBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child as contained links it to this parent, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.viewLeft);
        setContainedBinding(this.viewRight);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both children are invalidated as well, so one
                // call refreshes the whole tree.
                mDirtyFlags = 0x4L;
        }
        viewLeft.invalidateAll();
        viewRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent reports pending work if its own mask is non-zero or either child still
            // has work; it checks left before right.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLeft.hasPendingBindings()) {
            return true;
        }
        if (viewRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so anything they observe follows this layout's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewLeft.setLifecycleOwner(lifecycleOwner);
        viewRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewLeft and slot 1 is viewRight; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLeft((com.solviza.fertilizer.control.databinding.ControlItemTaskExecDataBinding) object, fieldId);
            case 1 :
                return onChangeViewRight((com.solviza.fertilizer.control.databinding.ControlItemTaskExecDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLeft(com.solviza.fertilizer.control.databinding.ControlItemTaskExecDataBinding ViewLeft, int fieldId) {
        // Only a whole-binding change (BR._all) marks this parent dirty with 0x1. A change to a
        // single property returns false and is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRight(com.solviza.fertilizer.control.databinding.ControlItemTaskExecDataBinding ViewRight, int fieldId) {
        // Same rule as the left child, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because no views here depend on it; the
            // children then run whatever they have pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLeft);
        executeBindingsOn(viewRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLeft
        flag 1 (0x2L): viewRight
        flag 2 (0x4L): null
    flag mapping end*/
}
