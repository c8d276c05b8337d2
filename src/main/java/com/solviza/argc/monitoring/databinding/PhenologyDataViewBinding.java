/*
 * Declares the typed view references of the phenology data layout: a root ConstraintLayout, a
 * label view, five text views, a horizontal scroller with a TrendPathLinearLayout container, and a
 * loading text. Its static inflate and bind factories all resolve to the concrete binding through
 * ViewDataBinding for that one layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argcx.weather.widget.TrendPathLinearLayout;

@SuppressWarnings("deprecation")
public abstract class PhenologyDataViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final TrendPathLinearLayout container;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final View labelRoot;

    @NonNull
    public final TextView loading;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    /**
     * Only stores the views the concrete subclass passes in; localFieldCount is handed on so the
     * base class can size its observable-field tracking.
     */
    protected PhenologyDataViewBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintRoot, TrendPathLinearLayout container, HorizontalScrollView horizontalScrollView, View labelRoot, TextView loading, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
        super(bindingComponent, root, localFieldCount);
        this.constraintRoot = constraintRoot;
        this.container = container;
        this.horizontalScrollView = horizontalScrollView;
        this.labelRoot = labelRoot;
        this.loading = loading;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }

    @NonNull
    public static PhenologyDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhenologyDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (PhenologyDataViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.argcxlib_weather_phenology_data_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhenologyDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhenologyDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return (PhenologyDataViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.argcxlib_weather_phenology_data_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static PhenologyDataViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhenologyDataViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PhenologyDataViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.argcxlib_weather_phenology_data_layout);
    }
}
