/*
 * Binds the submit bar layout, which has no variables or expressions. The id table assigns the
 * three child views to slots 1 to 3, and the root FrameLayout takes slot 0. The constructor passes
 * those views to the parent and queues one pass. That pass only clears the dirty flag.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public class CommSubmitBindingImpl extends CommSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 come from view ids; slot 0, the root, is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_confirm_bg, 1);
        sViewsWithIds.put(R.id.comm_submit_bt_del, 2);
        sViewsWithIds.put(R.id.comm_submit_bt_confirm, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Asks mapBindings for 4 slots, matching the root plus the three ids above.
     */
    public CommSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the confirm text before slot 2, the delete text, because the parent lists
        // confirm before delete.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit set; nothing tests it except the nonzero check in hasPendingBindings.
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
     * Declares no variables, yet returns true for any id without storing the value.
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
     * Has no expressions to apply, so a pass only clears the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
