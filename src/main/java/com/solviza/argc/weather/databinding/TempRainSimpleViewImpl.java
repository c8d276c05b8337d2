/*
 * Binds a small temperature-and-rain view: three nullable inputs (a temperature Double, a rain
 * Double and a fromHome Boolean) are stored by setters that each set a dirty bit and request a
 * rebind, and executeBindings later turns the pending bits into formatted text, margins, icons and
 * visibility on the captured views. The bits live in mDirtyFlags, guarded by synchronized(this):
 * 0x1 temperature, 0x2 rain, 0x4 fromHome and 0x8 everything. Views are located once in the
 * constructor from a mapped bindings array and kept in fields of this class and its parent.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.binding.BindingAdapters;

public class TempRainSimpleViewImpl extends TempRainSimpleView  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11–18 of the bindings array so mapBindings can place views referenced
     * by id; the private constructor casts each slot to its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_layout_one, 11);
        sViewsWithIds.put(R.id.view_left, 12);
        sViewsWithIds.put(R.id.view_right, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.cl_layout_two, 15);
        sViewsWithIds.put(R.id.gl_line, 16);
        sViewsWithIds.put(R.id.tv_temp, 17);
        sViewsWithIds.put(R.id.tv_rain, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public TempRainSimpleViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array length, covering slots 0 through 18 read by the private
        // constructor; sIncludes is null because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TempRainSimpleViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange returning false; the slot
        // order must match the parent constructor's parameter order, or the casts fail or the
        // wrong view is wired to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Tags on the bound views are cleared once each view is held in a field.
        this.ivRainIcon.setTag(null);
        this.ivTempIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAccumulatedRain.setTag(null);
        this.tvAccumulatedTemp.setTag(null);
        this.tvRainContent.setTag(null);
        this.tvRainValue.setTag(null);
        this.tvTempContent.setTag(null);
        this.tvTempValue.setTag(null);
        // Tagging the root links it to this binding; invalidateAll then schedules the first full
        // bind so every view gets its initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies the 0x9, 0xa and 0xc checks in
                // executeBindings, so every group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException at the cast, while null passes
        // through.
        boolean variableSet = true;
        if (BR.tempValue == variableId) {
            setTempValue((Double) variable);
        }
        else if (BR.rainValue == variableId) {
            setRainValue((Double) variable);
        }
        else if (BR.fromHome == variableId) {
            setFromHome((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempValue(@Nullable Double TempValue) {
        // The value is stored before the bit is set, so the pass scheduled by requestRebind reads
        // the new value; notifyPropertyChanged tells observers of this binding that tempValue
        // changed.
        this.mTempValue = TempValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tempValue);
        super.requestRebind();
    }
    @Override
    public void setRainValue(@Nullable Double RainValue) {
        // Same pattern with bit 0x2, which only the rain text group (mask 0xa) reacts to.
        this.mRainValue = RainValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rainValue);
        super.requestRebind();
    }
    @Override
    public void setFromHome(@Nullable Boolean FromHome) {
        // Bit 0x4 triggers only the fromHome group (mask 0xc): margins, icons and the two extra
        // image views.
        this.mFromHome = FromHome;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fromHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double tempValue = mTempValue;
        java.lang.String tempValueTvTempValueAndroidStringAccumulatedTempPattenTempValue = null;
        java.lang.String tempValueTvTempContentAndroidStringAccumulatedTempPattenIntTempValue = null;
        java.lang.String rainValueTvRainContentAndroidStringAccumulatedRainPattenIntRainValue = null;
        float fromHomeViewUtilsDp10FromHomeViewUtilsDp5 = 0;
        java.lang.Double rainValue = mRainValue;
        float dpFromHomeDpIcon25DpDp15 = 0;
        float dpFromHomeDp10Dp5 = 0;
        java.lang.String rainValueTvRainValueAndroidStringAccumulatedRainPattenRainValue = null;
        java.lang.Boolean fromHome = mFromHome;
        android.graphics.drawable.Drawable iconDrawableRainIconContextDrawableFromHomeDrawableIcRainDrawableNull = null;
        boolean fromHomeViewVisibleViewGone = false;
        android.graphics.drawable.Drawable iconDrawableTempIconContextDrawableFromHomeDrawableIcTempDrawableNull = null;
        float fromHomeDp25Dp15 = 0;

        // 0x9 is the temperature bit or the full-invalidate bit; for example after only
        // setRainValue the flags are 0x2, so 0x2 & 0x9 is 0 and the temperature strings are
        // neither rebuilt nor re-applied.
        if ((dirtyFlags & 0x9L) != 0) {
            // Both strings format the same Double with two different string patterns, one per text
            // view.
            tempValueTvTempValueAndroidStringAccumulatedTempPattenTempValue = tvTempValue.getResources().getString(R.string.accumulated_temp_patten, tempValue);
            tempValueTvTempContentAndroidStringAccumulatedTempPattenIntTempValue = tvTempContent.getResources().getString(R.string.accumulated_temp_patten_int, tempValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            rainValueTvRainContentAndroidStringAccumulatedRainPattenIntRainValue = tvRainContent.getResources().getString(R.string.accumulated_rain_patten_int, rainValue);
            rainValueTvRainValueAndroidStringAccumulatedRainPattenRainValue = tvRainValue.getResources().getString(R.string.accumulated_rain_patten, rainValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            boolean fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome = false;

            // safeUnbox turns a null fromHome into false, so an unset value gets the non-home
            // look.
            fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome = androidx.databinding.ViewDataBinding.safeUnbox(fromHome);
            if((dirtyFlags & 0xcL) != 0) {
                // mark which branch of fromHome each conditional expression took
                if(fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // getDimension returns pixels for the chosen dimen; with fromHome true both icons get
            // dp_25 and both accumulated labels dp_10, otherwise dp_15 and dp_5.
            dpFromHomeDpIcon25DpDp15 = ivRainIcon.getResources().getDimension(fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome ? R.dimen.dp_25 : R.dimen.dp_15);
            iconDrawableRainIconContextDrawableFromHomeDrawableIcRainDrawableNull = AppCompatResources.getDrawable(ivRainIcon.getContext(), fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome ? R.drawable.rain_icon : R.drawable.ic_rain);
            fromHomeViewUtilsDp10FromHomeViewUtilsDp5 = tvAccumulatedTemp.getResources().getDimension(fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome ? R.dimen.dp_10 : R.dimen.dp_5);
            dpFromHomeDp10Dp5 = fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome ? tvAccumulatedRain.getResources().getDimension(R.dimen.dp_10)
                            : tvAccumulatedRain.getResources().getDimension(R.dimen.dp_5);
            fromHomeDp25Dp15 = ivTempIcon.getResources().getDimension(fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome ? R.dimen.dp_25 : R.dimen.dp_15);
            // the extra icons are only shown outside the home screen
            fromHomeViewVisibleViewGone = !fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome;
            iconDrawableTempIconContextDrawableFromHomeDrawableIcTempDrawableNull = AppCompatResources.getDrawable(ivTempIcon.getContext(), fromHomeAndroidxDatabindingViewDataBindingSafeUnboxFromHome ? R.drawable.temp_icon : R.drawable.ic_temp);
        }
        // Every value is computed before any view is touched, and each apply block uses the same
        // mask as its compute block, so a view is written only when its value was just recomputed
        // in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setMarginLeft(ivRainIcon, dpFromHomeDpIcon25DpDp15);
            ImageViewBindingAdapter.setImageDrawable(this.ivRainIcon, iconDrawableRainIconContextDrawableFromHomeDrawableIcRainDrawableNull);
            BindingAdapters.setMarginLeft(ivTempIcon, fromHomeDp25Dp15);
            ImageViewBindingAdapter.setImageDrawable(this.ivTempIcon, iconDrawableTempIconContextDrawableFromHomeDrawableIcTempDrawableNull);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView4, fromHomeViewVisibleViewGone);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView8, fromHomeViewVisibleViewGone);
            com.solviza.argc.weather.binding.BindingAdapters.setMarginLeft(this.tvAccumulatedRain, dpFromHomeDp10Dp5);
            BindingAdapters.setMarginLeft(tvAccumulatedTemp, fromHomeViewUtilsDp10FromHomeViewUtilsDp5);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvRainContent, rainValueTvRainContentAndroidStringAccumulatedRainPattenIntRainValue);
            TextViewBindingAdapter.setText(this.tvRainValue, rainValueTvRainValueAndroidStringAccumulatedRainPattenRainValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTempContent, tempValueTvTempContentAndroidStringAccumulatedTempPattenIntTempValue);
            TextViewBindingAdapter.setText(this.tvTempValue, tempValueTvTempValueAndroidStringAccumulatedTempPattenTempValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
