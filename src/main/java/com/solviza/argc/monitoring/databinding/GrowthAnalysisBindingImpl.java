/*
 * Binds the views of the growth analysis screen. A static table gives each view id a slot from 1
 * to 19. mapBindings fills a 20-slot array from the inflated tree, and the private constructor
 * casts those slots to their widget types and hands them to the parent constructor. No variables
 * are kept, so the only binding state is the dirty-flag word. invalidateAll sets it to 0x1 and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solviza.argc.monitoring.R;

public class GrowthAnalysisBindingImpl extends GrowthAnalysisBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices the private constructor reads. Slot 0 is not
        // listed because the constructor reads it as the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.mapGroup, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.plus, 4);
        sViewsWithIds.put(R.id.reduce, 5);
        sViewsWithIds.put(R.id.rv_thematic, 6);
        sViewsWithIds.put(R.id.rv_date, 7);
        sViewsWithIds.put(R.id.o1, 8);
        sViewsWithIds.put(R.id.t1, 9);
        sViewsWithIds.put(R.id.o2, 10);
        sViewsWithIds.put(R.id.t2, 11);
        sViewsWithIds.put(R.id.o3, 12);
        sViewsWithIds.put(R.id.t3, 13);
        sViewsWithIds.put(R.id.o4, 14);
        sViewsWithIds.put(R.id.t4, 15);
        sViewsWithIds.put(R.id.o5, 16);
        sViewsWithIds.put(R.id.t5, 17);
        sViewsWithIds.put(R.id.dataList, 18);
        sViewsWithIds.put(R.id.emptyView, 19);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public GrowthAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must be one more than the highest slot, 19, so every listed id has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GrowthAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.solviza.monitoring.widget.EmptyView) bindings[19]
            , (com.solviza.map.impl.AmapView) bindings[3]
            , (com.solviza.argc.monitoring.ui.widget.MapGroup) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // A null slot 0 would make the setTag call below throw a NullPointerException, since the
        // cast itself lets null through.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit before this line. Calling this
        // last lets the first rebind see a binding whose fields are all assigned.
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

    /**
     * Accepts any id and stores nothing, because this class has no bindable variables to route it
     * to.
     */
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
        // Only resets the flags; with no variables there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
