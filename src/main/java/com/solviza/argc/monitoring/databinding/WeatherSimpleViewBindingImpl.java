/*
 * Binds a weather summary layout. It maps the icon and three text views into a five-slot array,
 * stores two bindable values, and sets the icon from the weather's drawable id when
 * executeBindings runs. Setters record a dirty bit and request a rebind. invalidateAll sets the
 * full-refresh bit so the first pass applies the icon.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class WeatherSimpleViewBindingImpl extends WeatherSimpleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and slots 1 to 4 follow this table, cast in the same
        // order in the constructor.
        sViewsWithIds.put(R.id.iv_weather_icon, 1);
        sViewsWithIds.put(R.id.tv_humidity, 2);
        sViewsWithIds.put(R.id.tv_temperature, 3);
        sViewsWithIds.put(R.id.tv_temperature_unit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WeatherSimpleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeatherSimpleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (com.solviza.argc.monitoring.BR.showLayoutTwo == variableId) {
            // safeUnbox turns a null Boolean into false, so clearing the variable does not throw.
            setShowLayoutTwo(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (com.solviza.argc.monitoring.BR.weather == variableId) {
            setWeather((com.solviza.argc.weather.bean.WeatherData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLayoutTwo(boolean ShowLayoutTwo) {
        this.mShowLayoutTwo = ShowLayoutTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.showLayoutTwo);
        super.requestRebind();
    }

    @Override
    public void setWeather(@Nullable com.solviza.argc.weather.bean.WeatherData Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.weather);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter racing with this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so both checks below use the same object even if
        // setWeather runs meanwhile.
        com.solviza.argc.weather.bean.WeatherData weather = mWeather;
        // Zero is the fallback when weather is null, and it is passed on to setImageResource
        // unchanged.
        int weatherDrawableId = 0;

        // 0x6 is weather (0x2) or full refresh (0x4). The first pass after invalidateAll (word
        // 0x4) therefore sets the icon even when no weather has been given.
        if ((dirtyFlags & 0x6L) != 0) {
                if (weather != null) {
                    // read weather.drawableId
                    weatherDrawableId = weather.getDrawableId();
                }
        }
        // Uses the same mask as the read above, so the icon changes exactly when the drawable id
        // was recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            // Humidity and temperature are the view's.
            com.solviza.argc.common.binding.BindingAdapters.setImageResource(this.ivWeatherIcon, weatherDrawableId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLayoutTwo
        flag 1 (0x2L): weather
        flag 2 (0x4L): null
    flag mapping end*/
}
