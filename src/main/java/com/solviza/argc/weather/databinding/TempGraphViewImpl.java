/*
 * Concrete binding for the temperature graph. It finds eight views by id into slots 1 to 8 of a
 * nine-slot array, takes the NestedScrollView root from slot 0, and hands the views to
 * TempGraphView. It has no variables and observes no fields, so executeBindings only clears the
 * dirty flags. The views are never written here; their content comes from whoever holds the
 * binding.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.weather.R;

public class TempGraphViewImpl extends TempGraphView {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bar_chart, 1);
        sViewsWithIds.put(R.id.tv_temp_unit, 2);
        sViewsWithIds.put(R.id.bar_chart2, 3);
        sViewsWithIds.put(R.id.iShowInfo, 4);
        sViewsWithIds.put(R.id.iHandleLayout, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.view_drag, 7);
        sViewsWithIds.put(R.id.descript, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1;

    public TempGraphViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots: the root plus the eight views found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TempGraphViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that id has a different
        // type.
        super(bindingComponent, root, 0, (com.solviza.argc.weather.view.chart.WeatherCombinedChart) bindings[1], (com.solviza.argc.weather.view.chart.WeatherCombinedChart) bindings[3],
                (android.widget.TextView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.TextView) bindings[4],
                (com.github.mikephil.charting.charts.LineChart) bindings[6], (android.widget.TextView) bindings[2], (com.solviza.argc.weather.view.temprain.DragView) bindings[7]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit only feeds hasPendingBindings; no expression tests it.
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
        // No fields are observed, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions, so clearing the flags completes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
