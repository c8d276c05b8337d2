/*
 * Declares the binding for the harvest detail section, inflated from
 * argclib_farming_detail_shougeinfo. It exposes the type row, a machine text view and a title text
 * view, and has no bindable variables. Each inflate and bind overload without a component argument
 * forwards the default DataBindingComponent to its deprecated counterpart, which uses the same
 * layout id.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class FarmingDetailViewShouge extends ViewDataBinding {

    /**
     * Views are resolved by the subclass and passed in through the constructor in a fixed order,
     * so they are final and non-null.
     */
    @NonNull
    public final LinearLayout llFarmingType;
    @NonNull
    public final TextView tvMachine;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the three resolved views after the base binding has been set up with the given local
     * field count.
     */
    protected FarmingDetailViewShouge(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llFarmingType
            , TextView tvMachine
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llFarmingType = llFarmingType;
        this.tvMachine = tvMachine;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout with the default binding component, optionally attaching it to root.
     */
    @NonNull
    public static FarmingDetailViewShouge inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FarmingDetailViewShouge inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already-inflated view; the cast in the deprecated overload expects the view to come
     * from this layout.
     */
    public static FarmingDetailViewShouge bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingDetailViewShouge inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path resolves to this layout id, which ties the class to
        // argclib_farming_detail_shougeinfo.
        return ViewDataBinding.<FarmingDetailViewShouge>inflateInternal(inflater, R.layout.argclib_farming_detail_shougeinfo, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FarmingDetailViewShouge inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FarmingDetailViewShouge>inflateInternal(inflater, R.layout.argclib_farming_detail_shougeinfo, null, false, bindingComponent);
    }

    @Deprecated
    public static FarmingDetailViewShouge bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FarmingDetailViewShouge) bind(bindingComponent, view, R.layout.argclib_farming_detail_shougeinfo);
    }
}
