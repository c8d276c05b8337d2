/*
 * Builds the grass-info binding by mapping the inflated view tree into an array: slot 0 is the
 * ConstraintLayout root, slots 1 to 4 are the included progress-circle layouts, and slot 5 is the
 * divider. On a full invalidation it sets fixed background and progress colours on the four nested
 * bindings. After that it runs each child's bindings in the same pass. The nested bindings report
 * changes through onFieldChange, which sets one dirty bit per child, and executeBindings reads and
 * clears these bits under the binding's own lock.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class ArgclibFarmingItemGrassInfoBindingImpl extends ArgclibFarmingItemGrassInfoBinding {

    /**
     * Tells mapBindings that the root (index 0) holds four includes of the progress layout, to be
     * bound into slots 1 to 4 as nested bindings rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"argclib_farming_item_growth_circle_progress", "argclib_farming_item_growth_circle_progress", "argclib_farming_item_growth_circle_progress", "argclib_farming_item_growth_circle_progress"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.argclib_farming_item_growth_circle_progress,
                R.layout.argclib_farming_item_growth_circle_progress,
                R.layout.argclib_farming_item_growth_circle_progress,
                R.layout.argclib_farming_item_growth_circle_progress});
        // Views without binding expressions are found by id; view_divider goes into slot 5, the
        // last index of the six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArgclibFarmingItemGrassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must cover every index used in sIncludes and sViewsWithIds (0 to 5); a
        // smaller array would not have room for the divider or an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArgclibFarmingItemGrassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 gives one local field for each nested binding, matching the localFieldId
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding) bindings[1]
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding) bindings[2]
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding) bindings[3]
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so the tag used to locate views during mapping does not stay on
        // the view.
        this.mboundView0.setTag(null);
        // Registering each child as contained routes the child's rebind requests through this
        // binding, so parent and children update in a single pass.
        setContainedBinding(this.pb1);
        setContainedBinding(this.pb2);
        setContainedBinding(this.pb3);
        setContainedBinding(this.pb4);
        // Tags the root with this binding so a later bind call on the same view can find the
        // existing instance.
        setRootTag(root);
        // Starts with a full invalidation, which sets the colours on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It overwrites any pending per-child bits, because a
                // full rebind already includes them.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so its own colour bindings run again in the same pass.
        pb1.invalidateAll();
        pb2.invalidateAll();
        pb3.invalidateAll();
        pb4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first under the lock; after that each child is asked, so a
            // pending change in any one of them counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData-backed expressions in the nested layouts follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pb1.setLifecycleOwner(lifecycleOwner);
        pb2.setLifecycleOwner(lifecycleOwner);
        pb3.setLifecycleOwner(lifecycleOwner);
        pb4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The localFieldId order is pb3, pb2, pb4, pb1 (0 to 3), matching the flag mapping below;
        // a child only sets a dirty bit when it reports BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangePb3((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding) object, fieldId);
            case 1 :
                return onChangePb2((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding) object, fieldId);
            case 2 :
                return onChangePb4((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding) object, fieldId);
            case 3 :
                return onChangePb1((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePb3(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding Pb3, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; other property ids return
        // false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePb2(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding Pb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePb4(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding Pb4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePb1(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthCircleProgressBinding Pb1, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags under the lock lets changes made while bindings run
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The colours are set only on a full invalidation (bit 0x10); per-child bits 0x1 to 0x8 do
        // not set them again.
        if ((dirtyFlags & 0x10L) != 0) {
            // fixed ARGB colors for the four progress circles
            pb1.setBackgroundColor(-1705776);
            pb1.setProgressColor(-8594922);
            pb2.setBackgroundColor(-2820652);
            pb2.setProgressColor(-15546606);
            pb3.setBackgroundColor(-2230786);
            pb3.setProgressColor(-11154439);
            pb4.setBackgroundColor(-2496513);
            pb4.setProgressColor(-12547585);
        }
        // Runs each child's pending bindings every time, no matter which dirty bits were set, so
        // colour changes pushed above take effect in this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(pb1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(pb2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(pb3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(pb4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pb3
        flag 1 (0x2L): pb2
        flag 2 (0x4L): pb4
        flag 3 (0x8L): pb1
        flag 4 (0x10L): null
        flag mapping end*/
}
