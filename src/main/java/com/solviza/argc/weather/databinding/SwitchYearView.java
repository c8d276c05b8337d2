/*
 * Abstract binding for the year-switch layout. It holds the layout's CheckBox and two bindable
 * variables, a year and a click listener; SwitchYearViewImpl supplies the setters. The static
 * inflate and bind methods load or attach R.layout.argclib_weather_view_switch_year and cast the
 * result to this type. The overloads without a component use DataBindingUtil's default component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class SwitchYearView extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSwitchYear;

    /**
     * localFieldCount is passed to the base binding; SwitchYearViewImpl passes 0 because it
     * observes no fields.
     */
    protected SwitchYearView(Object object, View root, int localFieldCount, CheckBox cbSwitchYear) {
        super(object, root, localFieldCount);
        this.cbSwitchYear = cbSwitchYear;
    }

    /**
     * The implementation stores the listener, marks it dirty and requests a rebind; the CheckBox
     * gets it only on the next binding pass.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        // Returns the stored variable, which can be ahead of the view until pending bindings
        // execute.
        return mOnClick;
    }

    public abstract void setYear(@Nullable Integer year);

    @Nullable
    public Integer getYear() {
        return mYear;
    }

    @NonNull
    public static SwitchYearView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchYearView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout being bound to this class. root and attachToRoot behave
        // as they do in LayoutInflater.inflate.
        return (SwitchYearView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_weather_view_switch_year, root, attachToRoot, component);
    }

    @NonNull
    public static SwitchYearView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchYearView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SwitchYearView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_weather_view_switch_year, null, false, component);
    }

    public static SwitchYearView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchYearView bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (SwitchYearView) bind(component, view, R.layout.argclib_weather_view_switch_year);
    }

    /**
     * Written by the setters and read by the subclass's executeBindings.
     */
    @Bindable
    protected Integer mYear;
    @Bindable
    protected View.OnClickListener mOnClick;
}
