/*
 * Implements the dialog binding with two dirty bits: 0x1 for the listener and 0x2 for a full
 * refresh. setOnClickListener records the listener, sets its bit and requests a rebind.
 * executeBindings clears the bits under the lock and, when either bit is set, gives the same
 * listener to both buttons.
 */
package com.solviza.argc.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.BR;
import com.solviza.argc.common.R;

public class LocateDisableViewImpl extends LocateDisableView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two text views are found by id, at slots 3 and 4; slots 0 to 2 are the root and
        // the two buttons, which carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LocateDisableViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LocateDisableViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the mapping tags on the views that were located by tag.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; mask 0x3 includes it, so the first pass assigns the
                // listener even if none was set, and in that case the buttons get null.
                mDirtyFlags = 0x2L;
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
        // Any id other than onClickListener is rejected with false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ActivityOnClickListener = mOnClickListener;
        // Mask 0x3 matches either a new listener (0x1) or a full refresh (0x2); both buttons
        // receive the same listener, so it has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(ActivityOnClickListener);
            this.btnConfirm.setOnClickListener(ActivityOnClickListener);
        }
    }
}
