/*
 * Concrete binding for the farming head item layout, which has no variables. It finds the views
 * through mapBindings and keeps only the dirty-flag bookkeeping the base class drives. setVariable
 * reports every id as set without storing anything. executeBindings only clears mDirtyFlags, so a
 * rebind never changes a view, and hasPendingBindings turns false after the first pass.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public class FarmingHeadLayoutBindingImpl extends FarmingHeadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are filled by id; slot 0, read as container, is not listed here.
        sViewsWithIds.put(R.id.cashcrop_func_layout, 1);
        sViewsWithIds.put(R.id.grainCrop, 2);
        sViewsWithIds.put(R.id.sxfunctv, 3);
    }

    public FarmingHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        } 
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, known or not, and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FarmingHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solviza.argc.farming.view.SexTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag on container once mapBindings has placed it.
        this.container.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests the first, empty pass, which resets the flags to 0.
        invalidateAll();
    }

}
