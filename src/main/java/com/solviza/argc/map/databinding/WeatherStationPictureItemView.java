/*
 * Binding for an item layout with a picture view and a date text; it holds the bound
 * WeatherStationPic and offers static ways to obtain an instance. The bind overloads wrap a view
 * that is already inflated, and the inflate overloads create the layout from its resource id. The
 * short forms pass DataBindingUtil's default component to the longer forms, which hand off to
 * ViewDataBinding's bind and inflateInternal. Subclasses supply setPicture, which stores the value
 * into mPicture and schedules a rebind.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.WeatherStationPic;

public abstract class WeatherStationPictureItemView extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final TextView tvDate;
    @Bindable
    protected WeatherStationPic mPicture;

    protected WeatherStationPictureItemView(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPicture, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.tvDate = tvDate;
    }

    public abstract void setPicture(@Nullable WeatherStationPic picture);

    @Nullable
    public WeatherStationPic getPicture() {
        return mPicture;
    }

    public static WeatherStationPictureItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherStationPictureItemView inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherStationPictureItemView bind(@NonNull View view,
            @Nullable Object component) {
        return (WeatherStationPictureItemView)bind(component, view, R.layout.argclib_map_item_weather_station_picture);
    }

    @Deprecated
    @NonNull
    public static WeatherStationPictureItemView inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WeatherStationPictureItemView)inflateInternal(inflater, R.layout.argclib_map_item_weather_station_picture, root, attachToRoot, component);
    }

    @NonNull
    public static WeatherStationPictureItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherStationPictureItemView inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root comes back unattached.
        return (WeatherStationPictureItemView)inflateInternal(inflater, R.layout.argclib_map_item_weather_station_picture, null, false, component);
    }
}
