/*
 * Implements the home-page binding by recording changed variables as bits in a mask and writing
 * only the affected views on the next rebind. Each setter except setFarmCrop stores its value, ORs
 * in a bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings then snapshots and clears the mask. For each flagged group it recomputes the
 * texts, the crop image, the function row's visibility or the click listeners. The constructor
 * maps the inflated tree into a 17-slot array, clears the binding tags, and calls invalidateAll so
 * that the first pass writes every group.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;
import com.solviza.binding.BindingAdapters;

public class LandDetailHomePageBindingImpl extends LandDetailHomePageBinding {

    /**
     * Null because no included layout needs its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an ID but no binding expression to slots 13–16 of the bindings
        // array. Views with expressions fill slots 0–12 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pre, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.MagicIndicator, 15);
        sViewsWithIds.put(R.id.vp_farm_growth_list, 16);
    }
    /**
     * The root FrameLayout from slot 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LandDetailHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 17 covers slot indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LandDetailHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order; for example, slot 8
        // is iFuncLayout and slot 1 is ivCrop. A local field count of 0 means no observable
        // objects are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.solviza.widget.TouchCopyTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Binding tags were needed only so mapBindings could locate these views, and they are
        // cleared once mapping is done.
        this.iFuncLayout.setTag(null);
        this.ivCrop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAboveSeaLevel.setTag(null);
        this.tvCrop.setTag(null);
        this.tvDeclivity.setTag(null);
        this.tvLandAreaAndGrop.setTag(null);
        this.tvLandName.setTag(null);
        this.tvLatLngInfo.setTag(null);
        this.tvNewDel.setTag(null);
        this.tvNewEdit.setTag(null);
        this.tvNewNavig.setTag(null);
        this.tvNewShare.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" bit. Every group test in executeBindings includes it (0x21,
                // 0x22, 0x24, 0x28), so setting this one bit makes every group rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs 120, 138, 255 and 178 match the IDs each setter passes to notifyPropertyChanged.
        // Any unknown ID returns false, which tells the caller that this layout has no such
        // variable.
        if (120 == variableId) {
            // Unboxing a null variable here throws NullPointerException.
            setIsFromMapper((boolean) variable);
        }
        else if (138 == variableId) {
            setLand((com.solviza.bean.LandWithDelBean) variable);
        }
        else if (255 == variableId) {
            setSoilInfo((com.solviza.bean.LandSoilInfo) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setFarmCrop((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmCrop(@Nullable String FarmCrop) {
        // Only stores the value; unlike the other setters, it sets no bit and requests no rebind.
        this.mFarmCrop = FarmCrop;
    }
    @Override
    public void setIsFromMapper(boolean IsFromMapper) {
        this.mIsFromMapper = IsFromMapper;
        synchronized(this) {
            // Bit 0x1 marks the function-row visibility for recompute. The lock is the same one
            // executeBindings takes to read and clear the mask, so no bit is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setters called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setLand(@Nullable com.solviza.bean.LandWithDelBean Land) {
        this.mLand = Land;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setSoilInfo(@Nullable com.solviza.bean.LandSoilInfo SoilInfo) {
        this.mSoilInfo = SoilInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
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
            // The mask is copied and cleared under the lock, so bits set by setters during this
            // pass count toward the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every group in this pass uses the same values.
        boolean isFromMapper = mIsFromMapper;
        LandWithDelBean land = mLand;
        LandSoilInfo soilInfo = mSoilInfo;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isFromMapperNot = false;
        String crop = null;
        String cropIcon = null;
        String landArea = null;
        String landGroupName = null;
        String longitude = null;
        String latitude = null;
        String landName = null;
        String latlonInfo = null;
        String landAreaAndGroup = null;
        boolean soilInfoNotNull = false;
        String slopeFormat = null;
        String elevFormat = null;
        String declivity = null;
        String aboveSeaLevel = null;
        String declivityText = null;
        String aboveSeaLevelText = null;

        // 0x21 means the isFromMapper bit or the all bit.
        if ((dirtyFlags & 0x21L) != 0) {
                isFromMapperNot = !isFromMapper;
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // With land null, every string stays null and the two format strings receive null
                // arguments.
                if (land != null) {
                        longitude = land.obtainFormatLongitude();
                        crop = land.crop;
                        landGroupName = land.landGroupName;
                        latitude = land.obtainFormatLatitude();
                        landArea = land.landArea;
                        landName = land.obtainLandName();
                        cropIcon = land.cropIcon;
                }

                latlonInfo = tvLatLngInfo.getResources().getString(R.string.land_detail_latlon_info, longitude, latitude);
                landAreaAndGroup = tvLandAreaAndGrop.getResources().getString(R.string.land_detail_land_area_and_group, landArea, landGroupName);
        }
        // Derives extra bits from soilInfo. For example, a mask of 0x4 with soilInfo set becomes
        // 0x284, so both format blocks run. With soilInfo null it becomes 0x144, and no block
        // tests 0x40 or 0x100, so only the default strings are used.
        if ((dirtyFlags & 0x24L) != 0) {
                soilInfoNotNull = soilInfo != null;
                // Pick which formatted soil texts need to be computed below
                if (soilInfoNotNull) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (soilInfo != null) {
                        slopeFormat = soilInfo.slopeFormat();
                }
                declivity = tvDeclivity.getResources().getString(R.string.land_detail_declivity, slopeFormat);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (soilInfo != null) {
                        elevFormat = soilInfo.elevFormat();
                }
                aboveSeaLevel = tvAboveSeaLevel.getResources().getString(R.string.land_detail_abovesealevel, elevFormat);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // soilInfoNotNull was set in this same pass whenever 0x24 matched, so this choice
                // agrees with the bits derived above.
                aboveSeaLevelText = soilInfoNotNull ? aboveSeaLevel : tvAboveSeaLevel.getResources().getString(R.string.land_detail_abovesealevel_def);
                declivityText = soilInfoNotNull ? declivity : tvDeclivity.getResources().getString(R.string.land_detail_declivity_def);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // Passes the negation, so when isFromMapper is true, visibleOrGone receives false
                // for iFuncLayout.
                BindingAdapters.visibleOrGone(this.iFuncLayout, isFromMapperNot);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Passes the crop icon string together with the local crop drawable, which is
                // fetched again on each land change.
                BindingAdapters.setHttpImg(this.ivCrop, cropIcon, AppCompatResources.getDrawable(this.ivCrop.getContext(), R.drawable.icon_land_detail_crop));
                TextViewBindingAdapter.setText(this.tvCrop, crop);
                TextViewBindingAdapter.setText(this.tvLandAreaAndGrop, landAreaAndGroup);
                TextViewBindingAdapter.setText(this.tvLandName, landName);
                TextViewBindingAdapter.setText(this.tvLatLngInfo, latlonInfo);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                TextViewBindingAdapter.setText(this.tvAboveSeaLevel, aboveSeaLevelText);
                TextViewBindingAdapter.setText(this.tvDeclivity, declivityText);
        }
        // The same listener, or null, is set on all four views together.
        if ((dirtyFlags & 0x28L) != 0) {
                this.tvNewDel.setOnClickListener(onClickListener);
                this.tvNewEdit.setOnClickListener(onClickListener);
                this.tvNewNavig.setOnClickListener(onClickListener);
                this.tvNewShare.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with the all
     * bit 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromMapper
        flag 1 (0x2L): land
        flag 2 (0x4L): soilInfo
        flag 3 (0x8L): onClickListener
        flag 5 (0x20L): all
        flag 6 (0x40L): soilInfo == null, above sea level default
        flag 7 (0x80L): soilInfo != null, above sea level from soilInfo.elevFormat()
        flag 8 (0x100L): soilInfo == null, declivity default
        flag 9 (0x200L): soilInfo != null, declivity from soilInfo.slopeFormat()
    flag mapping end*/
}
