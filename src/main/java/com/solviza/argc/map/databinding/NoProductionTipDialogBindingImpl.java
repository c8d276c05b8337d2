/*
 * Implements the no-production dialog binding, which has no variables and no binding expressions.
 * The constructor collects the root and three tagged views through mapBindings. The dirty-flag
 * methods only track a single pending bit, and executeBindings clears it without touching any
 * view.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public class NoProductionTipDialogBindingImpl extends NoProductionTipDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each ID maps to the slot in the 4-entry bindings array that the constructor casts: 1 is
        // the image, 2 is the tips text and 3 is the ikonw text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.src_in_iv, 1);
        sViewsWithIds.put(R.id.tips_tv, 2);
        sViewsWithIds.put(R.id.ikonw_tv, 3);
    }

    public NoProductionTipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoProductionTipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the starting value of -1 with the single bit 0x1 and queues one
        // pass, which does nothing except clear that bit.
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
        // setVariable returns true for every ID, but the value is neither stored nor used.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings only clears the flags, so hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
