/*
 * Concrete binding for the weather card. It maps five view slots from the inflated layout, tracks
 * pending work in a dirty-flag bitmask and rebuilds the texts in executeBindings. setWeather marks
 * bit 0x2 and asks for a rebind. invalidateAll marks bit 0x4. executeBindings reads and clears the
 * mask under the object lock, then recomputes everything when either bit is set. No observable
 * fields are tracked, so every change arrives through the setters.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ViewLandWeatherBindingImpl extends ViewLandWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with an id that are not bound by any expression are listed here. The unit
        // label gets slot 4 so mapBindings can place it in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_temperature_unit, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewLandWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Slot 0 is the root container, 1 the temperature, 2 the
        // condition text, 3 the unnamed humidity/wind text and 4 the unit label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLandWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the observable local-field count, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the binding tags that inflation placed on views driven by expressions. The unit
        // label is only looked up by id and keeps its tag.
        this.mboundView3.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvWeather.setTag(null);
        this.vgWeather.setTag(null);
        setRootTag(root);
        // Forces a first full bind. The field initializer sets every bit, and invalidateAll then
        // narrows the mask to 0x4, which still passes the 0x6 test in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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

    /**
     * Dispatches the generic setter by id: 178 goes to the listener and 295 to the weather. Any
     * other id returns false so callers know it was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (295 == variableId) {
            setWeather((com.solviza.bean.Weather) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field. No dirty bit is set and no rebind is requested.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    public void setWeather(@Nullable com.solviza.bean.Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            // The write is synchronized because executeBindings reads and resets the same mask
            // under this lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        // Notifies id 295 for any property listeners first, then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in a single locked step. A setter that runs while binding
        // is in progress then sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherTemp = null;
        com.solviza.bean.Weather weather = mWeather;
        boolean weatherNotNull = false;
        java.lang.String weatherHumidityJavaLangStringWeatherWindString = null;
        java.lang.String weatherWindString = null;
        java.lang.String weatherHumidityJavaLangStringRh2 = null;
        java.lang.String weatherHumidityJavaLangStringRh3 = null;
        java.lang.String weatherHumidityJavaLangStringRh4 = null;
        java.lang.String weatherHumidity = null;
        java.lang.String weatherHumidityJavaLangStringWeatherWindScale = null;
        java.lang.String weatherHumidityJavaLangStringRh = null;
        java.lang.String weatherWindScale = null;
        java.lang.String weatherConditionstextString = null;
        int weatherRh = 0;

        // The text is built even when weather is null. The fields then stay at their defaults, so
        // rh is 0 and wind and windScale are null, and Java concatenation renders those as "null".
        // Example: rh 60, wind "N" and windScale "3" give the label, then "60%   N   3", then the
        // suffix.
        if ((dirtyFlags & 0x6L) != 0) {
                if (weather != null) {
                    // read weather.temp
                    weatherTemp = weather.temp;
                    // read weather.conditionstext
                    weatherConditionstextString = weather.conditionstext;
                    // read weather.getRh()
                    weatherRh = weather.getRh();
                    // read weather.wind
                    weatherWindString = weather.wind;
                    // read weather.windScale
                    weatherWindScale = weather.windScale;
                }

                // the weather block is only visible when a weather object is bound
                weatherNotNull = weather != null;

                // read ("湿度")
                weatherHumidity = ("湿度");
                // read ("湿度") + weather.getRh()
                weatherHumidityJavaLangStringRh = (weatherHumidity) + (weatherRh);
                // read ("湿度") + weather.getRh() + ("%   ")
                weatherHumidityJavaLangStringRh2 = (weatherHumidityJavaLangStringRh) + ("%   ");
                // read ("湿度") + weather.getRh() + ("%   ") + weather.wind
                weatherHumidityJavaLangStringRh3 = (weatherHumidityJavaLangStringRh2) + (weatherWindString);
                // read ("湿度") + weather.getRh() + ("%   ") + weather.wind + ("   ")
                weatherHumidityJavaLangStringRh4 = (weatherHumidityJavaLangStringRh3) + ("   ");
                // read ("湿度") + weather.getRh() + ("%   ") + weather.wind + ("   ") + weather.windScale
                weatherHumidityJavaLangStringWeatherWindScale = (weatherHumidityJavaLangStringRh4) + (weatherWindScale);
                // read ("湿度") + weather.getRh() + ("%   ") + weather.wind + ("   ") + weather.windScale + ("级")
                weatherHumidityJavaLangStringWeatherWindString = (weatherHumidityJavaLangStringWeatherWindScale) + ("级");
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, weatherHumidityJavaLangStringWeatherWindString);
            com.solviza.binding.BindingAdapters.setWeatherTemp(this.tvTemperature, weatherTemp, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeather, weatherConditionstextString);
            // All four views update together, and only when bit 0x2 or 0x4 was pending.
            com.solviza.binding.BindingAdapters.visibleOrInvisible(this.vgWeather, weatherNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
