/*
 * Binds a scrolling weather-detail layout to typed view fields. A static table maps view ids to
 * slots in a 16-entry array that mapBindings fills from the inflated tree, and the private
 * constructor casts every slot to its widget type and hands it to the parent class. The only
 * bindable variable is the check-change listener, tracked by a two-bit dirty mask. setCheckChange
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears the mask
 * under the lock before attaching the listener to the play check box.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

public class WeatherDetailScrollViewImpl extends WeatherDetailScrollView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table covers slots 2 through 15 only. Slots 0 and 1 (mScrollLayout and cbPlayBtn)
        // have no id entry, and they are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentScrollView, 2);
        sViewsWithIds.put(R.id.contentScrollChildView, 3);
        sViewsWithIds.put(R.id.layoutPlay, 4);
        sViewsWithIds.put(R.id.seek_bg, 5);
        sViewsWithIds.put(R.id.mRulerSeekBar, 6);
        sViewsWithIds.put(R.id.now, 7);
        sViewsWithIds.put(R.id.iShotChildView, 8);
        sViewsWithIds.put(R.id.precipNowCasting, 9);
        sViewsWithIds.put(R.id.mWeatherLayout, 10);
        sViewsWithIds.put(R.id.mTempRainView, 11);
        sViewsWithIds.put(R.id.weather48Hours, 12);
        sViewsWithIds.put(R.id.weather15Days, 13);
        sViewsWithIds.put(R.id.weather40Days, 14);
        sViewsWithIds.put(R.id.weatherStations, 15);
    }

    public WeatherDetailScrollViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one more than the highest slot index (15) used here and in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WeatherDetailScrollViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.solviza.argc.weather.view.CustomCheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solviza.argc.common.view.ContentScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.solviza.argc.weather.view.RulerSeekBar) bindings[6]
            , (com.solviza.argc.common.view.ScrollLayout) bindings[0]
            , (com.solviza.argc.weather.temperature.TempRainView) bindings[11]
            , (com.solviza.argc.weather.WeatherView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.solviza.argc.weather.WeatherPrecipNowCastingView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.solviza.argc.weather.Weather15DaysView) bindings[13]
            , (com.solviza.argc.weather.Weather40DaysView) bindings[14]
            , (com.solviza.argc.weather.Weather48HoursView) bindings[12]
            , (com.solviza.argc.weather.WeatherStationsView) bindings[15]
            );
        // These two views are the ones reached without an id entry, so their tags are cleared once
        // mapping is done.
        this.cbPlayBtn.setTag(null);
        this.mScrollLayout.setTag(null);
        setRootTag(root);
        // This sets the initial dirty bit, so the first executeBindings call runs setListeners
        // even if setCheckChange is never called; the listener passed is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2L is the "null" bit from the flag map and falls inside executeBindings' 0x3 mask, so
        // a full invalidation reapplies the listener. It also replaces the all-ones initial value
        // of the field.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged. A value of the wrong type
        // for checkChange throws ClassCastException here.
        if (BR.checkChange == variableId) {
            setCheckChange((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckChange(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckChange) {
        // The field is written before the lock is taken, and the dirty bit is set under the lock,
        // so the next executeBindings snapshot sees flag 0 together with the new listener.
        this.mCheckChange = CheckChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkChange);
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
        android.widget.CompoundButton.OnCheckedChangeListener checkChange = mCheckChange;
        // Example: after only setCheckChange, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is set. The null InverseBindingListener means no two-way attribute-change
        // callback is attached.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPlayBtn, (android.widget.CompoundButton.OnCheckedChangeListener)checkChange, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkChange
        flag 1 (0x2L): null
    flag mapping end*/
}
