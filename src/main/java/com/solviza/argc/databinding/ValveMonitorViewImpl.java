/*
 * Binds a map screen whose root is a FrameLayout, and its only binding is one click listener
 * shared by eight controls. The constructor maps 25 slots: slots 0–8 carry binding tags and slots
 * 9–24 are found by id through sViewsWithIds. It then passes 24 views to the base class and clears
 * the tags on the root and on the eight listener targets. setOnClickListener, also reached through
 * setVariable, stores the listener, sets bit 0x1 and requests a rebind. executeBindings gives the
 * listener to all eight controls whenever the listener bit or the full-refresh bit is set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ValveMonitorViewImpl extends ValveMonitorView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen views found only by id, each given a slot from 9 to 24. The map view is one of
        // them, at slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_water_level_legend, 9);
        sViewsWithIds.put(R.id.mapView, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv0, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv10, 14);
        sViewsWithIds.put(R.id.tv13, 15);
        sViewsWithIds.put(R.id.tv16, 16);
        sViewsWithIds.put(R.id.tv20, 17);
        sViewsWithIds.put(R.id.tv3, 18);
        sViewsWithIds.put(R.id.tv5, 19);
        sViewsWithIds.put(R.id.tv7, 20);
        sViewsWithIds.put(R.id.tv_unit_label, 21);
        sViewsWithIds.put(R.id.tv_valve_closed_legend, 22);
        sViewsWithIds.put(R.id.tv_valve_fault_legend, 23);
        sViewsWithIds.put(R.id.tv_valve_open_legend, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ValveMonitorViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 = root + 8 tagged views + 16 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ValveMonitorViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order: slot 9 is passed sixth, between
        // slots 5 and 6, so the casts are not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.solviza.map.impl.AmapView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnDeviceList.setTag(null);
        this.btnGlobal.setTag(null);
        this.btnMyLocation.setTag(null);
        this.btnZoomLarge.setTag(null);
        this.btnZoomSmall.setTag(null);
        // These eight cleared views are the same eight that executeBindings gives the listener to.
        this.mapIrrx.setTag(null);
        this.mapLand.setTag(null);
        this.mapRemote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the listener has bit 0x1.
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
        // Only the listener id is handled; any other id returns false and has no effect.
        if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag is set under the lock. executeBindings takes the
        // flags under the same lock before reading the field, so a pass that sees bit 0x1 uses
        // this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // eight controls receive whatever listener is stored, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDeviceList.setOnClickListener(onClickListener);
            this.btnGlobal.setOnClickListener(onClickListener);
            this.btnMyLocation.setOnClickListener(onClickListener);
            this.btnZoomLarge.setOnClickListener(onClickListener);
            this.btnZoomSmall.setOnClickListener(onClickListener);
            this.mapIrrx.setOnClickListener(onClickListener);
            this.mapLand.setOnClickListener(onClickListener);
            this.mapRemote.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
