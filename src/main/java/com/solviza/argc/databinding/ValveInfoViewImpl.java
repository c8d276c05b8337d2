/*
 * Fills a valve information view from a valve object and a shared click listener. The public
 * constructor maps 18 slots: slots 0–5 are tagged views and slots 6–17 are views found only by id
 * through sViewsWithIds. The private constructor passes them to the base class in its parameter
 * order and clears the tags on the six tagged views. setValve and setOnClickListener each store
 * their value, set their own dirty bit and request a rebind. executeBindings then uses masks to
 * update only the views that depend on the changed bits.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ValveInfoViewImpl extends ValveInfoView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that carry no binding tag. Each slot here, 6 to
        // 17, must stay below the size of 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_except_time, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.tv_level_label, 8);
        sViewsWithIds.put(R.id.tv_pressure, 9);
        sViewsWithIds.put(R.id.tv_scale_unit_label, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_switch_label, 12);
        sViewsWithIds.put(R.id.tv_valve_status_label, 13);
        sViewsWithIds.put(R.id.vg_chart, 14);
        sViewsWithIds.put(R.id.vg_valve_info, 15);
        sViewsWithIds.put(R.id.view_chart, 16);
        sViewsWithIds.put(R.id.view_gauge, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ValveInfoViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = root + 5 tagged views + 12 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ValveInfoViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not the slot order. For example,
        // slot 2 (a CardView) is passed first and slot 1 (an ImageButton) second, so moving a slot
        // means moving its cast as well.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.solviza.view.WaterLevelChart) bindings[16]
            , (com.solviza.view.GaugeView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the tagged views in slots 1 to 5. Their tags are cleared now that the fields
        // hold them.
        this.btnSwitch.setTag(null);
        this.btnExceptions.setTag(null);
        this.ivDropDown.setTag(null);
        this.tvValveId.setTag(null);
        this.tvGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It appears in both masks in executeBindings, so
                // every bound view is rewritten.
                mDirtyFlags = 0x4L;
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
        // The values are cast without checks, so passing an object of the wrong type for the valve
        // id or the listener id throws ClassCastException.
        if (com.solviza.argc.BR.valve == variableId) {
            setValve((com.solviza.bean.Valve) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValve(@Nullable com.solviza.bean.Valve Valve) {
        // Assigned outside the lock; only the flag update is synchronized.
        this.mValve = Valve;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.valve);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Both values are read after the flags are taken, so a setter that runs after this point
        // sets its bit again and causes another pass.
        com.solviza.bean.Valve valve = mValve;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is the listener bit (0x2) or the full-refresh bit (0x4). Example: after setValve
        // alone the flags are 0x1, and 0x1 & 0x6 is 0, so the three listeners are left as they are
        // while the texts below are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSwitch.setOnClickListener(onClickListener);
            this.btnExceptions.setOnClickListener(onClickListener);
            this.ivDropDown.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the valve bit (0x1) or the full-refresh bit (0x4). A null valve writes null
            // text to both views instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValveId, valve != null ? valve.valveNo : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, valve != null ? valve.valveGroupName : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valve
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
