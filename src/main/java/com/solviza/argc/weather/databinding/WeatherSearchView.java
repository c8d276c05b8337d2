/*
 * Declares the binding for a search screen. It holds a search field, back and close icons, a
 * result list, a title bar and a divider, plus two bindable inputs: an adapter for the list and
 * one click listener. The setters are abstract and the getters return the stored fields. The
 * inflate and bind overloads without a component use DataBindingUtil's default and all end in the
 * deprecated variants, which name the search screen layout.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.weather.R;

public abstract class WeatherSearchView extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    /**
     * Receives the bound adapter in WeatherSearchViewImpl.executeBindings.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final View viewLine;

    /**
     * The adapter type is nested in com.solviza.argc.weather.WeatherSearchView, a different class
     * with the same simple name, so it is written out in full.
     */
    @Bindable
    protected com.solviza.argc.weather.WeatherSearchView.WeatherSearchAdapter mAdapter;

    /**
     * The same listener is set on both the back and close icons, so it must tell them apart from
     * the View it is handed.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Views arrive in declaration order: search field, back icon, close icon, list, title bar,
     * divider. The two icons share a type, so swapping them compiles but wires the wrong view.
     */
    protected WeatherSearchView(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText etSearch, ImageView ivBack, ImageView ivClose, RecyclerView mRecyclerView, RelativeLayout rlTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.mRecyclerView = mRecyclerView;
        this.rlTitle = rlTitle;
        this.viewLine = viewLine;
    }

    /**
     * Abstract so the concrete binding can mark the adapter dirty and schedule a rebind.
     */
    public abstract void setAdapter(@Nullable com.solviza.argc.weather.WeatherSearchView.WeatherSearchAdapter adapter);

    @Nullable
    public com.solviza.argc.weather.WeatherSearchView.WeatherSearchAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract for the same reason as setAdapter; the getter returns the last value passed here.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static WeatherSearchView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component from DataBindingUtil is accepted by the deprecated variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherSearchView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherSearchView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherSearchView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, LayoutInflater adds the inflated layout
        // under that parent.
        return ViewDataBinding.<WeatherSearchView>inflateInternal(inflater, R.layout.argclib_weather_weather_search_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WeatherSearchView inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WeatherSearchView>inflateInternal(inflater, R.layout.argclib_weather_weather_search_view, null, false, bindingComponent);
    }

    @Deprecated
    public static WeatherSearchView bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the search screen layout.
        return (WeatherSearchView) bind(bindingComponent, view, R.layout.argclib_weather_weather_search_view);
    }
}
