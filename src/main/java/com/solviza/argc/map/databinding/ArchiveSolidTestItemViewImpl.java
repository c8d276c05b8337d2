/*
 * Concrete binding for the solid-test item layout. The constructor has mapBindings collect four
 * views into an array by id, casts each slot into its typed field, tags the root with this binding
 * and schedules a first pass. The layout has no variables or observed fields, so the dirty-flag
 * methods only track whether executeBindings has run since the last invalidation.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart;

public class ArchiveSolidTestItemViewImpl extends ArchiveSolidTestItemView {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.radarView lands in bindings[3] and becomes radarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_field_name, 1);
        sViewsWithIds.put(R.id.tv_opreate_time, 2);
        sViewsWithIds.put(R.id.radarView, 3);
    }

    /**
     * Every bit is set at creation, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ArchiveSolidTestItemViewImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ArchiveSolidTestItemViewImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0],
                (RadarChart) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        // Clears the root's tag, then setRootTag stores this binding on the root so it can later
        // be looked up from the view.
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flags is the whole pass.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId, although no variable is checked or stored.
        boolean variableSet = true;
        return variableSet;
    }

}
