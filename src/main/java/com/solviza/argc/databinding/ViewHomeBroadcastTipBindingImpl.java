/*
 * Concrete binding for the broadcast tip layout, where no id mapping is needed. mapBindings fills
 * two slots, the root vgBroadcast at 0 and the btnPlayBroadcast TextView at 1. A new click
 * listener sets bit 0x1, notifies property 178 and requests a rebind, and executeBindings then
 * attaches it to the TextView. invalidateAll raises 0x2, which the 0x3 mask also accepts.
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

public class ViewHomeBroadcastTipBindingImpl extends ViewHomeBroadcastTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are reached through their slots and none needs lookup by id.
        sViewsWithIds = null;
    }

    public ViewHomeBroadcastTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomeBroadcastTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Both tags are cleared once mapBindings has placed the views.
        this.btnPlayBroadcast.setTag(null);
        this.vgBroadcast.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it passes the 0x3 mask in executeBindings, so the
                // listener is re-applied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 178 is the listener's variable id; any other id returns false.
        if (178 == variableId) {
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
        // The bit is set under the lock that executeBindings uses to read and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and the TextView keeps its old listener until the
        // requested rebind runs.
        notifyPropertyChanged(178);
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
            // Snapshot and clear in one locked step, so a bit set during this pass waits for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: a listener change leaves 0x1 and a refresh leaves 0x2; either gives a nonzero
        // AND with 0x3. A null listener is applied as well and clears the click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPlayBroadcast.setOnClickListener(onClickListener);
        }
    }
    // flag 0 (0x1L): onClickListener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
