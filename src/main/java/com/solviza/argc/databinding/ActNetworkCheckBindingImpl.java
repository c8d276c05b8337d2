/*
 * Binds the network-check screen to four variables: isChecking, message, progress and success.
 * Each setter stores its value, sets its dirty bit and requests a rebind; executeBindings later
 * takes and clears the flags under the lock and touches only the views whose bits are set.
 * isChecking disables the check button, message and progress fill two text views, and success
 * drives no view. Views with ids but no expression come from sViewsWithIds by slot index.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActNetworkCheckBindingImpl extends ActNetworkCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 hold the root and the
        // three bound views, which mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.circle_progress, 5);
        sViewsWithIds.put(R.id.circle_root, 6);
        sViewsWithIds.put(R.id.iv_title_txt, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_progress_show_unit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActNetworkCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of slots, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActNetworkCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange never has one to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.solviza.view.CircleProgressView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that marked bound views for mapBindings are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.btnCheck.setTag(null);
        this.msg.setTag(null);
        this.tvProgressShow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, which each binding mask (0x11, 0x12, 0x14) includes, so the
                // next executeBindings refreshes all three bound views.
                mDirtyFlags = 0x10L;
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
        if (com.solviza.argc.BR.isChecking == variableId) {
            setIsChecking(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (com.solviza.argc.BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (com.solviza.argc.BR.progress == variableId) {
            setProgress((String) variable);
        }
        else if (com.solviza.argc.BR.success == variableId) {
            setSuccess(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecking(boolean IsChecking) {
        this.mIsChecking = IsChecking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.isChecking);
        // Setters called before the next frame merge into one executeBindings through their OR-ed
        // bits.
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.message);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable String Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.progress);
        super.requestRebind();
    }

    @Override
    public void setSuccess(boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // No expression in executeBindings reads success, so bit 0x8 only triggers a rebind that
        // changes no view.
        notifyPropertyChanged(com.solviza.argc.BR.success);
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
            // Flags are read and reset together under the lock, so a setter running after this
            // point marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecking = mIsChecking;
        String message = mMessage;
        String progress = mProgress;
        // Example: after setMessage alone the flags are 0x2; 0x2 & 0x11 and 0x2 & 0x14 are both 0,
        // so only msg is updated.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnCheck.setEnabled(!isChecking);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msg, message);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressShow, progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecking
        flag 1 (0x2L): message
        flag 2 (0x4L): progress
        flag 3 (0x8L): success
        flag 4 (0x10L): null
    flag mapping end*/
}
