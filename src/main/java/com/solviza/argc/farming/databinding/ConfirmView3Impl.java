/*
 * Binds the dialog layout, which has no variables or expressions. Six child views are found by id
 * in slots 1 to 6, and the root FrameLayout is found in slot 0. The constructor passes the
 * children to the parent in its parameter order and queues one pass. That pass only resets the
 * flag that invalidateAll set.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public class ConfirmView3Impl extends ConfirmView3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots 1 to 6; slot 0 is the root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMsg, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Requests 7 slots, the root plus the six ids above.
     */
    public ConfirmView3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmView3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the parent: cancel 5, confirm 6, container 1, message 3, title
        // 2, divider 4.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1, which only makes hasPendingBindings return true until the next
     * pass.
     */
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

    /**
     * Declares no variables, yet returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass just zeroes the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
