/*
 * Binds one farm row of a land-migration list: it stores the row's variables (a selection flag, a
 * Boolean/Farm pair, a click listener and a farm) and applies them to the row's views in
 * executeBindings. Each setter records its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object's lock and recomputes only the view
 * groups whose masks match. Bit 0x20, set by invalidateAll, is part of every mask tested, so a
 * full invalidation refreshes the check icon, listener, visibility and all four texts; bits from
 * 0x40 upward are set during the pass to choose between alternative values.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;

public class MigrateLandItemBindingImpl extends MigrateLandItemBinding  {

    /**
     * Stays null because the layout has no included sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives four views with no binding expression the fixed slots 8 to 11 of the bindings
        // array; the private constructor casts those slots to the shadow text, the land and
        // location images and the barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iBarrier, 11);
        sViewsWithIds.put(R.id.tv_shadow, 8);
        sViewsWithIds.put(R.id.iv_land, 9);
        sViewsWithIds.put(R.id.iv_location, 10);
    }
    /**
     * The root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MigrateLandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 12 slots (0 to 11), which covers every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MigrateLandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow MigrateLandItemBinding's constructor parameters, not slot order:
        // slot 11 (the barrier) is passed first and slot 7 (the divider) last, so swapping two
        // entries would cast a view to the wrong type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Each bound view has its tag reset to null once its reference is held in a field.
        this.iSelectIv.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFarmName.setTag(null);
        this.tvFarmerType.setTag(null);
        this.tvLandCount.setTag(null);
        this.tvLocation.setTag(null);
        this.viewDivider.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Schedules a first pass with every group marked, so the views show the initial values
        // even before any setter is called.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x20. Pending bits are discarded, but 0x20 lies in
     * every mask executeBindings tests (0x21, 0x24, 0x28, 0x30), so no group is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones value mDirtyFlags starts with.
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
     * Routes a value to its typed setter by numeric id and returns false for any other id. A wrong
     * type throws ClassCastException, and a null for id 126 or 241 throws NullPointerException
     * when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setIsSelc((boolean) variable);
        }
        else if (241 == variableId) {
            setShowFarmOrSwitch((boolean) variable);
        }
        else if (185 == variableId) {
            setPair((android.util.Pair<java.lang.Boolean, com.solviza.argc.common.bean.Farm>) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
     * Sets bit 0x1, which only the check-icon group (mask 0x21) tests.
     */
    @Override
    public void setIsSelc(boolean isSelc) {
        this.mIsSelc = isSelc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setShowFarmOrSwitch(boolean showFarmOrSwitch) {
        this.mShowFarmOrSwitch = showFarmOrSwitch;
    }
    /**
     * Sets bit 0x4, which drives the visibility of the row and the divider (mask 0x24).
     */
    @Override
    public void setPair(@Nullable android.util.Pair<java.lang.Boolean, com.solviza.argc.common.bean.Farm> pair) {
        this.mPair = pair;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which re-applies the listener to llItem (mask 0x28).
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which recomputes the four texts and the land-count choice (mask 0x30).
     */
    @Override
    public void setFarm(@Nullable com.solviza.argc.common.bean.Farm farm) {
        this.mFarm = farm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags in one locked step means a setter called during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that the whole pass uses one consistent set of values.
        boolean isSelc = mIsSelc;
        Drawable iSelectIvAndroidDrawableIcCheckCommonCheckedInIsSelcBoolean331AndroidDrawableIcCheckCommonNormalInIsSelcGetDrawableISelectIvGetContextIsSelcBooleanTrueJavaLangObjectIsSelcBooleanTrueJavaLangObjectIsSelcBooleanFalseJavaLangObjectIsSelcBooleanFalse = null;
        Farm pairSecond = null;
        Pair pair = mPair;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean booleanFalseViewVisibleOrGonePairJavaLangBooleanTrue = false;
        java.lang.String countValuetPlusAreaPlusJavaLangStringLstvLandCountGetContextGetStringTvLandCountJavaLangString = null;
        Farm farm = mFarm;
        java.lang.String farmFarmerType = null;
        double area = 0;
        java.lang.String valueFarmAddress = null;
        int countValueFarmCount = 0;
        int valueFarmIsDel = 0;
        boolean valueFarmIsDel1 = false;
        java.lang.String valueFarmName = null;
        boolean countNotPositive = false;
        boolean areaNotPositive = false;
        java.lang.String landCountText = null;
        java.lang.String landCountTextWithDashes = null;

        // Check icon: the checked drawable when isSelc is true and the normal drawable otherwise;
        // 0x2000 or 0x1000 records which branch was taken.
        if ((dirtyFlags & 0x21L) != 0) {

                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= isSelc ? 0x2000L : 0x1000L;
                }

                if (isSelc) {
                        iSelectIvAndroidDrawableIcCheckCommonCheckedInIsSelcBoolean331AndroidDrawableIcCheckCommonNormalInIsSelcGetDrawableISelectIvGetContextIsSelcBooleanTrueJavaLangObjectIsSelcBooleanTrueJavaLangObjectIsSelcBooleanFalseJavaLangObjectIsSelcBooleanFalse = AppCompatResources.getDrawable(iSelectIv.getContext(), R.drawable.icon_check_common_checked);
                }
                else {
                        iSelectIvAndroidDrawableIcCheckCommonCheckedInIsSelcBoolean331AndroidDrawableIcCheckCommonNormalInIsSelcGetDrawableISelectIvGetContextIsSelcBooleanTrueJavaLangObjectIsSelcBooleanTrueJavaLangObjectIsSelcBooleanFalseJavaLangObjectIsSelcBooleanFalse = AppCompatResources.getDrawable(iSelectIv.getContext(), R.drawable.icon_check_common_normal);
                }
        }

        // The row and divider are visible only when both pair and pair.second are non-null. A null
        // pair, or a pair with a null second, hides both; pair.first is never read.
        if ((dirtyFlags & 0x24L) != 0) {

                if (pair != null) {
                    // read pair.second
                    pairSecond = ((Farm) pair.second);
                }

                booleanFalseViewVisibleOrGonePairJavaLangBooleanTrue = pairSecond != null;
        }
        // A null farm leaves the name, type and address null and isDel at 0, so it counts as not
        // deleted. isDel equal to 1 sets bit 0x80; any other value sets 0x40.
        if ((dirtyFlags & 0x30L) != 0) {

                if (farm != null) {
                    valueFarmIsDel = farm.isDel;
                    valueFarmAddress = farm.address;
                    farmFarmerType = farm.farmerType;
                    valueFarmName = farm.name;
                }

                valueFarmIsDel1 = valueFarmIsDel == 1;

                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= valueFarmIsDel1 ? 0x80L : 0x40L;
                }
        }
        // 0xc0 matches either choice bit, so count and area are read once for whichever text is
        // built.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (farm != null) {
                    // read farm count
                    countValueFarmCount = farm.count;
                    // read farm area
                    area = farm.area;
                }

                // Plain form for a farm that is not deleted. For example, count 3 and area 2.5
                // give "3", a fixed fragment, "2.5" and a second fragment; a null farm gives 0 and
                // 0.0.
                if ((dirtyFlags & 0x40L) != 0) {
                    landCountText = countValueFarmCount + "\u4e2a\u5730\u5757\uff0c" + area + "\u4ea9";
                }

                // For a farm whose isDel is 1, a count or area of zero or below is flagged so that
                // it appears as "--". For example, count 0 with area 1.5 yields "--", the
                // fragment, "1.5" and the fragment.
                if ((dirtyFlags & 0x80L) != 0) {
                    countNotPositive = countValueFarmCount <= 0;
                    areaNotPositive = area <= 0;

                    dirtyFlags |= countNotPositive ? 0x800L : 0x400L;
                    dirtyFlags |= areaNotPositive ? 0x200L : 0x100L;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // deleted farms show "--" for empty count or area
                landCountTextWithDashes = (countNotPositive ? "--" : countValueFarmCount) + "\u4e2a\u5730\u5757\uff0c" + (areaNotPositive ? "--" : area) + "\u4ea9";
        }
        // Chooses between the two land-count strings; only the one matching valueFarmIsDel1 was
        // built in this pass.
        if ((dirtyFlags & 0x30L) != 0) {
                countValuetPlusAreaPlusJavaLangStringLstvLandCountGetContextGetStringTvLandCountJavaLangString = valueFarmIsDel1 ? landCountTextWithDashes : landCountText;
        }

        if ((dirtyFlags & 0x21L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iSelectIv, iSelectIvAndroidDrawableIcCheckCommonCheckedInIsSelcBoolean331AndroidDrawableIcCheckCommonNormalInIsSelcGetDrawableISelectIvGetContextIsSelcBooleanTrueJavaLangObjectIsSelcBooleanTrueJavaLangObjectIsSelcBooleanFalseJavaLangObjectIsSelcBooleanFalse);
        }
        // The listener is applied even when it is null.
        if ((dirtyFlags & 0x28L) != 0) {

                this.llItem.setOnClickListener(onClickListener);
        }
        // Both views take the same visibility, computed from pair.second.
        if ((dirtyFlags & 0x24L) != 0) {

                com.solviza.binding.BindingAdapters.visibleOrGone(this.llItem, booleanFalseViewVisibleOrGonePairJavaLangBooleanTrue);
                com.solviza.binding.BindingAdapters.visibleOrGone(this.viewDivider, booleanFalseViewVisibleOrGonePairJavaLangBooleanTrue);
        }
        // The four texts are written together, because a single farm change (bit 0x10) can alter
        // any of them.
        if ((dirtyFlags & 0x30L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFarmName, valueFarmName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFarmerType, farmFarmerType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandCount, countValuetPlusAreaPlusJavaLangStringLstvLandCountGetContextGetStringTvLandCountJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, valueFarmAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
