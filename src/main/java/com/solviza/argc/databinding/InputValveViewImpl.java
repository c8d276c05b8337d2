/*
 * Binds the views of an input layout whose only binding expression marks the confirm view as
 * selected. The public constructor resolves the views into an array through mapBindings and hands
 * them to InputValveView. It then calls invalidateAll, which sets the single dirty bit and
 * requests a rebind. executeBindings later consumes that bit and applies the selection. The dirty
 * flags are shared between these calls and guarded by the instance lock.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class InputValveViewImpl extends InputValveView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id-only view to its slot in the bindings array; these three fill slots 2 to 4
        // of the five that mapBindings allocates, and slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etGroupName, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InputValveViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputValveViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags placed in the layout only help mapBindings find the views, so they are cleared once
        // the views are resolved; setRootTag then links this binding to the root.
        this.btnConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since zero local fields are passed to super, so no
        // change is ever handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the confirm view is marked selected on the
        // first pass and after each full invalidation, never from a variable change.
        if ((dirtyFlags & 0x1L) != 0) {
            com.solviza.binding.BindingAdapters.selected(this.btnConfirm, true);
        }
    }
}
