/*
 * Shows a land's name and a soil record's elevation and slope in the land analysis share header.
 * Two setters feed it: setLand sets bit 0x1 of mDirtyFlags, setSoilInfo sets bit 0x2, and
 * invalidateAll sets 0x4, each followed by a rebind request. executeBindings takes and clears the
 * mask under the lock. It then rewrites only the texts whose source bit, or the refresh bit, is
 * set, so the two inputs may arrive in either order and at different times.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class LandAnalisisShareHeaderLayoutBindingImpl extends LandAnalisisShareHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four id-only views take slots 4 to 7. Slots 1 to 3 are the three text views bound to
        // data, found through binding tags.
        sViewsWithIds.put(R.id.iv_crop, 4);
        sViewsWithIds.put(R.id.tv_crop, 5);
        sViewsWithIds.put(R.id.tv_land_area_and_grop, 6);
        sViewsWithIds.put(R.id.tv_lat_lng_info, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LandAnalisisShareHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, three bound texts and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LandAnalisisShareHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each slot's
        // base field is set by its position in this list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.solviza.widget.TouchCopyTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLandName.setTag(null);
        this.tvAboveSeaLevel.setTag(null);
        this.tvDeclivity.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, writing all three texts even if neither input is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.solviza.argc.BR.land == variableId) {
            // Each recognised id goes to its own setter. Any other id returns false and changes
            // nothing.
            setLand((com.solviza.bean.LandWithDelBean) variable);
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
    public void setLand(@Nullable com.solviza.bean.LandWithDelBean Land) {
        // Null is accepted, and the next pass then blanks the land name.
        this.mLand = Land;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.land);
        super.requestRebind();
    }

    @Override
    public void setSoilInfo(@Nullable com.solviza.bean.LandSoilInfo SoilInfo) {
        // Only the soil bit is set, so a new soil record leaves the land name alone on the next
        // pass.
        this.mSoilInfo = SoilInfo;
        synchronized(this) {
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
        com.solviza.bean.LandWithDelBean land = mLand;
        com.solviza.bean.LandSoilInfo soilInfo = mSoilInfo;
        // Mask 0x5 combines the land bit and the refresh bit. Example: if only setSoilInfo was
        // called, the mask is 0x2, and 0x2 & 0x5 = 0, so the land name keeps its text. Meanwhile
        // 0x2 & 0x6 = 2 rewrites elevation and slope.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandName, land != null ? land.landName : null);
        }
        // Elevation and slope share mask 0x6, so they always change together and a null soilInfo
        // empties both.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboveSeaLevel, soilInfo != null ? soilInfo.elev : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeclivity, soilInfo != null ? soilInfo.slope : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): land
        flag 1 (0x2L): soilInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
