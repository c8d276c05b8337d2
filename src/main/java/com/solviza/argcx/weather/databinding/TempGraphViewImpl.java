/*
 * Concrete binding for the temperature graph layout, which has no variables. Construction asks
 * mapBindings for a two-slot array, takes the container from slot 0 and the chart from slot 1,
 * tags the root and requests a single rebind. The one dirty bit only marks that pass as pending.
 * executeBindings resets it without touching any view.
 */
package com.solviza.argcx.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.view.chart.WeatherCombinedChart;
import com.solviza.argc.weather.view.temprain.GraphContainerView;
import com.solviza.argcx.weather.R;

public class TempGraphViewImpl extends TempGraphView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chart id is mapped to slot 1, and the root container occupies slot 0.
        sViewsWithIds.put(R.id.bar_chart, 1);
    }
    // views
    @NonNull
    private final GraphContainerView containerView;

    public TempGraphViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 2 entries: the root and bar_chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TempGraphViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WeatherCombinedChart) bindings[1]
            );
        this.containerView = (GraphContainerView) bindings[0];
        // Once the views are mapped, the container's tag is cleared, and setRootTag stores this
        // binding on the root.
        this.containerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit (0x1L) with no variable behind it stays set until executeBindings
                // runs, which keeps hasPendingBindings true.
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
        // No variables are declared, so any id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so resetting the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
