/*
 * Concrete binding for the archive map view. Its constructor has mapBindings gather fifteen views
 * into an array, casts each slot into the matching field, tags the root with this binding and
 * schedules the first pass. The cluster manager is the only variable: setVariable routes
 * BR.clusterManager to setClusterManager, which just stores it. No view expression reads it, so
 * executeBindings only clears the dirty flags.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.widget.BottomSheetRecyclerView;

public class ArchiveViewBindingImpl extends ArchiveViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root
        // CoordinatorLayout and ids 1 to 14 take the rest, so the count of 15 passed to
        // mapBindings must grow with any new entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_solid_test, 1);
        sViewsWithIds.put(R.id.cb_plant_test, 2);
        sViewsWithIds.put(R.id.cb_look_field, 3);
        sViewsWithIds.put(R.id.tv_range_date, 4);
        sViewsWithIds.put(R.id.tv_choose_time, 5);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 6);
        sViewsWithIds.put(R.id.ll_dragger_title_layout, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.tv_farm_name, 10);
        sViewsWithIds.put(R.id.tv_lands, 11);
        sViewsWithIds.put(R.id.tv_look_all, 12);
        sViewsWithIds.put(R.id.rv_land, 13);
        sViewsWithIds.put(R.id.rv_List, 14);
    }

    /**
     * Every bit is set at creation, so hasPendingBindings is true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ArchiveViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    private ArchiveViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slots are passed in the parent constructor's order, not index order: cbLookField takes
        // bindings[3] (R.id.cb_look_field) while cbSolidTest takes bindings[1]. Each cast fails if
        // the layout changes that view's type.
        super(bindingComponent, root, 0, (CheckBox) bindings[3],
                (CheckBox) bindings[2], (CheckBox) bindings[1],
                (CoordinatorLayout) bindings[0], (LinearLayout) bindings[6],
                (LinearLayout) bindings[7], (RecyclerView) bindings[13],
                (BottomSheetRecyclerView) bindings[14], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[8]);
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // be found from the view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks the invalidation; any non-zero value keeps hasPendingBindings true
            // until the pass scheduled by requestRebind runs executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clusterManager == variableId) {
            setClusterManager((MapClusterManager) variable);
        } else {
            // Any other id is not a variable of this binding, so returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClusterManager(@Nullable MapClusterManager ClusterManager) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since nothing
        // in the layout reads it.
        this.mClusterManager = ClusterManager;
    }

}
