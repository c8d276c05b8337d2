/*
 * Concrete binding for the agricultural gas disasters layout; it resolves seven views and, on a
 * binding pass after invalidation, sets a fixed title on titleView. mapBindings fills a 7-slot
 * array: slot 0 is the ConstraintLayout root, slot 1 is titleView, and slots 2 to 6 come from the
 * id table. executeBindings takes and clears the flags under the object's lock and applies the
 * title only when bit 0x1 was set.
 */
package com.solviza.argc.monitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.monitor.R;

public class AgriculturalGasDisastersBindingImpl extends AgriculturalGasDisastersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent here: the root and titleView are located by their tags, not by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.group1, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AgriculturalGasDisastersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AgriculturalGasDisastersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.solviza.argc.monitor.ui.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Keeps the root in a private field, since no base-class field refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the two views found by tag once they have been resolved.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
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
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a bit that invalidateAll sets
        // during this pass for the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x1, and 0x1 & 0x1 != 0, so the title is applied; a
        // later pass with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Static method on TitleView, given the fixed title text, false, and null for the last
            // three arguments.
            com.solviza.argc.monitor.ui.view.TitleView.setTitleText(this.titleView, (java.lang.String)"农气灾害", (boolean)false, (java.lang.Boolean)null, (java.lang.String)null, (android.graphics.drawable.Drawable)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
