/*
 * Concrete binding for item_planting_service. A static table assigns each id a slot in a 17-entry
 * array that mapBindings fills while scanning the root. The private constructor then casts those
 * slots into the parent's fields, with slot 0 holding the root card. With no variables to bind,
 * the dirty flag only signals a pending rebind, and executeBindings just clears it.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.archives.R;

public class ItemPlantingServiceBindingImpl extends ItemPlantingServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 must line up with the casts in the private constructor; adding a view
        // means a new entry here, a larger array size and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.iv_icon1, 6);
        sViewsWithIds.put(R.id.tv_childbearingPeriod, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.iv_icon2, 9);
        sViewsWithIds.put(R.id.tv_crop, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.iv_icon3, 12);
        sViewsWithIds.put(R.id.tv_service, 13);
        sViewsWithIds.put(R.id.iv_icon4, 14);
        sViewsWithIds.put(R.id.tv_dc, 15);
        sViewsWithIds.put(R.id.listview, 16);
    }

    public ItemPlantingServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the object exists, so its array is handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPlantingServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, the first
        // ConstraintLayout comes from slot 5 and the RecyclerView from slot 16.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (Guideline) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (View) bindings[4]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        this.cardMonitoringOfSoilMoisture.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x1 set during construction, means executeBindings
            // has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets an invalidateAll that arrives afterwards keep its flag
            // for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
