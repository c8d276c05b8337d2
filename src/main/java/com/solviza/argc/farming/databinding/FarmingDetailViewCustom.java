/*
 * Declares the binding for the argclib_farming_detail_custom layout, exposing one LinearLayout row
 * and one TextView and declaring no bindable variables. Each inflate or bind variant without a
 * component argument passes DataBindingUtil.getDefaultComponent to the variant that takes one.
 * That variant resolves this layout id and casts the result to this type.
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

public abstract class FarmingDetailViewCustom extends ViewDataBinding {
    /**
     * Both views are exposed for callers to fill, since no binding writes into them.
     */
    @NonNull
    public final LinearLayout llFarmingSfsd;
    @NonNull
    public final TextView tvHgccValue;

    /**
     * Argument order follows the field order: the row first, then the text.
     */
    protected FarmingDetailViewCustom(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llFarmingSfsd, TextView tvHgccValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFarmingSfsd = llFarmingSfsd;
        this.tvHgccValue = tvHgccValue;
    }

    @NonNull
    public static FarmingDetailViewCustom inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingDetailViewCustom inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding made for this layout id is not a
        // FarmingDetailViewCustom.
        return (FarmingDetailViewCustom)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_detail_custom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FarmingDetailViewCustom inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingDetailViewCustom inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached.
        return (FarmingDetailViewCustom)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_detail_custom, null, false, bindingComponent);
    }

    public static FarmingDetailViewCustom bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FarmingDetailViewCustom bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from this layout.
        return (FarmingDetailViewCustom)bind(bindingComponent, view, R.layout.argclib_farming_detail_custom);
    }
}
