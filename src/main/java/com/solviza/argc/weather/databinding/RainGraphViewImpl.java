/*
 * Wires a rain-graph layout to typed view fields: the static id table maps each view id to a slot,
 * mapBindings fills an eight-slot array from the root, and the private constructor casts slots 1
 * to 7 into the superclass fields. Pending work is tracked in a dirty-flag word that invalidateAll
 * sets and executeBindings clears, both under the instance lock.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public class RainGraphViewImpl extends RainGraphView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Table values are indexes into the bindings array; slot 0 holds the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_chart, 1);
        sViewsWithIds.put(R.id.tv_rain_unit, 2);
        sViewsWithIds.put(R.id.bar_chart2, 3);
        sViewsWithIds.put(R.id.iShowInfo, 4);
        sViewsWithIds.put(R.id.iHandleLayout, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.view_drag, 7);
    }

    @NonNull
    private final View mboundView0;

    public RainGraphViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven mapped ids, so adding a view needs a table entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RainGraphViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.argc.weather.view.chart.WeatherCombinedChart) bindings[1]
            , (com.solviza.argc.weather.view.chart.WeatherCombinedChart) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.solviza.argc.weather.view.temprain.DragView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking all state dirty queues a first binding pass for the new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings report true.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to bind, so a pass only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
