/*
 * Declares the typed binding for the argclib_weather_activity_weather_stations_details layout,
 * exposing its toolbar, station view, date and type navigation views, unit and text labels, a
 * divider view and a line chart as public final fields. It has no bindable variables, so callers
 * drive the screen directly through these fields, and the subclass only configures the toolbar.
 * The static bind and inflate overloads all end in the base ViewDataBinding helpers with this
 * layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.WeatherStationsView;
import com.solviza.argc.weather.view.DateNavigationView;
import com.solviza.argc.weather.view.WeatherTypeNavigationView;

public abstract class WeatherStationsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final DateNavigationView argclibWeatherDateNavigation;
    @NonNull
    public final TextView argclibWeatherTextview;
    @NonNull
    public final WeatherTypeNavigationView argclibWeatherType;
    @NonNull
    public final WeatherStationsView argclibWeatherWeatherstationsview;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final ArgcToolbar toolbar;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final View viewLine;
    /**
     * Views arrive already cast by the subclass; _localFieldCount is the number of observable
     * fields watched, and the subclass passes 0.
     */
    protected WeatherStationsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            DateNavigationView argclibWeatherDateNavigation, TextView argclibWeatherTextview, WeatherTypeNavigationView argclibWeatherType, WeatherStationsView argclibWeatherWeatherstationsview, LineChart chart, ArgcToolbar toolbar, TextView tvUnit, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.argclibWeatherDateNavigation = argclibWeatherDateNavigation;
        this.argclibWeatherTextview = argclibWeatherTextview;
        this.argclibWeatherType = argclibWeatherType;
        this.argclibWeatherWeatherstationsview = argclibWeatherWeatherstationsview;
        this.chart = chart;
        this.toolbar = toolbar;
        this.tvUnit = tvUnit;
        this.viewLine = viewLine;
    }

    /**
     * Uses the default component; the view must come from this layout, or the cast in the
     * two-argument bind fails.
     */
    public static WeatherStationsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; either way the binding wraps
     * the layout's own root view.
     */
    @NonNull
    public static WeatherStationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherStationsDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WeatherStationsDetailsBinding) bind(bindingComponent, view, R.layout.argclib_weather_activity_weather_stations_details);
    }

    @Deprecated
    @NonNull
    public static WeatherStationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (WeatherStationsDetailsBinding) inflateInternal(inflater, R.layout.argclib_weather_activity_weather_stations_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WeatherStationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherStationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout parameters of the root element are not resolved
        // against any container.
        return (WeatherStationsDetailsBinding) inflateInternal(inflater, R.layout.argclib_weather_activity_weather_stations_details, null, false, bindingComponent);
    }
}
