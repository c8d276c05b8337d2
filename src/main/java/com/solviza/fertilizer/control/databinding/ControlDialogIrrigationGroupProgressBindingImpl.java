package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

/**
 * Looks up the progress dialog's 15 views once and wires the shared click listener in
 * executeBindings, tracking pending work in lock-guarded dirty bits.
 */
public class ControlDialogIrrigationGroupProgressBindingImpl extends ControlDialogIrrigationGroupProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 6 to 14. Slots 0 to 5 (root frame, both containers, both
        // buttons and the placeholder) are found through their layout tags.
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvExecuteTimes, 7);
        sViewsWithIds.put(R.id.tvWheelIrrigationGroup, 8);
        sViewsWithIds.put(R.id.circleProgressView, 9);
        sViewsWithIds.put(R.id.tvProgressStatus, 10);
        sViewsWithIds.put(R.id.countTimeView, 11);
        sViewsWithIds.put(R.id.arcProgressRealTimePressure, 12);
        sViewsWithIds.put(R.id.arcProgressRealTimeFlow, 13);
        sViewsWithIds.put(R.id.clProgressList, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControlDialogIrrigationGroupProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indices 0 to 14, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ControlDialogIrrigationGroupProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order. For example, slot 13 goes
        // to arcProgressRealTimeFlow and slot 12 to arcProgressRealTimePressure, the reverse of
        // their order in the id table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.solviza.fertilizer.control.ui.view.ArcProgressChartView) bindings[13]
            , (com.solviza.fertilizer.control.ui.view.ArcProgressChartView) bindings[12]
            , (com.solviza.center.widget.IconButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.solviza.fertilizer.control.ui.view.CircularProgressView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.solviza.fertilizer.control.ui.view.CountDownView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is a FrameLayout, held only in this private field because the base class
        // exposes no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vgContent.setTag(null);
        this.vgButtons.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        // Clears the tags that located slots 0 to 5 now that the views are stored in fields.
        this.ViewPlaceHolder.setTag(null);
        setRootTag(root);
        // Ensures the first pass assigns the listener to the three views, even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which still passes the 0x3 test in
                // executeBindings.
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
        // Only BR.onClick is accepted, and the value is cast to View.OnClickListener. Other ids
        // return false.
        if (com.solviza.fertilizer.control.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Example: setOnClick(listener) sets bit 0x1; the next pass sees 0x1 & 0x3 nonzero and
            // assigns listener to all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.fertilizer.control.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing can trigger a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a setOnClick arriving mid-pass set a new
            // bit and request another rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // One listener serves three views, so the handler has to check the clicked view's id to
        // tell btnLeft, btnRight and ViewPlaceHolder apart.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLeft.setOnClickListener(onClick);
            this.btnRight.setOnClickListener(onClick);
            this.ViewPlaceHolder.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
