/*
 * Declares the binding type for the argclib_weather_fragment_temp_rain layout: it holds final
 * references to the layout's views, passed in once through the constructor, plus two bindable
 * values, a TempRainViewModel and a type string, whose setters subclasses implement. The static
 * inflate and bind overloads all end in inflateInternal or bind with that layout id, use the
 * default binding component when none is given, and cast the result to this type.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.temperature.TempRainViewModel;

public abstract class TempRainView extends ViewDataBinding {

    /**
     * Written through a subclass's setViewModel and returned by getViewModel; it stays null until
     * set.
     */
    @Bindable
    protected TempRainViewModel mViewModel;
    @Bindable
    protected String mType;

    /**
     * Stores the view references as given; callers must pass them in exactly this parameter order,
     * since several share a type and a swap would not be caught.
     */
    protected TempRainView(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout content, LinearLayout headRoot, LinearLayout labelRoot,
            RadioButton rbGraph, RadioButton rbNum, RadioGroup rgTabGroup,
            CoordinatorLayout rootScrollView, SettingsEnterView settingLayout,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.headRoot = headRoot;
        this.labelRoot = labelRoot;
        this.rbGraph = rbGraph;
        this.rbNum = rbNum;
        this.rgTabGroup = rgTabGroup;
        this.rootScrollView = rootScrollView;
        this.settingLayout = settingLayout;
        this.viewLine = viewLine;
    }

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LinearLayout headRoot;
    @NonNull
    public final LinearLayout labelRoot;
    @NonNull
    public final RadioButton rbGraph;
    @NonNull
    public final RadioButton rbNum;
    @NonNull
    public final RadioGroup rgTabGroup;
    @NonNull
    public final CoordinatorLayout rootScrollView;
    @NonNull
    public final SettingsEnterView settingLayout;
    @NonNull
    public final View viewLine;

    public abstract void setViewModel(@Nullable TempRainViewModel viewModel);
    @Nullable
    public TempRainViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setType(@Nullable String type);
    @Nullable
    public String getType() {
        return mType;
    }

    @Deprecated
    public static TempRainView bind(@NonNull View view,
            @Nullable java.lang.Object bindingComponent) {
        // Casts whatever binding the library returns for this view and layout id to this type.
        return (TempRainView)bind(bindingComponent, view, R.layout.argclib_weather_fragment_temp_rain);
    }

    @NonNull
    public static TempRainView inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TempRainView inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TempRainView inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable java.lang.Object bindingComponent) {
        return (TempRainView)inflateInternal(inflater, R.layout.argclib_weather_fragment_temp_rain, root, attachToRoot, bindingComponent);
    }

    public static TempRainView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TempRainView inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (TempRainView)inflateInternal(inflater, R.layout.argclib_weather_fragment_temp_rain, null, false, bindingComponent);
    }
}
