/*
 * Concrete binding for fragment_soil that maps its three views and keeps a dirty flag for the
 * rebind cycle. mapBindings fills a three-slot array from the root and the id table, and the
 * constructor passes those slots to the base class. Because there are no bound variables,
 * executeBindings only resets the flag that invalidateAll set in the constructor.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class SoilFragmentBindingImpl extends SoilFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, the SmartRefreshLayout, so the two ids take slots 1 and
        // 2.
        sViewsWithIds.put(R.id.svContent, 1);
        sViewsWithIds.put(R.id.iSoilInfoLayout, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SoilFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SoilFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.solviza.widget.lands.SoilInfoLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // The root was found as slot 0 and became iSmartRefreshLayout, so its tag is cleared
        // through that field.
        this.iSmartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag makes hasPendingBindings return true until
                // executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
