/*
 * Concrete binding for widget_soil_info that turns the hasLandData input into the visibility of
 * three containers. setHasLandData stores the value, sets dirty bit 0x1, notifies listeners on id
 * 94 and requests a rebind, while invalidateAll sets bit 0x4 instead. executeBindings takes and
 * clears the dirty bits under the lock. If either bit was set, it compares the stored Boolean with
 * TRUE and FALSE and passes the results to BindingAdapters. setSoilInfo stores its value for
 * getSoilInfo.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class SoilLayoutBindingImpl extends SoilLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold views that mapBindings finds without these ids, so this id table
        // starts at slot 4.
        sViewsWithIds.put(R.id.radarChartParent, 4);
        sViewsWithIds.put(R.id.comprehensiveSoilFertilityView, 5);
        sViewsWithIds.put(R.id.isTimeTv, 6);
        sViewsWithIds.put(R.id.tv1_desc, 7);
        sViewsWithIds.put(R.id.soilAbundanceAndScarcityView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SoilLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slots 0 to 3, plus the five id slots 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SoilLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping is 0 soilRoot (the root), 1 radarChartParentLayout, 2 dataTableRootRoot,
        // and 3 the LinearLayout kept only in mboundView3.
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.ComprehensiveSoilFertilityView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solviza.view.SexTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solviza.monitoring.widget.SoilAbundanceAndScarcityView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the four views in slots 0 to 3 after mapBindings has read them.
        this.dataTableRootRoot.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.radarChartParentLayout.setTag(null);
        this.soilRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. executeBindings tests mask 0x5, so either this bit
                // or the 0x1 from setHasLandData triggers the visibility update.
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
        // Id 94 is the same id setHasLandData notifies on, and an unmatched id returns false so
        // the caller knows nothing was set.
        if (94 == variableId) {
            setHasLandData((Boolean) variable);
        }
        else if (255 == variableId) {
            setSoilInfo((com.solviza.bean.LandSoilInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSoilInfo(@Nullable com.solviza.bean.LandSoilInfo SoilInfo) {
        this.mSoilInfo = SoilInfo;
    }
    public void setHasLandData(@Nullable Boolean HasLandData) {
        this.mHasLandData = HasLandData;
        synchronized(this) {
            // Setting bit 0x1 before requestRebind means the next executeBindings sees work to do
            // even when invalidateAll has not run since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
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
            // Copying and zeroing the bits under the lock lets a setter that runs during this
            // update set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasLandData = mHasLandData;
        boolean mboundView3VisibleHasLandDataFalseViewGONELoggingViewGONEViewINVISIBLE = false;
        boolean dataTableRootRootViewVISIBLEViewINVISIBLE = false;
        boolean radarChartParentLayoutViewVISIBLEViewINVISIBLE = false;

        // For example, TRUE gives true, true, false for the three flags; FALSE gives false, false,
        // true; and null gives false for all three.
        if ((dirtyFlags & 0x5L) != 0) {
                    // a null value counts as neither true nor false
                    dataTableRootRootViewVISIBLEViewINVISIBLE = (hasLandData) == (Boolean.TRUE);
                    radarChartParentLayoutViewVISIBLEViewINVISIBLE = (hasLandData) == (Boolean.TRUE);
                    mboundView3VisibleHasLandDataFalseViewGONELoggingViewGONEViewINVISIBLE = (hasLandData) == (Boolean.FALSE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // dataTableRootRoot and radarChartParentLayout go through visibleOrInvisible, while
            // the container in mboundView3 goes through visibleOrGone with the opposite condition.
            com.solviza.binding.BindingAdapters.visibleOrInvisible(this.dataTableRootRoot, dataTableRootRootViewVISIBLEViewINVISIBLE);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.mboundView3, mboundView3VisibleHasLandDataFalseViewGONELoggingViewGONEViewINVISIBLE);
            com.solviza.binding.BindingAdapters.visibleOrInvisible(this.radarChartParentLayout, radarChartParentLayoutViewVISIBLEViewINVISIBLE);
        }
    }
}
