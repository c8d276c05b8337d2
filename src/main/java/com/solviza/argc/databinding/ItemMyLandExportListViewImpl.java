/*
 * Binds one list row for a land entry from a nullable Pair whose first part is the group and
 * second part is the land. The pair drives which views are visible, the group name, the crop text
 * and its color, and a checkbox-style image. setPair sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings later copies and clears mDirtyFlags under the
 * instance lock, then reads the pair and updates the views if either bit was set. The click
 * listener is only stored, so changing it alone never causes a rebind.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;

public class ItemMyLandExportListViewImpl extends ItemMyLandExportListView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the array built by mapBindings. These six views get slots 7 to
        // 12; slots 0 to 6 are filled without an entry here.
        sViewsWithIds.put(R.id.btn_edit, 7);
        sViewsWithIds.put(R.id.view_land_shape, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.btn_reset_del_land, 10);
        sViewsWithIds.put(R.id.tv_edit, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemMyLandExportListViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, which covers the highest index, 12, read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects. Slot 3, the ImageView, has no
     * parent field, so it is kept here as mboundView3.
     */
    private ItemMyLandExportListViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (com.solviza.widget.lands.PolygonShapeViewGroup) bindings[8]
            );
        // Clears the tags of the views from slots 0 to 6. The id-mapped views in slots 7 to 12 are
        // left as they are.
        this.content.setTag(null);
        this.iCropTv.setTag(null);
        this.item.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvLandArea.setTag(null);
        this.tvLandName.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row is filled even if setPair is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces any pending bits rather than being OR-ed in. executeBindings
                // handles it like a pair change because both fall under mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 185 is the id for pair and 178 the id for onClickListener. Any other id returns false so
        // the caller can try elsewhere. A value that is not a Pair or not the listener type fails
        // with ClassCastException.
        if (185 == variableId) {
            setPair((android.util.Pair<com.solviza.argc.land.creator.bean.LandGroupVo, com.solviza.argc.land.creator.bean.LandVo>) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((com.solviza.argc.land.creator.callback.OnItemChildViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPair(@Nullable android.util.Pair<com.solviza.argc.land.creator.bean.LandGroupVo, com.solviza.argc.land.creator.bean.LandVo> Pair) {
        // Only the dirty bit is guarded; the field itself is written outside the lock. Property
        // 185 is announced before the rebind is requested.
        this.mPair = Pair;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.solviza.argc.land.creator.callback.OnItemChildViewClickListener onClickListener) {
        // Sets no dirty bit, sends no notification and requests no rebind, and executeBindings
        // never reads the listener.
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the bind
            // sets fresh bits, which cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pairLandCrop = null;
        android.util.Pair<com.solviza.argc.land.creator.bean.LandGroupVo, com.solviza.argc.land.creator.bean.LandVo> pair = mPair;
        java.lang.String pairGroupVoName = null;
        android.graphics.drawable.Drawable tvLandAreaAndroidDrawableAppcompatAppCompatResourcesGetDrawableTvLandAreaGetContextPairLa = null;
        int tvLandAreaAndroidColorColor_ff6c768eICropTvAndroidColorColor_C6CAD3ICropTvAndroidColorColor_ff6c768e = 0;
        boolean pairGroupVoInt0GroupNull = false;
        java.lang.String pairLandCropText = null;
        boolean pairLandCropUtilsIsEmptyPairLandCrop = false;
        com.solviza.argc.land.creator.bean.LandVo pairLand = null;
        boolean pairLandSelected = false;
        com.solviza.argc.land.creator.bean.LandGroupVo pairGroupVo = null;
        boolean pairLandNull = false;

        // Mask 0x5 is the pair bit 0x1 plus the invalidate bit 0x4; if neither is set, no view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null pair leaves both land and group null. That hides content, tvLandArea,
                // tvLandName and tvGroupName, and treats the crop as empty. Example: a group of
                // null and a land with selected false and an empty crop give a hidden group name,
                // placeholder crop text in color_C6CAD3, and the unchecked image.
                if (pair != null) {
                    // read pair.second
                    pairLand = pair.second;
                    // read pair.first
                    pairGroupVo = pair.first;
                }

                // read pair.second != null
                pairLandNull = (pairLand) != (null);
                // read pair.first != null
                pairGroupVoInt0GroupNull = (pairGroupVo) != (null);

                if (pairLand != null) {
                    // read pair.second.selected
                    pairLandSelected = pairLand.selected;
                }
                if (pairLand != null) {
                    // read pair.second.crop
                    pairLandCrop = pairLand.crop;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pairLandSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read pair.first.name
                pairGroupVoName = pairGroupVo != null ? pairGroupVo.name : null;
                // read ObjectUtils.isEmpty(pair.second.crop)
                pairLandCropUtilsIsEmptyPairLandCrop = ObjectUtils.isEmpty(pairLandCrop);
                // Loads the drawable on every bind through AppCompatResources with mboundView3's
                // context: the checked image when the land is selected, otherwise the normal one.
                if (pairLandSelected) {
                    // read AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.argclib_farming_checkbox_checked_small)
                    tvLandAreaAndroidDrawableAppcompatAppCompatResourcesGetDrawableTvLandAreaGetContextPairLa = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.argclib_farming_checkbox_checked_small);
                }
                else {
                    // read AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.argclib_farming_checkbox_normal_small)
                    tvLandAreaAndroidDrawableAppcompatAppCompatResourcesGetDrawableTvLandAreaGetContextPairLa = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.argclib_farming_checkbox_normal_small);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pairLandCropUtilsIsEmptyPairLandCrop) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read crop empty ? @color/color_C6CAD3 : @color/color_ff6c768e
                tvLandAreaAndroidColorColor_ff6c768eICropTvAndroidColorColor_C6CAD3ICropTvAndroidColorColor_ff6c768e = getColorFromResource(iCropTv, pairLandCropUtilsIsEmptyPairLandCrop ? R.color.color_C6CAD3 : R.color.color_ff6c768e);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read crop empty ? "暂无作物" : pair.second.crop
                pairLandCropText = (pairLandCropUtilsIsEmptyPairLandCrop ? "暂无作物" : pairLandCrop);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // content, tvLandArea and tvLandName are shown or gone together depending on whether
            // the land is non-null. tvGroupName depends on the group. tvLandArea and tvLandName
            // get no text here.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.content, pairLandNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iCropTv, pairLandCropText);
            this.iCropTv.setTextColor(tvLandAreaAndroidColorColor_ff6c768eICropTvAndroidColorColor_C6CAD3ICropTvAndroidColorColor_ff6c768e);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, tvLandAreaAndroidDrawableAppcompatAppCompatResourcesGetDrawableTvLandAreaGetContextPairLa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, pairGroupVoName);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvGroupName, pairGroupVoInt0GroupNull);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvLandArea, pairLandNull);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvLandName, pairLandNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
