/*
 * Concrete binding for control_arc_progress_chart_view. It maps the root and five views that have
 * ids into six slots and hands them to the parent constructor in its parameter order. No variables
 * or observed fields are handled. Its single dirty bit is set when the binding is built and
 * cleared by executeBindings, and nothing is written to the views.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.ui.view.ArcProgressView;

public class ControlArcProgressChartViewBindingImpl extends ControlArcProgressChartViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this table; the private constructor must read the same indexes for
        // each cast.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.arcProgressView, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.ivIconLabel, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ControlArcProgressChartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at slot 0 plus five views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControlArcProgressChartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reordered to match the parent's parameters; for example, arcProgressView
        // comes from slot 2 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (ArcProgressView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it is mapped; setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and schedules a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so invalidation sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to apply, so a pass only zeroes the flags, and
            // hasPendingBindings then stays false until invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
