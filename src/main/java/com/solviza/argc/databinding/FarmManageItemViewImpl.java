/*
 * Binds one farm-management list row. Six setters each store a value, set a bit in mDirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits and updates only the
 * affected views. Bits 0x1 to 0x20 follow isSelc, isSample, showFarmOrSwitch, pair,
 * onClickListener and farm, in that order, and 0x40 means refresh everything. Higher bits are set
 * only inside executeBindings, to record which branch of a condition was taken so that later steps
 * know which values to read. The farm's isDel value drives the name color, the farmer-type
 * background, the restore and edit controls and the form of the land-count text.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.binding.BindingAdapters;

public class FarmManageItemViewImpl extends FarmManageItemView  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound expression are found by id and put in fixed slots 12 to 15 of the
     * bindings array. The remaining slots, 0 to 11, are filled by mapBindings from the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.iv_land, 12);
        sViewsWithIds.put(R.id.iv_location, 13);
        sViewsWithIds.put(R.id.layout_farm_edit_parent, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout in slot 1 whose visibility follows pair.first.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings collects 16 views, in slots 0 to 15, from root. The private constructor then
     * hands them to the superclass.
     */
    public FarmManageItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FarmManageItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings used, or the cast fails or the wrong view is
        // bound. The 0 is the count of observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Once the tagged views are held in fields, their tags are cleared.
        this.farmToRestore.setTag(null);
        this.ivFarmLine.setTag(null);
        this.ivFarmStatus.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFarmEdit.setTag(null);
        this.tvFarmName.setTag(null);
        this.tvFarmSampleDesc.setTag(null);
        this.tvFarmerType.setTag(null);
        this.tvLandCount.setTag(null);
        this.tvLocation.setTag(null);
        // The root tag links the view back to this binding. invalidateAll then replaces the
        // all-ones initial value of mDirtyFlags with just 0x40, which schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x40. Every variable-driven mask in executeBindings includes it (0x61, 0x64, 0x48,
     * 0x60, 0x50, 0x44, 0x42), so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; executeBindings clears them all at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each numeric id to its setter, casting the value to that setter's parameter type. An
     * unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (126 == variableId) {
                setIsSelc((boolean) variable);
            }
            else if (125 == variableId) {
                setIsSample((boolean) variable);
            }
            else if (241 == variableId) {
                setShowFarmOrSwitch((boolean) variable);
            }
            else if (185 == variableId) {
                setPair((android.util.Pair<java.lang.Boolean, com.solviza.argc.common.bean.Farm>) variable);
            }
            else if (178 == variableId) {
                setOnClickListener((View.OnClickListener) variable);
            }
            else if (66 == variableId) {
                setFarm((com.solviza.argc.common.bean.Farm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows this order: store the value, set its own bit under the lock, notify
     * listeners with the same id setVariable uses, then request a rebind. isSelc owns bit 0x1.
     */
    @Override
    public void setIsSelc(boolean IsSelc) {
        this.mIsSelc = IsSelc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the visibility of tvFarmSampleDesc.
     */
    @Override
    public void setIsSample(boolean IsSample) {
        this.mIsSample = IsSample;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects ivFarmLine, farmToRestore and tvFarmEdit.
     */
    @Override
    public void setShowFarmOrSwitch(boolean ShowFarmOrSwitch) {
        this.mShowFarmOrSwitch = ShowFarmOrSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    /**
     * Bit 0x8: pair.first controls mboundView1 and pair.second controls llItem.
     */
    @Override
    public void setPair(@Nullable android.util.Pair<java.lang.Boolean, com.solviza.argc.common.bean.Farm> Pair) {
        this.mPair = Pair;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    /**
     * Bit 0x10: one listener is shared by farmToRestore, llItem and tvFarmEdit.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    /**
     * Bit 0x20 touches almost every view, because the texts, colors and deleted state all come
     * from farm.
     */
    @Override
    public void setFarm(@Nullable com.solviza.argc.common.bean.Farm Farm) {
        this.mFarm = Farm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during the pass
        // queues a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are snapshotted so the whole pass uses one consistent set of values.
        boolean isSelc = mIsSelc;
        boolean isSample = mIsSample;
        boolean showFarmOrSwitch = mShowFarmOrSwitch;
        android.util.Pair<java.lang.Boolean, com.solviza.argc.common.bean.Farm> pair = mPair;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.argc.common.bean.Farm farm = mFarm;
        int farmIsDel = 0;
        boolean visibleOrGoneLlItem = false;
        java.lang.String farmAddress = null;
        double farmArea = 0.0;
        java.lang.String farmFarmerType = null;
        int farmCount = 0;
        boolean visibleOrGoneIvFarmLine = false;
        java.lang.String farmName = null;
        boolean visibleOrGoneTvFarmEdit = false;
        boolean visibleOrGoneFarmToRestore = false;
        boolean visibleOrGoneIvFarmStatus = false;
        java.lang.String concatFarmerCount = null;
        java.lang.String landCountText = null;
        java.lang.String landCountDeletedText = null;
        java.lang.Boolean pairFirst = null;
        Farm pairSecond = null;
        boolean pairFirstNotNull = false;
        boolean farmIsDelEqual1 = false;
        boolean farmIsDelNotEqual1 = false;
        boolean pairFirstCast = false;
        Drawable drawableFarm17 = null;
        int farmNameTextColor = 0;
        boolean farmCountNotPositive = false;
        boolean farmAreaNotPositive = false;

        // When isSelc or farm changed, the branch of isSelc is recorded. 0x4000 asks the 0x4500
        // step to read farm.isDel != 1.
        if ((dirtyFlags & 0x61L) != 0) {
            if(isSelc) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // ivFarmLine shows when showFarmOrSwitch is false. That branch sets 0x100 and 0x400, so
        // both isDel comparisons get computed for the restore and edit controls.
        if ((dirtyFlags & 0x64L) != 0) {
            // read !showFarmOrSwitch
            visibleOrGoneIvFarmLine = !showFarmOrSwitch;
            if(visibleOrGoneIvFarmLine) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
        // A null pair leaves first and second null, which hides llItem and, through pairFirstCast,
        // mboundView1.
        if ((dirtyFlags & 0x48L) != 0) {
            if(pair != null) {
                // read pair.first, pair.second
                pairFirst = pair.first;
                pairSecond = pair.second;
            }
            pairFirstNotNull = (pairFirst) != (null);
            visibleOrGoneLlItem = (pairSecond) != (null);
            if(pairFirstNotNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // A null farm keeps isDel at 0, so it counts as not deleted and the name, type and address
        // texts bind to null.
        if ((dirtyFlags & 0x60L) != 0) {
            if(farm != null) {
                farmIsDel = farm.isDel;
                farmAddress = farm.address;
                farmFarmerType = farm.farmerType;
                farmName = farm.name;
            }

            // read farm.isDel == 1
            farmIsDelEqual1 = (farmIsDel) == (1);
            // 0x1000 selects the deleted form of the land-count text, and 0x800 the normal form.
            if(farmIsDelEqual1) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            if(farmIsDelEqual1) {
                drawableFarm17 = AppCompatResources.getDrawable(tvFarmerType.getContext(), R.drawable.my_farm_farmer_type_bg_del);
            }
            else {
                drawableFarm17 = AppCompatResources.getDrawable(tvFarmerType.getContext(), R.drawable.my_farm_farmer_type_bg);
            }
            // c_999999 is used when isDel is 1, and color_ff1a1a1a otherwise.
            farmNameTextColor = ViewDataBinding.getColorFromResource(tvFarmName, farmIsDelEqual1 ? R.color.c_999999 : R.color.color_ff1a1a1a);
        }
        // Re-reads isDel when only isSelc or showFarmOrSwitch changed, since the 0x60 block did
        // not run then and farmIsDel would still be 0.
        if ((dirtyFlags & 0x4500L) != 0) {
            if(farm != null) {
                farmIsDel = farm.isDel;
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                // read farm.isDel != 1
                farmIsDelNotEqual1 = (farmIsDel) != (1);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read farm.isDel == 1
                farmIsDelEqual1 = (farmIsDel) == (1);
                if((dirtyFlags & 0x60L) != 0) {
                    if(farmIsDelEqual1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // A null pair.first counts as false, so mboundView1 is hidden.
        if ((dirtyFlags & 0x48L) != 0) {
            // read pair.first, only when it is set
            pairFirstCast = pairFirstNotNull ? pairFirst.booleanValue() : false;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: showFarmOrSwitch false with isDel 1 shows farmToRestore and hides
            // tvFarmEdit. With isDel 0 it is the reverse. With showFarmOrSwitch true, both are
            // hidden.
            visibleOrGoneFarmToRestore = visibleOrGoneIvFarmLine ? farmIsDelEqual1 : false;
            visibleOrGoneTvFarmEdit = visibleOrGoneIvFarmLine ? farmIsDelNotEqual1 : false;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // ivFarmStatus shows only for a selected row whose farm does not have isDel equal to
            // 1.
            visibleOrGoneIvFarmStatus = isSelc ? farmIsDelNotEqual1 : false;
        }
        // Count and area are read only for the branch chosen earlier: 0x800 builds the plain text,
        // and 0x1000 checks for values at or below zero.
        if ((dirtyFlags & 0x1800L) != 0) {
            if(farm != null) {
                farmCount = farm.count;
                farmArea = farm.area;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // Example: count 3 and area 2.5 give 3 and 2.5 around the fixed suffixes. A double
                // always prints with a decimal point, so area 4 shows as 4.0.
                landCountText = farmCount + "个地块，" + farmArea + "亩";
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                farmCountNotPositive = (farmCount) <= (0);
                farmAreaNotPositive = (farmArea) <= (0.0);
                if(farmCountNotPositive) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if(farmAreaNotPositive) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Example: count 0 and area 1.5 put "--" in the count slot and 1.5 in the area slot. The
        // casts to Object let either a string or a number be appended.
        if ((dirtyFlags & 0x1000L) != 0) {
            // deleted farms show "--" for missing count or area
            landCountDeletedText = (farmCountNotPositive ? "--" : (java.lang.Object) Integer.valueOf(farmCount)) + "个地块，"
                    + (farmAreaNotPositive ? "--" : (java.lang.Object) Double.valueOf(farmArea)) + "亩";
        }
        // Each form was built only on its own branch, so the one not chosen stays null and is
        // never shown.
        if ((dirtyFlags & 0x60L) != 0) {
            if(farmIsDelEqual1) {
                concatFarmerCount = landCountDeletedText;
            }
            else {
                concatFarmerCount = landCountText;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.visibleOrGone(this.farmToRestore, visibleOrGoneFarmToRestore);
            BindingAdapters.visibleOrGone(this.tvFarmEdit, visibleOrGoneTvFarmEdit);
        }
        // Runs when the listener or everything changed. A null listener removes the click handlers
        // from all three views.
        if ((dirtyFlags & 0x50L) != 0) {
            this.farmToRestore.setOnClickListener(onClickListener);
            this.llItem.setOnClickListener(onClickListener);
            this.tvFarmEdit.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.visibleOrGone(this.ivFarmLine, visibleOrGoneIvFarmLine);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.visibleOrGone(this.ivFarmStatus, visibleOrGoneIvFarmStatus);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.visibleOrGone(this.llItem, visibleOrGoneLlItem);
            BindingAdapters.visibleOrGone(this.mboundView1, pairFirstCast);
        }
        // Farm-driven text, color and background are written together, only when farm changed or a
        // full refresh is pending.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvFarmName, farmName);
            this.tvFarmName.setTextColor(farmNameTextColor);
            ViewBindingAdapter.setBackground(this.tvFarmerType, drawableFarm17);
            TextViewBindingAdapter.setText(this.tvFarmerType, farmFarmerType);
            TextViewBindingAdapter.setText(this.tvLandCount, concatFarmerCount);
            TextViewBindingAdapter.setText(this.tvLocation, farmAddress);
        }
        // tvFarmSampleDesc visibility depends on isSample alone.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.visibleOrGone(this.tvFarmSampleDesc, isSample);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
