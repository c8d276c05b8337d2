/*
 * Declares the binding for one item of the 40-day trend layout. Static inflate and bind helpers
 * create it from that layout. The protected constructor receives eight views already located by a
 * subclass and keeps them in public final fields. A single bindable Weather15DayModel property is
 * exposed through an abstract setter and a getter over the protected field.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class TrendWeather40DayItemView extends ViewDataBinding {
    @NonNull
    public static TrendWeather40DayItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component-less overloads delegate with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrendWeather40DayItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TrendWeather40DayItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrendWeather40DayItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view.
        return ViewDataBinding.<TrendWeather40DayItemView>inflateInternal(inflater, R.layout.argclib_weather_40days_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TrendWeather40DayItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrendWeather40DayItemView>inflateInternal(inflater, R.layout.argclib_weather_40days_item, root, attachToRoot, component);
    }
    @Deprecated
    public static TrendWeather40DayItemView bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (TrendWeather40DayItemView)bind(component, view, R.layout.argclib_weather_40days_item);
    }

    /**
     * View arguments come in alphabetical field order. A subclass must keep exactly this order,
     * since four share the TrendPointView type and a swap among them would still compile.
     */
    protected TrendWeather40DayItemView(Object _bindingComponent, View _root, int _localFieldCount
        , com.solviza.argc.weather.view.trend.TrendPointView amTemp
        , com.solviza.argc.weather.view.trend.TrendPointView amTempAvg
        , android.widget.ImageView ivIcon
        , com.solviza.argc.weather.view.trend.TrendPointView pmTemp
        , com.solviza.argc.weather.view.trend.TrendPointView pmTempAvg
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amTemp = amTemp;
        this.amTempAvg = amTempAvg;
        this.ivIcon = ivIcon;
        this.pmTemp = pmTemp;
        this.pmTempAvg = pmTempAvg;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final com.solviza.argc.weather.view.trend.TrendPointView amTemp;
    @NonNull
    public final com.solviza.argc.weather.view.trend.TrendPointView amTempAvg;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.solviza.argc.weather.view.trend.TrendPointView pmTemp;
    @NonNull
    public final com.solviza.argc.weather.view.trend.TrendPointView pmTempAvg;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The model type is Weather15DayModel; getModel returns whatever mModel holds, null until it
     * is assigned.
     */
    public abstract void setModel(@Nullable com.solviza.argc.weather.bean.Weather15DayModel model);

    @Nullable
    public com.solviza.argc.weather.bean.Weather15DayModel getModel() {
        return mModel;
    }
    @Bindable
    protected com.solviza.argc.weather.bean.Weather15DayModel mModel;
}
