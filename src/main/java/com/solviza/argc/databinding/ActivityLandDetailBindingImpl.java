/*
 * Implements the land detail binding. The constructor finds all 22 view slots, hands 21 of them to
 * the parent, clears the tags on the bound views and marks every binding dirty. Each setter stores
 * its value, ORs in its own dirty bit, notifies observers of that property id and asks for a
 * rebind; setVariable routes the same ids to these setters. executeBindings snapshots and clears
 * the dirty bits under the lock, then refreshes only the view groups whose bits are set, so
 * setting one variable touches only the views that depend on it.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.bean.Land;

public class ActivityLandDetailBindingImpl extends ActivityLandDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 15 to 21 of the bindings array; these views receive no bindings here
     * and are only exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.land_detail_info, 15);
        sViewsWithIds.put(R.id.action_bar, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.iv_more, 18);
        sViewsWithIds.put(R.id.line_one_land_detail, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.fl_land_detail_fragment, 21);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Dirty bits are 0x1 isFromMapper, 0x2 land, 0x4 onClickListener, 0x8 farmCrop and 0x10
     * everything. The initial -1 keeps the binding pending until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityLandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 16 is
        // actionBar, 2 is btnReplaceLand and 1 is ivBack; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag of each view from slots 0 to 14 once it is held in a field; mboundView0
        // is assigned just before its own call.
        this.btnReplaceLand.setTag(null);
        this.ivBack.setTag(null);
        this.lineTwoLandDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLandCall.setTag(null);
        this.tvLandCrop.setTag(null);
        this.tvLandDelete.setTag(null);
        this.tvLandDetail.setTag(null);
        this.tvLandEdit.setTag(null);
        this.tvLandFarmName.setTag(null);
        this.tvLandFarmerName.setTag(null);
        this.tvLandGroup.setTag(null);
        this.tvLandName.setTag(null);
        this.tvLandNavigation.setTag(null);
        this.tvLandShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit. Every mask in executeBindings includes it, so the
                // first rebind writes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFarmCrop(@Nullable String farmCrop) {
        this.mFarmCrop = farmCrop;
        synchronized(this) {
            // OR keeps bits from other setters pending until the next executeBindings clears them
            // all together.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 68, the same id that setVariable routes to setFarmCrop.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setIsFromMapper(boolean isFromMapper) {
        this.mIsFromMapper = isFromMapper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setLand(@Nullable Land land) {
        this.mLand = land;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (120 == variableId) {
            // The cast unboxes, so a null or non-Boolean variable for id 120 throws instead of
            // returning false.
            setIsFromMapper((boolean) variable);
        }
        else if (138 == variableId) {
            setLand((com.solviza.argc.land.creator.bean.Land) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setFarmCrop((java.lang.String) variable);
        }
        else {
            // Unknown ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets a
        // fresh bit and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFromMapper = mIsFromMapper;
        Land land = mLand;
        View.OnClickListener onClickListener = mOnClickListener;
        String farmCrop = mFarmCrop;
        // These are the defaults when a mask is clear; in that case the matching view writes are
        // skipped too, so the defaults never reach a view.
        int tvLandDeleteAndroidVisi = 0;
        String landArea = null;
        String landAreaText = null;
        String landName = null;
        String farmName = null;
        String landGroupName = null;
        String userName = null;
        boolean farmCropNonNull = false;

        // Runs on isFromMapper (0x1) or full invalidation (0x10). For example, after
        // setIsFromMapper(true) alone dirtyFlags is 0x1, and 0x1 & 0x11 is nonzero, so visibility
        // becomes GONE while the 0x12, 0x14 and 0x18 blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= isFromMapper ? 0x40L : 0x20L;
                // the land actions are hidden when opened from the mapper
                tvLandDeleteAndroidVisi = isFromMapper ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // When land is null, the five fields keep their null defaults.
                if (land != null) {
                    // read land.landArea
                    landArea = land.landArea;
                    // read land.farmName
                    farmName = land.farmName;
                    // read land.landGroupName
                    landGroupName = land.landGroupName;
                    // read land.userName
                    userName = land.userName;
                    // read land.landName
                    landName = land.landName;
                }

                // read land.landArea + "亩"
                landAreaText = landArea + "亩";
        }
        // True whenever a crop string is present, even an empty one.
        if ((dirtyFlags & 0x18L) != 0) {
                    // read (farmCrop) != (null)
                    farmCropNonNull = (farmCrop) != (null);
        }
        // For example, setLand(x) sets only 0x2. Since 0x2 & 0x12 is nonzero these five texts
        // refresh, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so listeners and crop views are left
        // untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandDetail, landAreaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandFarmName, farmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandFarmerName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandGroup, landGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandName, landName);
        }
        // One listener serves all seven clickable views; passing null removes the listener from
        // each of them.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnReplaceLand.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.tvLandCall.setOnClickListener(onClickListener);
            this.tvLandDelete.setOnClickListener(onClickListener);
            this.tvLandEdit.setOnClickListener(onClickListener);
            this.tvLandNavigation.setOnClickListener(onClickListener);
            this.tvLandShare.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The divider and the crop text take the same flag, so both receive the same value;
            // setText runs even when farmCrop is null.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.lineTwoLandDetail, farmCropNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandCrop, farmCrop);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.tvLandCrop, farmCropNonNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // All four action texts share one visibility computed in the 0x11 block; tvLandCall
            // and btnReplaceLand are not set here and keep their layout visibility.
            this.tvLandDelete.setVisibility(tvLandDeleteAndroidVisi);
            this.tvLandEdit.setVisibility(tvLandDeleteAndroidVisi);
            this.tvLandNavigation.setVisibility(tvLandDeleteAndroidVisi);
            this.tvLandShare.setVisibility(tvLandDeleteAndroidVisi);
        }
    }
}
