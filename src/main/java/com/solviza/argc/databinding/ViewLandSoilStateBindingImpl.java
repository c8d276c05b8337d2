/*
 * Binds two variables to the soil-state layout: the hasLandData flag toggles the soilInfoRoot
 * container, and the LandSoilInfo bean fills the elevation and slope text views. The constructor
 * maps 13 slots, tagging slots 1 to 3 and finding slots 4 to 12 by id, then calls invalidateAll.
 * Each setter stores its value, ORs its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock, and updates only the views
 * whose mask overlaps the snapshot. Bit 0x4 stands for a full refresh and is part of every mask.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewLandSoilStateBindingImpl extends ViewLandSoilStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 4 to 12 are resolved by view id. Each must equal the bindings[n] index used for
        // the same view in the super call below.
        sViewsWithIds.put(R.id.dataTableRoot, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.divider_v, 6);
        sViewsWithIds.put(R.id.radar_chart, 7);
        sViewsWithIds.put(R.id.soil_elev_title1, 8);
        sViewsWithIds.put(R.id.soil_slope_title1, 9);
        sViewsWithIds.put(R.id.soil_type_title, 10);
        sViewsWithIds.put(R.id.soil_type_value, 11);
        sViewsWithIds.put(R.id.title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewLandSoilStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slot 0 for the root, slots 1 to 3 for the bound views and slots 4 to 12
        // for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewLandSoilStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are not in sViewsWithIds, so mapBindings fills them from the views' binding
        // tags. These are the three views that executeBindings writes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.solviza.view.land.soil.LandSoilRadarChart) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tags from the three bound views once they are mapped, as was done for
        // the root.
        this.soilInfoRoot.setTag(null);
        this.soilElevTitle2.setTag(null);
        this.soilSlopeTitle2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4. Because 0x4 lies in both masks,
                // executeBindings rewrites the visibility and both texts. With both variables
                // still null, that gives GONE and null text.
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
        // Dispatches on the variable id from the BR class. A value of the wrong type throws
        // ClassCastException in the cast, and an unknown id returns false without changing state.
        if (com.solviza.argc.BR.hasLandData == variableId) {
            setHasLandData((Boolean) variable);
        }
        else if (com.solviza.argc.BR.soilInfo == variableId) {
            setSoilInfo((com.solviza.bean.LandSoilInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasLandData(@Nullable Boolean HasLandData) {
        this.mHasLandData = HasLandData;
        synchronized(this) {
            // Bits accumulate until the scheduled pass runs, so calling both setters first yields
            // one pass with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.hasLandData);
        super.requestRebind();
    }

    @Override
    public void setSoilInfo(@Nullable com.solviza.bean.LandSoilInfo SoilInfo) {
        this.mSoilInfo = SoilInfo;
        synchronized(this) {
            // Bit 0x2 marks only the text views as stale, so setting soilInfo leaves the
            // visibility of soilInfoRoot unchanged on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.soilInfo);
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
        Boolean hasLandData = mHasLandData;
        com.solviza.bean.LandSoilInfo soilInfo = mSoilInfo;
        // Mask 0x5 is hasLandData or full refresh. For example, setHasLandData(true) leaves flags
        // 0x1, 0x1 & 0x5 is 1 so the container becomes VISIBLE, and 0x1 & 0x6 is 0 so the texts
        // are skipped. A null or false hasLandData fails Boolean.TRUE.equals and yields GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.soilInfoRoot.setVisibility(java.lang.Boolean.TRUE.equals(hasLandData) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is soilInfo or full refresh. A null soilInfo writes null text and avoids
            // reading fields from a missing bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soilElevTitle2, soilInfo != null ? soilInfo.elev : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soilSlopeTitle2, soilInfo != null ? soilInfo.slope : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasLandData
        flag 1 (0x2L): soilInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
