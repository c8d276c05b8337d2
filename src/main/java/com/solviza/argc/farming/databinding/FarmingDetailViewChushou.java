/*
 * Declares the binding for argclib_farming_detail_chushouinfo, with six LinearLayout rows and six
 * value TextViews and a single bindable SellBean as the data source. Each inflate and bind variant
 * without a component argument passes DataBindingUtil.getDefaultComponent to the variant that
 * takes one. That variant resolves this layout id and casts the result. A subclass implements
 * setSellBean, and it must store the bean in mSellBean for getSellBean to return it.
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
import com.solviza.bean.SellBean;

public abstract class FarmingDetailViewChushou extends ViewDataBinding {
    /**
     * The ll rows are exposed for callers, for example to show or hide a row; no binding writes to
     * them.
     */
    @NonNull
    public final LinearLayout llFarmingChushouWeight;
    @NonNull
    public final LinearLayout llFarmingPdcs;
    @NonNull
    public final LinearLayout llFarmingPdsd;
    @NonNull
    public final LinearLayout llFarmingSfsd;
    @NonNull
    public final LinearLayout llFarmingType;
    @NonNull
    public final LinearLayout llFarmingXdsd;
    /**
     * The tv fields hold the displayed values and are overwritten from mSellBean on each rebind.
     */
    @NonNull
    public final TextView tvDusuValue;
    @NonNull
    public final TextView tvMaifang;
    @NonNull
    public final TextView tvPriceValue;
    @NonNull
    public final TextView tvRongzhongValue;
    @NonNull
    public final TextView tvWaterValue;
    @NonNull
    public final TextView tvWeightValue;
    @Bindable
    protected SellBean mSellBean;

    /**
     * Argument order must match the field order. All six rows share one type and all six texts
     * share another, so a swap compiles silently.
     */
    protected FarmingDetailViewChushou(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llFarmingChushouWeight, LinearLayout llFarmingPdcs,
        LinearLayout llFarmingPdsd, LinearLayout llFarmingSfsd, LinearLayout llFarmingType,
        LinearLayout llFarmingXdsd, TextView tvDusuValue, TextView tvMaifang, TextView tvPriceValue,
        TextView tvRongzhongValue, TextView tvWaterValue, TextView tvWeightValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFarmingChushouWeight = llFarmingChushouWeight;
        this.llFarmingPdcs = llFarmingPdcs;
        this.llFarmingPdsd = llFarmingPdsd;
        this.llFarmingSfsd = llFarmingSfsd;
        this.llFarmingType = llFarmingType;
        this.llFarmingXdsd = llFarmingXdsd;
        this.tvDusuValue = tvDusuValue;
        this.tvMaifang = tvMaifang;
        this.tvPriceValue = tvPriceValue;
        this.tvRongzhongValue = tvRongzhongValue;
        this.tvWaterValue = tvWaterValue;
        this.tvWeightValue = tvWeightValue;
    }

    public abstract void setSellBean(@Nullable SellBean sellBean);

    @Nullable
    public SellBean getSellBean() {
        // Returns null until setSellBean is called with a bean, or after it is called with null.
        return mSellBean;
    }

    @NonNull
    public static FarmingDetailViewChushou inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingDetailViewChushou inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding made for this layout id is not a
        // FarmingDetailViewChushou.
        return (FarmingDetailViewChushou)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_detail_chushouinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FarmingDetailViewChushou inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingDetailViewChushou inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached.
        return (FarmingDetailViewChushou)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_detail_chushouinfo, null, false, bindingComponent);
    }

    public static FarmingDetailViewChushou bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FarmingDetailViewChushou bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from this layout.
        return (FarmingDetailViewChushou)bind(bindingComponent, view, R.layout.argclib_farming_detail_chushouinfo);
    }
}
