/*
 * Concrete binding for the plant test row. mapBindings fills a four-slot array: slot 0 is the root
 * FrameLayout and slots 1 to 3 are the ids tv_field_name, tv_crop_name and tv_operate_time. The
 * constructor passes these on in the parent's name order. No variables are bound, so the overrides
 * only keep one dirty bit.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public class ArchivePlantTestItemViewImpl extends ArchivePlantTestItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_field_name, 1);
        sViewsWithIds.put(R.id.tv_crop_name, 2);
        sViewsWithIds.put(R.id.tv_operate_time, 3);
    }

    private long mDirtyFlags = -1;

    public ArchivePlantTestItemViewImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is one more than the highest slot, 3, which is set for tv_operate_time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ArchivePlantTestItemViewImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order here is crop name, field name, operate time, hence bindings[2] before
        // bindings[1].
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the row has no expressions, so no view is written here.
            mDirtyFlags = 0;
        }
    }
}
