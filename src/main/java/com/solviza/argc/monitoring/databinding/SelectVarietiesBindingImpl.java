/*
 * Fills SelectVarietiesBinding's view fields from the inflated layout and keeps the LinearLayout
 * root privately. With no variables or observables, the dirty-flag cycle just sets and clears one
 * invalidate bit. The constructor maps four views, clears the root tag, links the root to this
 * binding and requests a first pass.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.SearchView;

public class SelectVarietiesBindingImpl extends SelectVarietiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices into the bindings array: status bar 1, search view 2, list 3; the root fills
        // index 0, for 4 slots in all.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SelectVarietiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectVarietiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local slots, so no observable is ever registered and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to find the root; setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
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
        // Only the flag is cleared, since there is no expression to apply.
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
