/*
 * Concrete binding for the temp/rain screen. Three setters each set their own dirty bit under the
 * lock, notify, and request a rebind. executeBindings takes and clears those bits, then updates
 * only the views tied to each changed value. Click handling goes to ivBack, ivSetting and
 * syvSwitchYear, isMapper controls rbHistoryData, and the inverse of goneSwitchYear controls
 * syvSwitchYear. Bit 0x8 forces all three updates after construction or invalidateAll.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

public class TempRainRootViewImpl extends TempRainRootView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are placed in slots 5–14. Slots 1–4 hold
        // the tagged bound views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 5);
        sViewsWithIds.put(R.id.rg_tab_group, 6);
        sViewsWithIds.put(R.id.rb_temp, 7);
        sViewsWithIds.put(R.id.rb_rain, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.iHeaderTimeSelcLayout, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.mWeatherSettingView, 14);
    }

    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: isMapper, bit 1: goneSwitchYear, bit 2: onClick, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public TempRainRootViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 through 14, the highest being 14 for mWeatherSettingView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TempRainRootViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the sViewsWithIds values and the tagged indices: 1 ivBack, 2
        // ivSetting, 3 syvSwitchYear, 4 rbHistoryData.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[11],
                (android.widget.FrameLayout) bindings[13], (com.solviza.argc.weather.view.HeaderTimeSelcLayout) bindings[12],
                (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2],
                (com.solviza.argc.weather.view.temprain.WeatherSettingView) bindings[14], (com.solviza.argc.weather.view.IRadioButton) bindings[4],
                (com.solviza.argc.weather.view.IRadioButton) bindings[8], (com.solviza.argc.weather.view.IRadioButton) bindings[7],
                (android.widget.RadioGroup) bindings[6], (android.view.View) bindings[10],
                (com.solviza.argc.weather.temperature.SwitchYearView) bindings[3], (android.widget.TextView) bindings[9],
                (android.view.View) bindings[5]);
        // Only the views tagged for binding have their tags cleared. Id-only views such as rbTemp
        // are left untouched.
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbHistoryData.setTag(null);
        this.syvSwitchYear.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so visibility and listeners are set even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 belongs to all three masks, 0x9, 0xa and 0xc, so one assignment refreshes every
            // bound property.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each value is cast to a reference type, so null is accepted for all three variables.
        if (BR.isMapper == variableId) {
            setIsMapper((java.lang.Boolean) variable);
        } else if (BR.goneSwitchYear == variableId) {
            setGoneSwitchYear((java.lang.Boolean) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsMapper(@Nullable Boolean IsMapper) {
        this.mIsMapper = IsMapper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMapper);
        super.requestRebind();
    }

    @Override
    public void setGoneSwitchYear(@Nullable Boolean GoneSwitchYear) {
        this.mGoneSwitchYear = GoneSwitchYear;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goneSwitchYear);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during binding queues a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMapper = mIsMapper;
        java.lang.Boolean goneSwitchYear = mGoneSwitchYear;
        boolean goneSwitchYearInversedByJavaLangBooleanSafeUnboxGonesw = false;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: goneSwitchYear null or false gives safeUnbox false, which inverts to true;
        // goneSwitchYear true gives false.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(goneSwitchYear)
                goneSwitchYearInversedByJavaLangBooleanSafeUnboxGonesw = !androidx.databinding.ViewDataBinding.safeUnbox(goneSwitchYear);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The same listener, or null, replaces the click handler on all three views at
                // once.
                this.ivBack.setOnClickListener(onClick);
                this.ivSetting.setOnClickListener(onClick);
                this.syvSwitchYear.setOnClickListener(onClick);
        }
        // isMapper is passed as a nullable Boolean, so handling null is up to visibleOrGone.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.visibleOrGone(this.rbHistoryData, isMapper);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives the inverted flag, so setting goneSwitchYear to true passes false for
            // syvSwitchYear.
            BindingAdapters.visibleOrGone(this.syvSwitchYear, goneSwitchYearInversedByJavaLangBooleanSafeUnboxGonesw);
        }
    }
}
