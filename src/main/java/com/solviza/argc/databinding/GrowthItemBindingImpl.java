/*
 * Binds the growth list item layout by mapping nine view slots and tracking two dirty bits.
 * Setting the pair marks bit 0 and requests a rebind. executeBindings then reads only pair.first.
 * From it, the pass derives the month text from the process date and a visibility flag from
 * whether that bean exists. Every other view is only exposed, never updated here.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class GrowthItemBindingImpl extends GrowthItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 hold views with IDs but no expressions. Slot 0 is the root and slot 1 is
        // the month text, the only view with bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.farm_growth_list_item_type_pic, 2);
        sViewsWithIds.put(R.id.farm_growth_list_item_phenophase_name, 3);
        sViewsWithIds.put(R.id.farm_growth_list_item_record_time, 4);
        sViewsWithIds.put(R.id.farm_growth_list_item_record_person_name, 5);
        sViewsWithIds.put(R.id.farm_growth_list_item_oval_pic, 6);
        sViewsWithIds.put(R.id.farm_growth_list_item_land_name, 7);
        sViewsWithIds.put(R.id.farm_growth_list_item_land_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GrowthItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 matches slots 0 through 8 used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GrowthItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The month view and the root were tagged only so they could be mapped. Their tags are
        // cleared here, and the root is kept in its own field because the parent does not expose
        // it.
        this.farmGrowthListItemMonth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone already satisfies the 0x3 test in executeBindings, so the
                // constructor's call forces the first pass even with no pair set.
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
        // This ID matches the one the setter sends to notifyPropertyChanged. For any other ID the
        // method returns false.
        if (185 == variableId) {
            setPair((android.util.Pair<com.solviza.argc.farming.bean.FarmListGroupBean, com.solviza.argc.farming.bean.FarmDetail>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPair(@Nullable android.util.Pair<com.solviza.argc.farming.bean.FarmListGroupBean, com.solviza.argc.farming.bean.FarmDetail> Pair) {
        this.mPair = Pair;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so it does not erase a pending full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the beans never trigger a rebind
        // on their own; only setPair or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String farmListGroupBeanProcessDate = null;
        boolean viewsOnsetVisibleOrGone = false;
        com.solviza.argc.farming.bean.FarmListGroupBean farmListGroupBean = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setPair call made during the
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.util.Pair<com.solviza.argc.farming.bean.FarmListGroupBean, com.solviza.argc.farming.bean.FarmDetail> pair = mPair;

        // When pair is null or pair.first is null, the flag is false and the date is null. When
        // pair.first exists, the flag is true and the date comes from getProcessDate. pair.second
        // is never read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pair != null) {
                    // read pair.first
                    farmListGroupBean = pair.first;
                }


                // read viewsOnsetVisibleOrGone = (pair.first) != null
                viewsOnsetVisibleOrGone = (farmListGroupBean) != null;
                // read (pair.first) != null ? pair.first.processDate : null
                farmListGroupBeanProcessDate = ((farmListGroupBean) != null) ? farmListGroupBean.getProcessDate() : null;
        }
        // Both derived values go to the same month view in one pass, so its text and its
        // visibility always come from the same pair.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farmGrowthListItemMonth, farmListGroupBeanProcessDate);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.farmGrowthListItemMonth, viewsOnsetVisibleOrGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pair
        flag 1 (0x2L): null
    flag mapping end*/
}
