/*
 * Fills the detail basic-info layout from four variables: isFeifang, a Crop, a click listener and
 * a Phenophase. Each setter records one dirty bit under the instance lock and requests a rebind
 * (0x1 isFeifang, 0x2 crop, 0x4 listener, 0x8 phenophases, 0x10 full refresh). executeBindings
 * takes the bits and derives extra local bits 0x20 to 0x400 from whether crop is null. Those bits
 * decide which null checks on phenophases run before text, click listeners and visibility flags
 * are set. Three land text views receive flags built from the null state of crop and phenophases,
 * and at most one of those flags is true.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingDetailInfoViewImpl extends FarmingDetailInfoView {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 19 come from the view ids listed here; slots 0 to 8 are found by layout tag,
        // and the array size of 20 covers all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tiltle_basic, 9);
        sViewsWithIds.put(R.id.ll_date_start, 10);
        sViewsWithIds.put(R.id.tv_date_start, 11);
        sViewsWithIds.put(R.id.ll_date_end, 12);
        sViewsWithIds.put(R.id.tv_date_end, 13);
        sViewsWithIds.put(R.id.ll_farming_type, 14);
        sViewsWithIds.put(R.id.tv_date, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.tv_creator, 17);
        sViewsWithIds.put(R.id.iFarmingTypeLayout, 18);
        sViewsWithIds.put(R.id.iFarmingJzTypeLayout, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding mboundView21;

    public FarmingDetailInfoViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 20 entries indexed by the slots above, with null in any slot whose
        // view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FarmingDetailInfoViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observable local fields, then the views in the superclass's parameter order;
        // slots 1, 3, 4, 5, 6 and 7 fill tiltleLandInfo, tvCrop, tvPhenophases, tvLand2, tvLand3
        // and tvLand.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.solviza.argc.farming.widget.FarmingJzTypeLayout) bindings[19]
            , (com.solviza.argc.farming.widget.FarmingTypeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the container whose visibility follows isFeifang; slot 8 is wrapped as a line
        // binding, or left null when absent.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[8] != null ? com.solviza.argc.farming.databinding.ArgclibFarmingLineGrayHBinding.bind((android.view.View) bindings[8]) : null;
        // Views located by tag have that tag cleared once they are captured.
        this.tiltleLandInfo.setTag(null);
        this.tvCrop.setTag(null);
        this.tvLand.setTag(null);
        this.tvLand2.setTag(null);
        this.tvLand3.setTag(null);
        this.tvPhenophases.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in each of the masks 0x11, 0x12, 0x14, 0x18 and 0x1a, so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and leave all state untouched; a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (BR.isFeifang == variableId) {
            setIsFeifang((Boolean) variable);
        }
        else if (BR.crop == variableId) {
            setCrop((com.solviza.argc.farming.bean.Crop) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.phenophases == variableId) {
            setPhenophases((com.solviza.bean.Phenophase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFeifang(@Nullable Boolean IsFeifang) {
        this.mIsFeifang = IsFeifang;
        synchronized(this) {
            // Only the mboundView2 visibility depends on this bit, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFeifang);
        super.requestRebind();
    }
    @Override
    public void setCrop(@Nullable com.solviza.argc.farming.bean.Crop Crop) {
        this.mCrop = Crop;
        synchronized(this) {
            // A crop change reruns the crop null checks and the three land flags (mask 0x1a) as
            // well as the tvCrop text and flag (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.crop);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // A listener change only reattaches the four click listeners (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setPhenophases(@Nullable com.solviza.bean.Phenophase Phenophases) {
        this.mPhenophases = Phenophases;
        synchronized(this) {
            // A phenophases change rewrites tvPhenophases (mask 0x18) and, through mask 0x1a, the
            // land flags as well.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.phenophases);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFeifang = mIsFeifang;
        com.solviza.argc.farming.bean.Crop crop = mCrop;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.bean.Phenophase phenophases = mPhenophases;
        java.lang.String cropGetContent = null;
        java.lang.String phenophasesName = null;
        boolean cropEqualsNull = false;
        boolean cropNotNull = false;
        boolean phenophasesNotNull = false;
        boolean phenophasesEqualsNull = false;
        boolean cropNotNullPhenophasesNotNull = false;
        boolean cropNotNullPhenophasesEqualsNull = false;
        boolean cropEqualsNullPhenophasesEqualsNull = false;

        // 0x1a = crop 0x2 | phenophases 0x8 | full 0x10, so both crop checks are recomputed
        // whenever either input of the land flags changes.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read crop == null
                cropEqualsNull = crop == null;
                // read crop != null
                cropNotNull = crop != null;
                // Records crop == null as 0x400 or crop != null as 0x200; these bits exist only in
                // the local copy and steer which phenophases checks run below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(cropEqualsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // crop != null adds 0x40 and 0x100, otherwise 0x20 and 0x80; exactly one of
                    // 0x400 and 0x40 is therefore set, so mask 0x440 below always matches after
                    // this block.
                    if(cropNotNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Content is read only for a crop change or a full refresh; with a null crop,
                // cropGetContent stays null.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (crop != null) {
                        // read crop.content
                        cropGetContent = crop.getContent();
                    }
                }
        }
        // phenophasesNotNull is computed here for phenophases changes and again below when crop is
        // non-null; with a null crop it may stay false, which the land flags ignore because they
        // test cropNotNull first.
        if ((dirtyFlags & 0x18L) != 0) {

                if (phenophases != null) {
                    // read phenophases.name
                    phenophasesName = phenophases.name;
                }
                // read phenophases != null
                phenophasesNotNull = phenophases != null;
        }
        if ((dirtyFlags & 0x540L) != 0) {
                // 0x100 is set only when crop != null, the one case in which phenophasesNotNull
                // feeds a land flag.
                if ((dirtyFlags & 0x100L) != 0) {
                    // read phenophases != null
                    phenophasesNotNull = phenophases != null;
                }
                // Matches for a null crop (0x400) or a non-null crop (0x40), so
                // phenophasesEqualsNull is fresh whenever the land flags are rebuilt.
                if ((dirtyFlags & 0x440L) != 0) {
                    // read phenophases == null
                    phenophasesEqualsNull = phenophases == null;
                }
        }
        // Example: crop set and phenophases null gives false, true, false for tvLand3, tvLand2 and
        // tvLand; crop null and phenophases null gives only tvLand true; crop null with
        // phenophases set gives all three false.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read crop != null and phenophases != null
                cropNotNullPhenophasesNotNull = ((cropNotNull) ? (phenophasesNotNull) : (false));
                // read crop != null and phenophases == null
                cropNotNullPhenophasesEqualsNull = ((cropNotNull) ? (phenophasesEqualsNull) : (false));
                // read crop == null and phenophases == null
                cropEqualsNullPhenophasesEqualsNull = ((cropEqualsNull) ? (phenophasesEqualsNull) : (false));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // mboundView2 uses visibleOrGone from the common binding package and receives the
            // Boolean as given, null included; the views below use the visibleOrGone from the land
            // creator package.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView2, isFeifang);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // One listener is shared by the title and all three land views, so it receives clicks
            // from any of these four views.
            this.tiltleLandInfo.setOnClickListener(onClickListener);
            this.tvLand.setOnClickListener(onClickListener);
            this.tvLand2.setOnClickListener(onClickListener);
            this.tvLand3.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrop, cropGetContent);
            // cropNotNull is assigned only under mask 0x1a; mask 0x12 is a subset of it, so the
            // value is current here.
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvCrop, cropNotNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvLand, cropEqualsNullPhenophasesEqualsNull);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvLand2, cropNotNullPhenophasesEqualsNull);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvLand3, cropNotNullPhenophasesNotNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhenophases, phenophasesName);
            // phenophasesName stays null when phenophases is null, and the flag passed is then
            // false.
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvPhenophases, phenophasesNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
