/*
 * Backs the detection analysis item. mapBindings fills twenty-three slots: slot 0 with the
 * CardView root, and slots 1 to 22 through the id table. The constructor hands them all to
 * ItemDetectionAnalysisBinding. No variables or expressions are bound, so the dirty-flag cycle
 * only records that a pass is due: invalidateAll sets bit 0, hasPendingBindings reports it, and
 * executeBindings clears it without touching a view.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public class ItemDetectionAnalysisBindingImpl extends ItemDetectionAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 22 in layout order. Slot 0 is the root, found by its binding tag, so
        // it is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivLocationLabel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        // The view with id layout is stored in the parent's layout_2 field.
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.ll_farm_name, 7);
        sViewsWithIds.put(R.id.tv_farm_name, 8);
        sViewsWithIds.put(R.id.ll_land_name, 9);
        sViewsWithIds.put(R.id.tv_land_name, 10);
        sViewsWithIds.put(R.id.ll_crop_name, 11);
        sViewsWithIds.put(R.id.tv_crop_name, 12);
        sViewsWithIds.put(R.id.ll_samplenumber, 13);
        sViewsWithIds.put(R.id.tv_samplenumber, 14);
        sViewsWithIds.put(R.id.ll_sampleName, 15);
        sViewsWithIds.put(R.id.tv_service_center, 16);
        sViewsWithIds.put(R.id.ll_people_name, 17);
        sViewsWithIds.put(R.id.tv_people_name, 18);
        sViewsWithIds.put(R.id.ll_abnormal_type, 19);
        sViewsWithIds.put(R.id.tv_abnormal_type, 20);
        sViewsWithIds.put(R.id.tv_desc, 21);
        sViewsWithIds.put(R.id.listview, 22);
    }

    public ItemDetectionAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemDetectionAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to CardView here, so a different root type in the layout makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The root is also the cardMonitoringOfSoilMoisture field, so its binding tag is cleared
        // through that field and no separate root reference is kept.
        this.cardMonitoringOfSoilMoisture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so one invalidateAll leaves exactly one pending pass.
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
        // No variable is stored. The method reports true whatever id or value it receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so the pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
