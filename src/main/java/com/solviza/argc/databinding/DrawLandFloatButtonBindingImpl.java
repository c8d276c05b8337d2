/*
 * Binds a layout rooted at a ConstraintLayout with two TextViews and no bound expressions. The
 * constructor maps the view tree into a three-slot array, hands the two text views to the
 * superclass, then marks itself dirty and queues a rebind. Because nothing is bound, a rebind only
 * clears the single dirty bit. setVariable and onFieldChange change no state.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class DrawLandFloatButtonBindingImpl extends DrawLandFloatButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the mapped array is the root and these ids fill slots 1 and 2, so the size
        // passed to mapBindings below must stay at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_draw_land_des, 1);
        sViewsWithIds.put(R.id.tv_draw_land, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DrawLandFloatButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrawLandFloatButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views reach the superclass in slot order 2 then 1, so tv_draw_land is passed
        // before tv_draw_land_des; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and queues the first rebind.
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
        boolean variableSet = true;
            // Any variable id is reported as set and nothing is stored, since executeBindings
            // binds no values.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
