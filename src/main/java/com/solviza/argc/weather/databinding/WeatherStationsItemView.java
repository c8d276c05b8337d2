/*
 * Declares the typed binding for the argclib_weather_weather_stations_item_view layout, giving
 * callers direct access to its ConstraintLayout root, a NoTouchRecyclerView list and two text
 * views for a name and a time. It has no bindable variables, so content is set on these fields
 * directly rather than through setters. Instances come from the static bind or inflate overloads,
 * which pass this layout id to the base ViewDataBinding helpers and default to DataBindingUtil's
 * default component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.view.NoTouchRecyclerView;

public abstract class WeatherStationsItemView extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NoTouchRecyclerView rvWeatherList;
    @NonNull
    public final TextView tvWeatherName;
    @NonNull
    public final TextView tvWeatherTime;
    /**
     * The subclass supplies the views already cast; _localFieldCount counts the observable fields
     * being watched.
     */
    protected WeatherStationsItemView(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout root, NoTouchRecyclerView rvWeatherList, TextView tvWeatherName, TextView tvWeatherTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rvWeatherList = rvWeatherList;
        this.tvWeatherName = tvWeatherName;
        this.tvWeatherTime = tvWeatherTime;
    }

    /**
     * Delegates with the default component; the view must belong to this layout for the cast in
     * the two-argument bind to succeed.
     */
    public static WeatherStationsItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent with attachToRoot false lets the root's layout parameters resolve against
     * that parent without adding the view to it.
     */
    @NonNull
    public static WeatherStationsItemView inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherStationsItemView bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WeatherStationsItemView) bind(bindingComponent, view, R.layout.argclib_weather_weather_stations_item_view);
    }

    @Deprecated
    @NonNull
    public static WeatherStationsItemView inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        return (WeatherStationsItemView) inflateInternal(inflater, R.layout.argclib_weather_weather_stations_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WeatherStationsItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherStationsItemView inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        return (WeatherStationsItemView) inflateInternal(inflater, R.layout.argclib_weather_weather_stations_item_view, null, false, bindingComponent);
    }
}
