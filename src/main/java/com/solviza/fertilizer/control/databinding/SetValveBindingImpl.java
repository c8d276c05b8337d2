/*
 * Concrete binding for the valve-setting dialog. It keeps one dirty bit per variable, 0x1 for max,
 * 0x2 for min and 0x4 for onClick, plus 0x8 for a full refresh. Each setter ORs in its bit under
 * the instance lock and schedules a pass. The pass snapshots and clears the flags, then updates
 * only the views whose variable bit or the refresh bit is set. The constructor calls
 * invalidateAll, so the first pass writes all three values, including nulls.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class SetValveBindingImpl extends SetValveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These six views are reached by id. The root (0), the two EditTexts (1 and 2) and the two
        // buttons (3 and 4) are found through their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.control_textview4, 6);
        sViewsWithIds.put(R.id.control_textview3, 7);
        sViewsWithIds.put(R.id.control_view, 8);
        sViewsWithIds.put(R.id.control_lineview3, 9);
        sViewsWithIds.put(R.id.control_view2, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SetValveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one for each view index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SetValveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.etMax.setTag(null);
        this.etMin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xa and 0xc), so a full
                // invalidation reaches all three updates.
                mDirtyFlags = 0x8L;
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
        // The casts assume that callers pass a String for max and min and a View.OnClickListener
        // for onClick. Any other type throws ClassCastException here.
        if (BR.max == variableId) {
            setMax((String) variable);
        }
        else if (BR.min == variableId) {
            setMin((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMax(@Nullable String Max) {
        this.mMax = Max;
        synchronized(this) {
            // ORing the bit in keeps any bits that are already pending. For example, calling
            // setMax and then setMin before a pass leaves 0x3, and both fields are updated
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }

    @Override
    public void setMin(@Nullable String Min) {
        this.mMin = Min;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.min);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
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
        java.lang.String max = mMax;
        java.lang.String min = mMin;
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x9 is the max bit plus the refresh bit. For example, if only setMin ran, the flags are
        // 0x2, and 0x2 & 0x9 is 0, so etMax is left alone and the user's typing is not
        // overwritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMax, max);
        }
        // 0xa is the min bit plus the refresh bit. With flags 0x2, 0x2 & 0xa is 0x2, so only etMin
        // is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMin, min);
        }
        // 0xc is the onClick bit plus the refresh bit. Both buttons always receive the same
        // listener in the same pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvCancel.setOnClickListener(onClick);
            this.tvConfirm.setOnClickListener(onClick);
        }
    }
}
