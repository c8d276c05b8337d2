/*
 * Implements LocatePermissionView for the locate-permission dialog. It resolves the root
 * FrameLayout and four TextViews from the inflated tree and wires the one bindable listener onto
 * both buttons. A setter call marks a dirty bit and asks for a rebind, then executeBindings later
 * reads and clears the bits under the object lock. The buttons change only inside executeBindings.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

public class LocatePermissionViewImpl extends LocatePermissionView {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, with the title at 3 and the message at 4. The
     * buttons at 1 and 2 and the root at 0 are not listed here, so mapBindings has to find them
     * some other way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set so the first pass applies everything. Bit 0x1 means the listener
     * changed, and 0x2 is the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public LocatePermissionViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at index 0 plus four children, matching the largest index used,
        // which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LocatePermissionViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
        // Clearing the tags drops whatever mapBindings used to find the views, so the same tree is
        // not taken for a fresh layout later.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 and schedules a pass, so the current listener, null at first, is
        // applied to both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Returns false for any id other than BR.onClickListener, which lets callers tell that the
        // value was ignored.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // The OR keeps any bits already pending. For example, 0x2 from construction becomes
            // 0x3, and one pass handles both.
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
        synchronized (this) {
            // Taking the flags and zeroing them in a single locked step means a setter that runs
            // during the pass sets a new bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Bit 0x1 or 0x2 is enough, so both a listener change and invalidateAll reassign the
        // listener. The same listener goes to cancel and confirm, and it has to tell them apart by
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
