/*
 * Declares the binding for the merged temperature/rain layout, with public final fields for its
 * header, graph, container, label and divider views, plus a bindable view model. Every static
 * inflate and bind method routes to ViewDataBinding with this one layout resource. The shorter
 * overloads fill in the default binding component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.ArgcxRainGraphView;
import com.solviza.argc.weather.ArgcxTempGraphView;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.argc.weather.view.HeaderTimeSelcLayout;

public abstract class TempRainViewMerge extends ViewDataBinding {

    @NonNull
    public final LinearLayout headRoot;

    @NonNull
    public final ArgcxRainGraphView iArgcxRainGraphView;

    @NonNull
    public final ArgcxTempGraphView iArgcxTempGraphView;

    @NonNull
    public final LinearLayout iContainerLayout;

    @NonNull
    public final HeaderTimeSelcLayout iHeaderTimeSelcLayout;

    @NonNull
    public final LinearLayout labelRoot;

    @NonNull
    public final View viewLine;

    /**
     * Returned by getViewModel; setViewModel is abstract, so this field holds whatever an
     * implementation stores there.
     */
    @Bindable
    protected TempRainViewModel mViewModel;

    protected TempRainViewMerge(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headRoot, ArgcxRainGraphView iArgcxRainGraphView,
        ArgcxTempGraphView iArgcxTempGraphView, LinearLayout iContainerLayout,
        HeaderTimeSelcLayout iHeaderTimeSelcLayout, LinearLayout labelRoot, View viewLine) {
        // _localFieldCount sizes the observer slots the base class keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headRoot = headRoot;
        this.iArgcxRainGraphView = iArgcxRainGraphView;
        this.iArgcxTempGraphView = iArgcxTempGraphView;
        this.iContainerLayout = iContainerLayout;
        this.iHeaderTimeSelcLayout = iHeaderTimeSelcLayout;
        this.labelRoot = labelRoot;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable TempRainViewModel viewModel);

    @Nullable
    public TempRainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TempRainViewMerge inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TempRainViewMerge inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TempRainViewMerge bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TempRainViewMerge inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return ViewDataBinding.<TempRainViewMerge>inflateInternal(inflater, R.layout.argclib_weather_fragment_temp_rain_merge_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TempRainViewMerge inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the layout is inflated detached, so the caller must add the root view
        // itself.
        return ViewDataBinding.<TempRainViewMerge>inflateInternal(inflater, R.layout.argclib_weather_fragment_temp_rain_merge_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static TempRainViewMerge bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from this layout and casts it to this
        // type.
        return (TempRainViewMerge)bind(bindingComponent, view, R.layout.argclib_weather_fragment_temp_rain_merge_layout);
    }
}
