/*
 * Builds a ComprehensiveSoilFertilityViewBinding from an inflated tree and keeps the rebind
 * bookkeeping for a layout that binds no data. The public constructor lets mapBindings collect
 * every view in a single walk. The private constructor then casts each array slot into the right
 * field and keeps the FrameLayout root for itself. invalidateAll, hasPendingBindings and
 * executeBindings all share mDirtyFlags under the instance lock.
 */
package com.solviza.monitoring.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.widget.R;

public class ComprehensiveSoilFertilityViewBindingImpl extends ComprehensiveSoilFertilityViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.soil_chart_no_data, 1);
        sViewsWithIds.put(R.id.soil_chart_have_data, 2);
        sViewsWithIds.put(R.id.soil_info_radar, 3);
        sViewsWithIds.put(R.id.vg_score, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_soil_level, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv_soil_score, 8);
        sViewsWithIds.put(R.id.v_tips_line, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComprehensiveSoilFertilityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComprehensiveSoilFertilityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the first argument, soilChartHaveData, is
        // bindings[2], and tvSoilScore is bindings[8] because tv_soil_score maps to 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.solviza.monitoring.widget.radar_pkg.charts.RadarChart) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The FrameLayout root has no public field, so it is held here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's plain tag and calling setRootTag lets a later lookup by this view
        // find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first bind as pending straight away.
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
            // No variable is held; every id still returns true.
            return variableSet;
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
            // The flags are swapped to zero inside the lock; nothing else depends on the copied
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
