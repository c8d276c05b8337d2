/*
 * Declares the binding for the fertilizing detail section, inflated from
 * argclib_farming_detail_shifeiinfo. It holds the six views the implementation fills, plus two
 * bindable variables: a FertilizerFarming bean and a click listener. Each inflate and bind
 * overload without a component argument forwards the default DataBindingComponent to its
 * deprecated counterpart, which goes through ViewDataBinding with the same layout id.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.FertilizerFarming;

public abstract class FarmingDetailViewShifei extends ViewDataBinding {

    // variables
    @Bindable
    protected FertilizerFarming mFertilizerFarming;
    /**
     * Kept as a bindable variable, but the binding pass that fills the text views does not read
     * it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Row views handed in as already resolved by the subclass; fields are final and non-null,
     * since the constructor receives them from mapBindings.
     */
    @NonNull
    public final LinearLayout llFarmingSfsd;
    @NonNull
    public final LinearLayout llFarmingType;
    @NonNull
    public final TextView tvJfpb;
    @NonNull
    public final TextView tvJfylValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShifeiType;

    /**
     * Takes the resolved views in the fixed order that the subclass passes from its binding array,
     * then stores them.
     */
    protected FarmingDetailViewShifei(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llFarmingSfsd
            , LinearLayout llFarmingType
            , TextView tvJfpb
            , TextView tvJfylValue
            , TextView tvName
            , TextView tvShifeiType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llFarmingSfsd = llFarmingSfsd;
        this.llFarmingType = llFarmingType;
        this.tvJfpb = tvJfpb;
        this.tvJfylValue = tvJfylValue;
        this.tvName = tvName;
        this.tvShifeiType = tvShifeiType;
    }

    @Nullable
    public FertilizerFarming getFertilizerFarming() {
        return mFertilizerFarming;
    }

    /**
     * Implemented by the subclass, which marks the bean dirty and schedules a rebind.
     */
    public abstract void setFertilizerFarming(@Nullable FertilizerFarming FertilizerFarming);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    /**
     * Inflates the layout with the default binding component, optionally attaching it to root.
     */
    @NonNull
    public static FarmingDetailViewShifei inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FarmingDetailViewShifei inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already-inflated view of this layout; the result is not annotated non-null, unlike
     * the inflate overloads.
     */
    public static FarmingDetailViewShifei bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingDetailViewShifei inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties this binding class to argclib_farming_detail_shifeiinfo, and every
        // overload ends up here or in the bind call below.
        return ViewDataBinding.<FarmingDetailViewShifei>inflateInternal(inflater, R.layout.argclib_farming_detail_shifeiinfo, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FarmingDetailViewShifei inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FarmingDetailViewShifei>inflateInternal(inflater, R.layout.argclib_farming_detail_shifeiinfo, null, false, bindingComponent);
    }

    @Deprecated
    public static FarmingDetailViewShifei bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from the same layout id.
        return (FarmingDetailViewShifei) bind(bindingComponent, view, R.layout.argclib_farming_detail_shifeiinfo);
    }
}
