/*
 * Renders one WeatherData into a weather panel: an icon, the temperature, the phenomenon name and
 * a wind and humidity line. It also sets the root's visibility from whether weather is null.
 * setWeather raises bit 0x1 and invalidateAll raises bit 0x2; when either is set, executeBindings
 * reads every bean field once and adds bit 0x8 if a phenomenon exists (0x4 if not). The phenomenon
 * name is fetched only under 0x8, and the temperature-unit view is reached by id and gets no
 * binding.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.CodeNameBean;
import com.solviza.argc.weather.bean.WeatherData;
import com.solviza.argc.weather.util.WeatherBindingAdapters;

public class WeatherLayoutViewImpl extends WeatherLayoutView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The unit view is found by id and stored at index 5, after the tagged views at indexes 0
        // to 4.
        sViewsWithIds.put(R.id.tv_temperature_unit, 5);
    }
    // all bindings start dirty
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public WeatherLayoutViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the temperature, 2 the weather text, 3 the wind/humidity
        // text, 4 the icon and 5 the unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeatherLayoutViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivWeatherIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvWeather.setTag(null);
        this.tvWindDamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used by every update block, so the first pass
                // fills all views even before setWeather is called.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.weather; the value is cast to WeatherData.
        if (BR.weather == variableId) {
            setWeather((WeatherData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather(@Nullable WeatherData Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            // Bit 0x1 alone re-runs the whole update, because every view in executeBindings shares
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weather);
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
        // The locals start at zero or null, so with a null weather the icon id stays 0, the
        // temperature stays 0.0f and every string stays null.
        WeatherData weather = mWeather;
        int weatherGetDrawableId = 0;
        String temperatureText = null;

        boolean weatherNull = false;
        CodeNameBean weatherGetPhenomenon = null;
        String windDampText = null;
        String weatherGetHumidityPer = null;
        String weatherGetWindName = null;
        String weatherGetWindGrade = null;
        boolean weatherPhenomenonNull = false;
        String weatherPhenomenonName = null;
        float weatherGetTemperature = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null weather no getter is called, which leaves the defaults above in
                // place.
                if(weather != null) {
                    // read weather.drawableId
                    weatherGetDrawableId = weather.getDrawableId();
                    // read weather.phenomenon
                    weatherGetPhenomenon = weather.getPhenomenon();
                    // read weather.temperature
                    weatherGetTemperature = weather.getTemperature();
                    // read weather.windName
                    weatherGetWindName = weather.getWindName();
                    // read weather.humidityPer
                    weatherGetHumidityPer = weather.getHumidityPer();
                    // read weather.windGrade
                    weatherGetWindGrade = weather.getWindGrade();
                }


                // read weather != null
                weatherNull = (weather) != (null);
                // read weather.phenomenon != null
                weatherPhenomenonNull = (weatherGetPhenomenon) != (null);
            // read String.valueOf(weather.temperature)
            temperatureText = String.valueOf(weatherGetTemperature);
            // Bit 0x8 is only a local marker for this pass and gates the name lookup below; it is
            // never stored back into mDirtyFlags.
            if(weatherPhenomenonNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // read weather.windName + " " + weather.windGrade + " | " + weather.humidityPer
            windDampText = weatherGetWindName + " " + weatherGetWindGrade + " | " + weatherGetHumidityPer;
        }
        // Reads the phenomenon again from weather instead of reusing the earlier local, and takes
        // its name only when it is non-null.
        if ((dirtyFlags & 0x8L) != 0) {
                CodeNameBean phenomenon = null;
                if(weather != null) {
                    // read weather.phenomenon
                    phenomenon = weather.getPhenomenon();
                }
                if(phenomenon != null) {
                    // read weather.phenomenon.name
                    weatherPhenomenonName = phenomenon.getName();
                }
        }
        String weatherText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                    // read weather.phenomenon != null ? weather.phenomenon.name : null
                    weatherText = weatherPhenomenonNull ? weatherPhenomenonName : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null weather passes resource id 0 to the icon adapter.
            BindingAdapters.setImageResource(this.ivWeatherIcon, weatherGetDrawableId);
            BindingAdapters.visibleOrGone(this.mboundView0, weatherNull);
            // Passes the temperature string along with a fixed 28.
            WeatherBindingAdapters.setWeatherTemp(this.tvTemperature, temperatureText, 28);
            TextViewBindingAdapter.setText(this.tvWeather, weatherText);
            TextViewBindingAdapter.setText(this.tvWindDamp, windDampText);
        }
    }
}
