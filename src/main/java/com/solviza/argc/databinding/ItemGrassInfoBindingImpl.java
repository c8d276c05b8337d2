/*
 * Implements the grass-info binding as a parent that owns four nested progress bindings. It
 * forwards invalidation, lifecycle owner and pending-binding checks to each child. A full
 * invalidate sets bit 0x10, which makes executeBindings give each child a fixed background and
 * progress color. Each pass then runs every child's pending bindings, so the parent's pass also
 * updates the children. Changes reported by a child set that child's own dirty bit.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ItemGrassInfoBindingImpl extends ItemGrassInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0 includes the four progress layouts at 1 to 4, and slot 5 is
        // left for the divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_growth_circle_progress", "item_growth_circle_progress", "item_growth_circle_progress", "item_growth_circle_progress"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_growth_circle_progress,
                R.layout.item_growth_circle_progress,
                R.layout.item_growth_circle_progress,
                R.layout.item_growth_circle_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGrassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGrassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 local fields so the base class can observe each nested binding for changes.
        super(bindingComponent, root, 4
            , (com.solviza.argc.databinding.ItemGrowthCircleProgressBinding) bindings[1]
            , (com.solviza.argc.databinding.ItemGrowthCircleProgressBinding) bindings[2]
            , (com.solviza.argc.databinding.ItemGrowthCircleProgressBinding) bindings[3]
            , (com.solviza.argc.databinding.ItemGrowthCircleProgressBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as a contained binding, so its changes are delivered to
        // onFieldChange with that child's local field id.
        setContainedBinding(this.pb1);
        setContainedBinding(this.pb2);
        setContainedBinding(this.pb3);
        setContainedBinding(this.pb4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the bit that triggers the color setup. The child bits stay clear
                // because each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        pb1.invalidateAll();
        pb2.invalidateAll();
        pb3.invalidateAll();
        pb4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts as pending for this row, since executeBindings
        // also runs the children's bindings.
        if (pb1.hasPendingBindings()) {
            return true;
        }
        if (pb2.hasPendingBindings()) {
            return true;
        }
        if (pb3.hasPendingBindings()) {
            return true;
        }
        if (pb4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to each child so LiveData bound inside the children follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pb1.setLifecycleOwner(lifecycleOwner);
        pb2.setLifecycleOwner(lifecycleOwner);
        pb3.setLifecycleOwner(lifecycleOwner);
        pb4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order, not the names: 0 is pb3, 1 is pb2, 2 is
        // pb4 and 3 is pb1.
        switch (localFieldId) {
            case 0 :
                return onChangePb3((com.solviza.argc.databinding.ItemGrowthCircleProgressBinding) object, fieldId);
            case 1 :
                return onChangePb2((com.solviza.argc.databinding.ItemGrowthCircleProgressBinding) object, fieldId);
            case 2 :
                return onChangePb4((com.solviza.argc.databinding.ItemGrowthCircleProgressBinding) object, fieldId);
            case 3 :
                return onChangePb1((com.solviza.argc.databinding.ItemGrowthCircleProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePb3(com.solviza.argc.databinding.ItemGrowthCircleProgressBinding Pb3, int fieldId) {
        // Only field id 0 marks pb3 dirty and returns true. Any other field id returns false and
        // does not add a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePb2(com.solviza.argc.databinding.ItemGrowthCircleProgressBinding Pb2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePb4(com.solviza.argc.databinding.ItemGrowthCircleProgressBinding Pb4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePb1(com.solviza.argc.databinding.ItemGrowthCircleProgressBinding Pb1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The colors are applied only on a full invalidate. The child-change bits 0x1 to 0x8 do
        // not reapply them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each child receives its own fixed pair of ARGB ints. Each setter marks the child
            // dirty, and the calls below then apply the values.
            this.pb1.setBackgroundColor(-1705776);
            this.pb1.setProgressColor(-8594922);
            this.pb2.setBackgroundColor(-2820652);
            this.pb2.setProgressColor(-15546606);
            this.pb3.setBackgroundColor(-2230786);
            this.pb3.setProgressColor(-11154439);
            this.pb4.setBackgroundColor(-2496513);
            this.pb4.setProgressColor(-12547585);
        }
        // Runs regardless of the flags, so child updates pending from their own setters are
        // applied in this pass.
        executeBindingsOn(pb1);
        executeBindingsOn(pb2);
        executeBindingsOn(pb3);
        executeBindingsOn(pb4);
    }
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pb3
        flag 1 (0x2L): pb2
        flag 2 (0x4L): pb4
        flag 3 (0x8L): pb1
        flag 4 (0x10L): null
    flag mapping end*/
}
