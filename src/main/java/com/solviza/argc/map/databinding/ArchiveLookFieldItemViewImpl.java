/*
 * Concrete binding for the look-field row. mapBindings gathers fourteen views into an array: slot
 * 0 is the root and slots 1 to 13 are the ids listed in sViewsWithIds. The private constructor
 * hands them to the parent in its parameter order. Nothing is bound to variables or observed, so
 * the overrides only manage one dirty bit.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public class ArchiveLookFieldItemViewImpl extends ArchiveLookFieldItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_type_name, 2);
        sViewsWithIds.put(R.id.tv_filed_name, 3);
        sViewsWithIds.put(R.id.ll_exception, 4);
        sViewsWithIds.put(R.id.tv_exception_type, 5);
        sViewsWithIds.put(R.id.ll_crop, 6);
        sViewsWithIds.put(R.id.tv_crop, 7);
        sViewsWithIds.put(R.id.ll_update_time, 8);
        sViewsWithIds.put(R.id.tv_update_time, 9);
        sViewsWithIds.put(R.id.submit_time, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        // iCover takes the highest slot, 13, which is why mapBindings is asked for 14 entries; a
        // new id would need slot 14 and a count of 15.
        sViewsWithIds.put(R.id.iCover, 13);
    }

    /**
     * -1 sets all bits, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ArchiveLookFieldItemViewImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ArchiveLookFieldItemViewImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Indices follow the parent's name-ordered parameters, so they jump: bindings[13] goes to
        // iCover, bindings[1] to iv, and bindings[0], the root, to llItem.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        // llItem is the root, so this clears the root's tag before setRootTag attaches this
        // binding.
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; taking this binding's lock keeps it consistent with
            // hasPendingBindings and executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
