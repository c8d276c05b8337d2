/*
 * Concrete binding for the broadcast layout, where the root ConstraintLayout itself serves as
 * btnPlay and two ImageViews are found by id. Setting the click listener stores it, raises dirty
 * bit 0x1, notifies observers of property 178 and requests a rebind. executeBindings then copies
 * the listener onto btnPlay. invalidateAll uses bit 0x2 instead, and the 0x3 mask in
 * executeBindings accepts either bit.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewHomeBroadcastBindingImpl extends ViewHomeBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views need id entries; the root fills slot 0 without one.
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.view_play, 2);
    }

    public ViewHomeBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root (btnPlay) and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        // btnPlay is the root view from slot 0, so this clears the root's tag after mapping.
        this.btnPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings tests 0x3, so this bit alone still
                // re-applies the listener.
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
        // 178 is the listener's variable id; any other id returns false and leaves the binding
        // unchanged.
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
        // The flag is updated under the same lock that executeBindings uses to read and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; btnPlay keeps its old listener until the requested
        // rebind runs.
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
        // Snapshot and clear under the lock, so a setter that races this method raises its bit
        // again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, after invalidateAll they are 0x2;
        // each ANDs nonzero with 0x3. A null listener is applied too, which removes any earlier
        // click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPlay.setOnClickListener(onClickListener);
        }
    }
    // flag 0 (0x1L): onClickListener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
