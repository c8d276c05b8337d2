/*
 * Builds the binding for the more-phone dialog by collecting the six views with the listed ids
 * from one pass over the inflated tree. The root FrameLayout in slot 0 has no field in the parent,
 * so it is kept in a private field of this class instead. The layout has no variables or observed
 * fields, so a rebind only resets the dirty flag.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ZnMorePhoneBindingImpl extends ZnMorePhoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id to its slot in the mapBindings array. For example, btnConfirm maps to slot 6,
     * which the constructor casts to TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }

    /**
     * Holds the root of the layout, which the parent class does not expose.
     */
    @NonNull
    private final android.widget.FrameLayout boundRootView;

    /**
     * Starts with all bits set, becomes 0x1 after the constructor's invalidateAll, and is cleared
     * to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ZnMorePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ZnMorePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.solviza.widget.hn.IRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the layout root, and the cast requires it to be a FrameLayout.
        this.boundRootView = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings before setRootTag ties the root to
        // this binding.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Schedules a rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Records no variable and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
}
