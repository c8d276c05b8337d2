/*
 * Binds widget_comm_submit_style1. The constructor maps the root FrameLayout, an ImageView and two
 * TextViews into fixed slots and passes the three child views up to CommSubmitBinding. Because
 * there are no variables or observed fields, one dirty bit only records whether a rebind is
 * pending. invalidateAll sets that bit and executeBindings clears it.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class CommSubmitBindingImpl extends CommSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array. Slot 0 is the root, so the length passed
        // below is 4.
        sViewsWithIds.put(R.id.bt_confirm_bg, 1);
        sViewsWithIds.put(R.id.comm_submit_bt_del, 2);
        sViewsWithIds.put(R.id.comm_submit_bt_confirm, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public CommSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is kept privately in slot 0 because the parent class exposes only the three
        // child views.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, the only bit used, then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. Clearing the bit is the whole pass, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
