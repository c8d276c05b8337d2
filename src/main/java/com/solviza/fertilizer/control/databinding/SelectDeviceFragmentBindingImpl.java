/*
 * Concrete binding for the device-selection fragment. It finds the eight views and keeps both
 * section titles in step with the name variable. Dirty bit 0x1 means setName was called and bit
 * 0x2 means invalidateAll was called. The binding pass reacts to either bit by prefixing the
 * current name with two fixed strings and pushing the results into the selected and to-be-selected
 * TitleViews on a transparent background. The flags are always read and cleared under the instance
 * lock. setVariable also accepts the name by its BR id and reports whether the id was known.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class SelectDeviceFragmentBindingImpl extends SelectDeviceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views are reached by id. The root (0) and the two TitleViews (1 and 2) are
        // found through their layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.selectedListView, 4);
        sViewsWithIds.put(R.id.toBeSelectedListView, 5);
        sViewsWithIds.put(R.id.llBottomView, 6);
        sViewsWithIds.put(R.id.btnAdd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SelectDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each view index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.center.widget.IconButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.solviza.center.widget.TitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solviza.center.widget.TitleView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedTitle.setTag(null);
        this.toBeSelectedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask, so the titles are
                // rebuilt even if setName was never called.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The bit is set under the lock so that it cannot slip in between the snapshot and the
            // clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the name property and then schedules the titles to be rebuilt
        // on the next pass.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name is read after the flags are cleared. If setName runs at the same time, this
        // pass may already use the new value, and a second pass follows anyway.
        java.lang.String name = mName;
        java.lang.String stringValueOfToBeSelected1 = null;
        java.lang.String stringValueOfSelected0 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Plain string concatenation is used, so a null name produces each prefix followed by
            // the text "null", and an empty name leaves the prefix alone.
            stringValueOfToBeSelected1 = ("待选" + name);
            stringValueOfSelected0 = ("已选" + name);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both titles are written in the same pass with the same flags, so they never show
            // text built from different names.
            com.solviza.center.widget.TitleView.setTitleText(this.selectedTitle, stringValueOfSelected0, null, java.lang.Boolean.TRUE, null, null, null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(selectedTitle, com.solviza.argc.common.R.color.transparent)));
            com.solviza.center.widget.TitleView.setTitleText(this.toBeSelectedTitle, stringValueOfToBeSelected1, null, java.lang.Boolean.TRUE, null, null, null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(toBeSelectedTitle, com.solviza.argc.common.R.color.transparent)));
        }
    }
}
