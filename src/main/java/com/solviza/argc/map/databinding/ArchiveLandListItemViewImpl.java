/*
 * Concrete binding for the land list row. mapBindings walks the inflated tree once and fills a
 * two-slot array: slot 0 is the root LinearLayout and slot 1 is the view with id tv_name, which
 * the parent stores as tvName. No variables or observed fields exist, so the overrides below only
 * keep the dirty flag that ViewDataBinding consults.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public class ArchiveLandListItemViewImpl extends ArchiveLandListItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This slot must match the index read in the private constructor, and the count 2 given to
        // mapBindings must exceed the highest slot.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a rebind is pending from creation; invalidateAll narrows it to
     * bit 0 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ArchiveLandListItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ArchiveLandListItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under this binding's lock, the same one hasPendingBindings and executeBindings
            // take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
