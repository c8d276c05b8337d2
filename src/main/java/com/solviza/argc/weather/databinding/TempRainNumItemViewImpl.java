/*
 * Binds one rain row: a RainNum value fills two compare icons and three text views, and a vertical
 * flag sets their horizontal weights. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock, notifies listeners and asks for a rebind. executeBindings later takes and
 * clears those bits, then refreshes only the groups whose bits are set. The invalidate-all bit 0x4
 * is part of both group masks, 0x5 and 0x6, so the first pass after construction fills every view.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.Factor;

/**
 * Concrete binding that holds the dirty-bit state and turns mVertical and mRainNum into view
 * properties.
 */
public class TempRainNumItemViewImpl extends TempRainNumItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ConstraintLayout from binding slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: vertical, bit 1: rainNum, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public TempRainNumItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array, slot 0 being the root. No ids
        // are listed, so only the tagged views land in slots 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TempRainNumItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the order the base constructor expects: 3 ivAllCompare, 5
        // ivDayCompare, 2 tvAllRain, 1 tvDate, 4 tvDayRain.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4]);
        // Clears each view's tag once the view has been mapped, so the tag does not linger on it.
        this.ivAllCompare.setTag(null);
        this.ivDayCompare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllRain.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayRain.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until a setter ran, and the views would show
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in, because 0x4 alone matches both refresh masks
            // and so already covers bits 0 and 1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vertical and BR.rainNum are handled. Any other id returns false and stores
        // nothing.
        if (BR.vertical == variableId) {
            // The cast unboxes the value, so a null passed for vertical fails here instead of
            // reaching setVertical.
            setVertical((boolean) variable);
        } else if (BR.rainNum == variableId) {
            setRainNum((com.solviza.argc.weather.bean.RainNum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVertical(boolean Vertical) {
        this.mVertical = Vertical;
        synchronized (this) {
            // Bits accumulate until executeBindings clears them, so several setter calls before a
            // frame lead to a single refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vertical);
        super.requestRebind();
    }

    @Override
    public void setRainNum(@Nullable com.solviza.argc.weather.bean.RainNum RainNum) {
        this.mRainNum = RainNum;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rainNum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to dispatch and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during binding sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rainNumDataDate = null;
        double historyData = 0.0;
        double infoValue = 0.0;
        boolean vertical = mVertical;
        android.graphics.drawable.Drawable rainNumDataGreaterThenAverCompareDrawableTvDayRa = null;
        com.solviza.argc.weather.bean.HistoryData rainNumData = null;
        int compareWeight = 0;
        android.graphics.drawable.Drawable rainNumInfoGreaterThenAverCompareDrawableTvAllRai = null;
        int allRainWeight = 0;
        boolean rainNumInfoGreaterThenAver = false;
        int dateWeight = 0;
        boolean rainNumDataGreaterThenAver = false;
        com.solviza.argc.weather.bean.RainNum rainNum = mRainNum;
        Factor rainNumDataHistoryData = null;
        java.lang.String rainNumHistoryDataValueStr = null;
        java.lang.String rainNumInfoValueStr = null;
        com.solviza.argc.weather.bean.TempRainInfo rainNumInfo = null;
        int dayRainWeight = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if (vertical) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
        }
        // Weights depend only on vertical. With vertical true they are 3 for both icons, 4 for
        // tvAllRain, 5 for tvDate and 6 for tvDayRain; with vertical false every weight is 1.
        if ((dirtyFlags & 0x5L) != 0) {



                // read vertical ? 3 : 1
                compareWeight = ((vertical) ? (3) : (1));
                // read vertical ? 4 : 1
                allRainWeight = ((vertical) ? (4) : (1));
                // read vertical ? 5 : 1
                dateWeight = ((vertical) ? (5) : (1));
                // read vertical ? 6 : 1
                dayRainWeight = ((vertical) ? (6) : (1));
        }

        // Rain group, run when rainNum changes or on invalidate-all. A null rainNum yields false
        // for both comparisons, so both icons get temp_rain_down, and both values stay 0.0 and
        // show as "0.0".
        if ((dirtyFlags & 0x6L) != 0) {



                // read rainNum.dataGreaterThenAver()
                rainNumDataGreaterThenAver = ((rainNum != null) ? (rainNum.dataGreaterThenAver()) : (false));

                if((dirtyFlags & 0x6L) != 0) {
                    if(rainNumDataGreaterThenAver) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read rainNum.infoGreaterThenAver()
                rainNumInfoGreaterThenAver = ((rainNum != null) ? (rainNum.infoGreaterThenAver()) : (false));

                if((dirtyFlags & 0x6L) != 0) {
                    if(rainNumInfoGreaterThenAver) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read rainNum.info
                rainNumInfo = ((rainNum != null) ? (rainNum.info) : (null));
                // read rainNum.data
                rainNumData = ((rainNum != null) ? (rainNum.data) : (null));

                // read rainNum.infoGreaterThenAver() ? @drawable/temp_rain_up : @drawable/temp_rain_down
                rainNumInfoGreaterThenAverCompareDrawableTvAllRai = ((rainNumInfoGreaterThenAver) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAllCompare.getContext(), R.drawable.temp_rain_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAllCompare.getContext(), R.drawable.temp_rain_down)));


                // read rainNum.dataGreaterThenAver() ? @drawable/temp_rain_up : @drawable/temp_rain_down
                rainNumDataGreaterThenAverCompareDrawableTvDayRa = ((rainNumDataGreaterThenAver) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDayCompare.getContext(), R.drawable.temp_rain_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDayCompare.getContext(), R.drawable.temp_rain_down)));
                // tvDate takes its text from rainNum.info, not rainNum.data. If info is null,
                // tvDate is set to null and tvAllRain shows 0.0.
                if(rainNumInfo != null) {
                    // read rainNum.info.getDate()
                    rainNumDataDate = rainNumInfo.getDate();
                    // read rainNum.info.getValue()
                    infoValue = rainNumInfo.getValue();
                }
                // Each level is null-checked, so a missing data or history object leaves
                // historyData at 0.0. String.format with "%.1f" uses the default locale, so 12.345
                // becomes "12.3" in English and "12,3" in German.
                if(rainNumData != null) {
                    // read rainNum.data.getHistoryData()
                    rainNumDataHistoryData = rainNumData.getHistoryData();
                    if(rainNumDataHistoryData != null) {
                        // read rainNum.data.getHistoryData().getValue()
                        historyData = rainNumDataHistoryData.getValue();
                    }
                }


                // read String.format(%.1f, rainNum.data.getHistoryData().getValue())
                rainNumHistoryDataValueStr = String.format("%.1f", historyData);
                // read String.format(%.1f, rainNum.info.getValue())
                rainNumInfoValueStr = String.format("%.1f", infoValue);
        }
        // All five rain-driven properties are written together, so stale drawables or text from an
        // earlier RainNum are always overwritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAllCompare, rainNumInfoGreaterThenAverCompareDrawableTvAllRai);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDayCompare, rainNumDataGreaterThenAverCompareDrawableTvDayRa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllRain, rainNumInfoValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, rainNumDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayRain, rainNumHistoryDataValueStr);
        }
        // Both compare icons share compareWeight, so they always stay the same width relative to
        // the text views.
        if ((dirtyFlags & 0x5L) != 0) {

            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.ivAllCompare, compareWeight);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.ivDayCompare, compareWeight);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvAllRain, allRainWeight);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvDate, dateWeight);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvDayRain, dayRainWeight);
        }
    }
}
