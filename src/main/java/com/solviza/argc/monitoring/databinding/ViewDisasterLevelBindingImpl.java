/*
 * Builds the disaster level binding by mapping the layout into a ten-slot array and passing those
 * views to the base class. The one dirty bit marks a pending first pass; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

/**
 * argclib_monitoring_view_disaster_level declares no variables or expressions, so this class only holds its views.
 */
public class ViewDisasterLevelBindingImpl extends ViewDisasterLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v1 to v8 take slots 1 to 8 in order and tv_level takes 9; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v3, 3);
        sViewsWithIds.put(R.id.v4, 4);
        sViewsWithIds.put(R.id.v5, 5);
        sViewsWithIds.put(R.id.v6, 6);
        sViewsWithIds.put(R.id.v7, 7);
        sViewsWithIds.put(R.id.v8, 8);
        sViewsWithIds.put(R.id.tv_level, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDisasterLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewDisasterLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvLevel comes first among the parameters, so slot 9 is cast ahead of slots 1 to 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the field initializer's all-ones value is replaced by the single bit
        // 0x1.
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
        // Returns false for every id, telling a caller such as an include tag that nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the bit is cleared; hasPendingBindings then reports false until the next rebind
            // request.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
