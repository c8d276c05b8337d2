/*
 * Gives typed access to the six views of the item_soil_func_layout layout, and creates or attaches
 * a data binding for it. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload ends in the base class bind with the same id, so both paths yield the same
 * binding type. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * view fields are final and set once, by a subclass constructor that supplies views it has already
 * located in the layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.widget.lands.HorizontalProgressBar;

public abstract class ItemSoilFuncBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalProgressBar progressBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameSub;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTestValue;

    @NonNull
    public final TextView tvUnit;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding. The six views are stored as given,
     * so each must already be the matching view from the inflated layout.
     */
    protected ItemSoilFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalProgressBar progressBar, TextView tvName, TextView tvNameSub, TextView tvScore,
            TextView tvTestValue, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvName = tvName;
        this.tvNameSub = tvNameSub;
        this.tvScore = tvScore;
        this.tvTestValue = tvTestValue;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static ItemSoilFuncBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSoilFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's root and attachToRoot go straight to inflateInternal, so attaching is
        // decided by the LayoutInflater, not by this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSoilFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSoilFuncBinding>inflateInternal(inflater, R.layout.item_soil_func_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSoilFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root gets no parent layout params and
        // stays detached until the caller adds it.
        return ViewDataBinding.<ItemSoilFuncBinding>inflateInternal(inflater, R.layout.item_soil_func_layout, null, false, component);
    }

    public static ItemSoilFuncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSoilFuncBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by the item_soil_func_layout id, so this cast expects a view
        // inflated from that layout.
        return (ItemSoilFuncBinding)bind(component, view, R.layout.item_soil_func_layout);
    }
}
