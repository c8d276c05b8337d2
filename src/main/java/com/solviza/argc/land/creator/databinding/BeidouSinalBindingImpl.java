/*
 * Concrete binding for the Beidou signal-info layout, which has nothing to bind. It maps the root
 * LinearLayout and three TextViews, observes no objects, and its binding pass only clears the
 * dirty flag.
 */
package com.solviza.argc.land.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;

public class BeidouSinalBindingImpl extends BeidouSinalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots in the bindings array; slot 0 is the root, found through its tag.
        sViewsWithIds.put(R.id.signalTv, 1);
        sViewsWithIds.put(R.id.print, 2);
        sViewsWithIds.put(R.id.signal, 3);
    }

    // views
    @NonNull
    private final LinearLayout signalInfoLayout;

    private long mDirtyFlags = -1L;

    public BeidouSinalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BeidouSinalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.signalInfoLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root layout before the binding is stored as the root tag.
        this.signalInfoLayout.setTag(null);
        setRootTag(root);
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
            // There is nothing to refresh. Clearing the flag makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
}
