/*
 * Writes a Machine's name, type name and sequence number into three text views and attaches a
 * click listener to the image view of item_machine. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose bits are set. setVariable routes the generic BR-id entry point
 * to the same setters.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class MachineViewImpl extends MachineView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; the four child views are found through their layout
        // tags, which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MachineViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MachineViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 become ivMachine, tvMachineName, tvMachineType and tvSequenceNo in that
        // order, and each cast must match the view's real type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags by which mapBindings found these views.
        this.ivMachine.setTag(null);
        this.tvMachineName.setTag(null);
        this.tvMachineType.setTag(null);
        this.tvSequenceNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. Both masks in executeBindings include it, so a full
                // invalidation rewrites the listener and all three texts.
                mDirtyFlags = 0x4L;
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
        // Any id other than machine or onClickListener returns false, so the caller can tell that
        // this binding has no such variable. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (com.solviza.argc.BR.machine == variableId) {
            setMachine((com.solviza.bean.Machine) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachine(@Nullable com.solviza.bean.Machine Machine) {
        // The value is stored before bit 0x1 is set, so the pass that sees the bit reads the new
        // Machine. A null Machine is accepted and later puts null text into all three views.
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.machine);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before bit 0x2 is set, so the next pass applies this listener to ivMachine. A
        // null value is passed on as well.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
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
        // Both fields are read into locals once, so every write in this pass uses the same
        // references even if a setter runs meanwhile. Any such setter sets its bit again, which
        // triggers a later pass.
        com.solviza.bean.Machine machine = mMachine;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 combines listener bit 0x2 with full bit 0x4. Example: after only setMachine the
        // flags are 0x1, 0x1 & 0x6 is 0, and the listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivMachine.setOnClickListener(onClickListener);
        }
        // Mask 0x5 combines machine bit 0x1 with full bit 0x4. For flags 0x1, 0x1 & 0x5 is 1, so
        // all three texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachineName, machine != null ? machine.machineryName : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachineType, machine != null ? machine.machineryTypeName : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSequenceNo, machine != null ? machine.sequenceNo : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): machine
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
