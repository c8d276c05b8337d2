/*
 * Concrete binding for item_farming_head. The public constructor resolves the layout's views into
 * a nine-slot array, passes them to the parent's fields and schedules a first pass. The layout
 * binds no variables and watches no fields, so the single dirty bit only records that a pass is
 * pending, and executeBindings just clears it.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class FarmingHeadLayoutBindingImpl extends FarmingHeadLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the container, which is
     * found by its tag and so needs no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_content_layout, 1);
        sViewsWithIds.put(R.id.nocrop, 2);
        sViewsWithIds.put(R.id.cropinfo, 3);
        sViewsWithIds.put(R.id.iRecyclerView, 4);
        sViewsWithIds.put(R.id.changetv, 5);
        sViewsWithIds.put(R.id.cashcrop_func_layout, 6);
        sViewsWithIds.put(R.id.grainCrop, 7);
        sViewsWithIds.put(R.id.sxfunctv, 8);
    }

    public FarmingHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slots 0 through 8 read by the casts below, so it must stay at the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FarmingHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.solviza.view.SexTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the container's binding tag after mapping has read it; setRootTag then links the
        // root view back to this binding.
        this.container.setTag(null);
        setRootTag(root);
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
        // Accepts any id and reports success without storing anything, because no bindable fields
        // exist to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until invalidateAll sets the
        // flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
