/*
 * Concrete binding for the title item layout, which has no variables or observed fields, so
 * binding only tracks a single dirty flag. The constructor maps the two views from the root views,
 * clears their tags, tags the roots and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings then only resets the flag to clean.
 */
package com.solviza.center.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetItemTitleViewBindingImpl extends WidgetItemTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * invalidateAll; 0 means nothing waits.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // The layout has several root views, so bindings are mapped over all of them.
    public WidgetItemTitleViewBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View[] root) {
        // The layout has several root views. 2 is the number of bound views: slot 0 is itemTitle and
        // slot 1 is itemLineView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetItemTitleViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root view; 0 observed fields because the layout binds no
        // variables.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[0]
            , (View) bindings[1]
            );
        this.itemTitle.setTag(null);
        this.itemLineView.setTag(null);
        // Tags each root view with this binding so a later bind on any of them finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes the requested rebind run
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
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
            // There is nothing to write to the views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
