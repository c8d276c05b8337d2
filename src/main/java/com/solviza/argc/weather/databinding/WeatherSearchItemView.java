/*
 * Declares the binding for a search result row with an icon, a keyword text view and a bindable
 * PoiItem. It holds the views and the item, and leaves setPoiItem abstract for a concrete binding
 * to implement. Every inflate and bind overload funnels into the deprecated variants, which hand
 * the row layout and an optional binding component to the data binding library.
 */
package com.solviza.argc.weather.databinding;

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

import com.amap.api.services.core.PoiItem;
import com.solviza.argc.weather.R;

public abstract class WeatherSearchItemView extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvKeyword;

    @Bindable
    protected PoiItem mPoiItem;

    /**
     * The icon is passed before the keyword view, and both must be the views from the row layout.
     */
    protected WeatherSearchItemView(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivIcon, TextView tvKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvKeyword = tvKeyword;
    }

    public abstract void setPoiItem(@Nullable PoiItem poiItem);

    @Nullable
    public PoiItem getPoiItem() {
        return mPoiItem;
    }

    @NonNull
    public static WeatherSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherSearchItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherSearchItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WeatherSearchItemView>inflateInternal(inflater, R.layout.argclib_weather_item_weather_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WeatherSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<WeatherSearchItemView>inflateInternal(inflater, R.layout.argclib_weather_item_weather_search, null, false, bindingComponent);
    }

    @Deprecated
    public static WeatherSearchItemView bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from the search row
        // layout.
        return (WeatherSearchItemView) bind(bindingComponent, view, R.layout.argclib_weather_item_weather_search);
    }
}
