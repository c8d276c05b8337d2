/*
 * Concrete binding for farm_land_tip that resolves seven views into an array and, on a rebind,
 * gives two of them background shapes through binding adapters. There are no variables or observed
 * fields. A single dirty flag, set at construction and by invalidateAll, decides whether
 * executeBindings applies the shapes. The adapter arguments are constants, so the shapes are
 * reapplied only after an invalidation, and hasPendingBindings reports whether that is still
 * outstanding.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FarmLandTipBindingImpl extends FarmLandTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 6 are found by id. Slots 1 and 2 (landTipBg and landTipAgain) have no id
        // entry here; mapBindings finds them through their view tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.land_tip_player, 3);
        sViewsWithIds.put(R.id.land_tip_remote, 4);
        sViewsWithIds.put(R.id.land_soil_state, 5);
        sViewsWithIds.put(R.id.land_tip_close, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FarmLandTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FarmLandTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.solviza.argc.video.imgvideo.ImgVideoPlayer) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // The tags were only needed for mapping, so they are cleared and do not stay on the views.
        this.landTipAgain.setTag(null);
        this.landTipBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. An invalidateAll that arrives during the
        // adapter calls sets 0x1 again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x1, and 0x1 & 0x1 is nonzero, so both
        // adapters run. A second call finds 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Two different BindingAdapters classes are called, one for each view. The numeric
            // arguments are fixed constants that are passed straight through.
            com.solviza.argc.common.binding.BindingAdapters.setViewBackgroundShape(this.landTipAgain, 16777215, 2.0F, -12602563, 1.0F);
            com.solviza.binding.BindingAdapters.setViewBackgroundShape(this.landTipBg, (int) 4294967295L, 10, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}
