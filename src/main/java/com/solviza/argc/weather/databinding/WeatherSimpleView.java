/*
 * Declares the typed binding for the argclib_weather_weather_view layout: it exposes nine view
 * references that the concrete subclass casts out of the inflated tree, plus three bindable
 * variables (feedback switch, layout-two switch and weather data) whose setters are abstract.
 * Callers get an instance through the static bind or inflate overloads, which all reach the base
 * ViewDataBinding helpers with this layout id. They then push data through the setters, and the
 * subclass records what changed and refreshes the views on the next rebind. The getters only read
 * the protected fields, so each returns whatever the last setter stored.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherData;

public abstract class WeatherSimpleView extends ViewDataBinding {
    @NonNull
    public final TextView feedBack;
    @NonNull
    public final ImageView ivWeatherIcon;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTemperatureUnit;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWeatherTemp;
    @NonNull
    public final TextView tvWindDamp;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final LinearLayout weatherRoot;
    /**
     * Backing fields for the bindable variables; they are written by the subclass setters and read
     * by the getters below and by the subclass's rebind pass.
     */
    @Bindable
    protected boolean mFeedBackEnable;
    @Bindable
    protected boolean mShowLayoutTwo;
    @Bindable
    protected WeatherData mWeather;
    /**
     * Views arrive already located and cast by the subclass; _localFieldCount is the number of
     * observable fields the binding listens to, and the subclass passes 0.
     */
    protected WeatherSimpleView(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView feedBack, ImageView ivWeatherIcon, TextView tvTemperature, TextView tvTemperatureUnit, TextView tvWeather, TextView tvWeatherTemp, TextView tvWindDamp, ImageView weatherIcon, LinearLayout weatherRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedBack = feedBack;
        this.ivWeatherIcon = ivWeatherIcon;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.tvWeather = tvWeather;
        this.tvWeatherTemp = tvWeatherTemp;
        this.tvWindDamp = tvWindDamp;
        this.weatherIcon = weatherIcon;
        this.weatherRoot = weatherRoot;
    }

    /**
     * The short overloads fall back to DataBindingUtil's default component and then reach the
     * deprecated variants that carry the layout id.
     */
    public static WeatherSimpleView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherSimpleView inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherSimpleView bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if the view was inflated from this layout, because the base bind
        // helper builds the binding that belongs to the given layout id.
        return (WeatherSimpleView) bind(bindingComponent, view, R.layout.argclib_weather_weather_view);
    }

    @Deprecated
    @NonNull
    public static WeatherSimpleView inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        // With attachToRoot false the tree is inflated but not added to root; either way the
        // returned binding wraps the layout's own root view.
        return (WeatherSimpleView) inflateInternal(inflater, R.layout.argclib_weather_weather_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WeatherSimpleView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherSimpleView inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        return (WeatherSimpleView) inflateInternal(inflater, R.layout.argclib_weather_weather_view, null, false, bindingComponent);
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind; the matching
     * getter returns only the stored field.
     */
    public abstract void setFeedBackEnable(boolean feedBackEnable);

    public boolean getFeedBackEnable() {
        return this.mFeedBackEnable;
    }

    public abstract void setShowLayoutTwo(boolean showLayoutTwo);

    public boolean getShowLayoutTwo() {
        return this.mShowLayoutTwo;
    }

    public abstract void setWeather(@androidx.annotation.Nullable WeatherData weather);

    @Nullable
    public WeatherData getWeather() {
        return this.mWeather;
    }
}
