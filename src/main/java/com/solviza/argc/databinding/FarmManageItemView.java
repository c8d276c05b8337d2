/*
 * Abstract binding for the my_farm_item layout: the constructor stores fourteen view references,
 * and six @Bindable fields hold the item's variables. Getters read those fields, while the setters
 * are abstract and left to a subclass that turns them into view updates. The static inflate and
 * bind methods create or attach a binding through ViewDataBinding and cast the result to this
 * type.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Callers use the public view fields directly and set variables through the abstract setters.
 */
public abstract class FarmManageItemView extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.TextView farmToRestore;
    @NonNull
    public final android.widget.ImageView ivFarmLine;
    @NonNull
    public final android.widget.ImageView ivFarmStatus;
    @NonNull
    public final android.widget.ImageView ivLand;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.FrameLayout layoutFarmEditParent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llItem;
    @NonNull
    public final android.widget.TextView tvFarmEdit;
    @NonNull
    public final android.widget.TextView tvFarmName;
    @NonNull
    public final android.widget.TextView tvFarmSampleDesc;
    @NonNull
    public final android.widget.TextView tvFarmerType;
    @NonNull
    public final android.widget.TextView tvLandCount;
    @NonNull
    public final android.widget.TextView tvLocation;
    /**
     * These fields are protected so a subclass setter can write them; each getter just returns the
     * current value, null for object fields never set.
     */
    @Bindable
    protected com.solviza.argc.common.bean.Farm mFarm;
    @Bindable
    protected boolean mIsSample;
    @Bindable
    protected boolean mIsSelc;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Both parts of the Pair are nullable object types, and the whole Pair may be null.
     */
    @Bindable
    protected android.util.Pair<Boolean, com.solviza.argc.common.bean.Farm> mPair;
    @Bindable
    protected boolean mShowFarmOrSwitch;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
     * from it; the views are passed in the same order as the fields are listed.
     */
    protected FarmManageItemView(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView farmToRestore
        , android.widget.ImageView ivFarmLine, android.widget.ImageView ivFarmStatus, android.widget.ImageView ivLand
        , android.widget.ImageView ivLocation, android.widget.FrameLayout layoutFarmEditParent, androidx.constraintlayout.widget.ConstraintLayout llItem
        , android.widget.TextView tvFarmEdit, android.widget.TextView tvFarmName, android.widget.TextView tvFarmSampleDesc
        , android.widget.TextView tvFarmerType, android.widget.TextView tvLandCount, android.widget.TextView tvLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.farmToRestore = farmToRestore;
        this.ivFarmLine = ivFarmLine;
        this.ivFarmStatus = ivFarmStatus;
        this.ivLand = ivLand;
        this.ivLocation = ivLocation;
        this.layoutFarmEditParent = layoutFarmEditParent;
        this.llItem = llItem;
        this.tvFarmEdit = tvFarmEdit;
        this.tvFarmName = tvFarmName;
        this.tvFarmSampleDesc = tvFarmSampleDesc;
        this.tvFarmerType = tvFarmerType;
        this.tvLandCount = tvLandCount;
        this.tvLocation = tvLocation;
    }

    /**
     * A subclass decides which views change when the farm is set; this class only stores nothing
     * itself and exposes the getter below.
     */
    public abstract void setFarm(@Nullable com.solviza.argc.common.bean.Farm farm);
    @Nullable
    public com.solviza.argc.common.bean.Farm getFarm() {
        return mFarm;
    }

    public abstract void setIsSample(boolean isSample);
    public boolean getIsSample() {
        return mIsSample;
    }

    public abstract void setIsSelc(boolean isSelc);
    public boolean getIsSelc() {
        return mIsSelc;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setPair(@Nullable android.util.Pair<Boolean, com.solviza.argc.common.bean.Farm> pair);
    @Nullable
    public android.util.Pair<Boolean, com.solviza.argc.common.bean.Farm> getPair() {
        return mPair;
    }

    public abstract void setShowFarmOrSwitch(boolean showFarmOrSwitch);
    public boolean getShowFarmOrSwitch() {
        return mShowFarmOrSwitch;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil; with attachToRoot
     * false the root only supplies layout parameters.
     */
    @NonNull
    public static FarmManageItemView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FarmManageItemView inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmManageItemView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root is null and attach is false, so the caller must add the returned view to a parent
        // itself.
        return (FarmManageItemView) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.solviza.argc.R.layout.my_farm_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FarmManageItemView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed to my_farm_item, so the cast to this type matches what
        // inflateInternal builds for it.
        return (FarmManageItemView) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.solviza.argc.R.layout.my_farm_item, root, attachToRoot, bindingComponent);
    }
    /**
     * The view passed in must be the root of an inflated my_farm_item layout, since the binding is
     * resolved for that layout id.
     */
    public static FarmManageItemView bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FarmManageItemView bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Explicit component overload; the plain bind above forwards here with the default
        // component.
        return (FarmManageItemView)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.solviza.argc.R.layout.my_farm_item);
    }
}
