/*
 * Fills SearchViewBinding's three view fields from the inflated search layout. There are no
 * variables and no observables, so the dirty-flag cycle only sets and clears a single invalidate
 * bit. The constructor maps the views, clears the root tag, links the root to this binding and
 * requests a first pass.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.ClearEditText;

public class SearchViewBindingImpl extends SearchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is index 0; the close icon at 1 and the search field at 2 complete the 3 slots
        // requested in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.et_search, 2);
    }

    public SearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local slots, nothing is ever registered, so onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag used to find the root and leaves setRootTag to link the root view to this
        // binding.
        this.llSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidateAll both sets and fully describes the pending
                // state.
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
        // The layout declares no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, because no expressions exist to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
