/*
 * Declares the binding for layout argclib_farming_detail_basicinfo: public final references to its
 * views, four bindable variables, and static factories that inflate or bind that layout. The four
 * setters are abstract; FarmingDetailInfoViewImpl implements them by storing into the protected
 * m-fields, and the getters here only read those fields back. The factories without a component
 * argument call the deprecated overloads with DataBindingUtil.getDefaultComponent(). Those
 * overloads in turn call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FarmingDetailInfoView extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final com.solviza.argc.farming.widget.FarmingJzTypeLayout iFarmingJzTypeLayout;
    @NonNull
    public final com.solviza.argc.farming.widget.FarmingTypeLayout iFarmingTypeLayout;
    @NonNull
    public final android.widget.LinearLayout llDateEnd;
    @NonNull
    public final android.widget.LinearLayout llDateStart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llFarmingType;
    @NonNull
    public final android.widget.TextView tiltleBasic;
    @NonNull
    public final android.widget.TextView tiltleLandInfo;
    @NonNull
    public final android.widget.TextView tvCreator;
    @NonNull
    public final android.widget.TextView tvCrop;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDateEnd;
    @NonNull
    public final android.widget.TextView tvDateStart;
    @NonNull
    public final android.widget.TextView tvLand;
    @NonNull
    public final android.widget.TextView tvLand2;
    @NonNull
    public final android.widget.TextView tvLand3;
    @NonNull
    public final android.widget.TextView tvPhenophases;
    /**
     * The bindable fields are protected so the implementing subclass can write them in its
     * setters; each stays null until its setter or setVariable runs.
     */
    @Bindable
    protected Boolean mIsFeifang;
    @Bindable
    protected com.solviza.argc.farming.bean.Crop mCrop;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected com.solviza.bean.Phenophase mPhenophases;

    /**
     * Only stores the view references it is given. The implementing constructor passes 0 for
     * _localFieldCount and takes each view from its own slot in the mapped bindings array, so any
     * reordering of these parameters has to be matched there.
     */
    protected FarmingDetailInfoView(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline1
        , com.solviza.argc.farming.widget.FarmingJzTypeLayout iFarmingJzTypeLayout
        , com.solviza.argc.farming.widget.FarmingTypeLayout iFarmingTypeLayout
        , android.widget.LinearLayout llDateEnd
        , android.widget.LinearLayout llDateStart
        , androidx.constraintlayout.widget.ConstraintLayout llFarmingType
        , android.widget.TextView tiltleBasic
        , android.widget.TextView tiltleLandInfo
        , android.widget.TextView tvCreator
        , android.widget.TextView tvCrop
        , android.widget.TextView tvDate
        , android.widget.TextView tvDateEnd
        , android.widget.TextView tvDateStart
        , android.widget.TextView tvLand
        , android.widget.TextView tvLand2
        , android.widget.TextView tvLand3
        , android.widget.TextView tvPhenophases
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.iFarmingJzTypeLayout = iFarmingJzTypeLayout;
        this.iFarmingTypeLayout = iFarmingTypeLayout;
        this.llDateEnd = llDateEnd;
        this.llDateStart = llDateStart;
        this.llFarmingType = llFarmingType;
        this.tiltleBasic = tiltleBasic;
        this.tiltleLandInfo = tiltleLandInfo;
        this.tvCreator = tvCreator;
        this.tvCrop = tvCrop;
        this.tvDate = tvDate;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.tvLand = tvLand;
        this.tvLand2 = tvLand2;
        this.tvLand3 = tvLand3;
        this.tvPhenophases = tvPhenophases;
    }
    /**
     * The setter is abstract so each implementation decides which dirty bit and which views it
     * affects; the getter returns the stored value without running pending bindings.
     */
    public abstract void setIsFeifang(@Nullable Boolean IsFeifang);
    @Nullable
    public Boolean getIsFeifang() {
        return mIsFeifang;
    }
    public abstract void setCrop(@Nullable com.solviza.argc.farming.bean.Crop Crop);
    @Nullable
    public com.solviza.argc.farming.bean.Crop getCrop() {
        return mCrop;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setPhenophases(@Nullable com.solviza.bean.Phenophase Phenophases);
    @Nullable
    public com.solviza.bean.Phenophase getPhenophases() {
        return mPhenophases;
    }
    @NonNull
    public static FarmingDetailInfoView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FarmingDetailInfoView inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root layout parameters are not applied and
        // the view is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FarmingDetailInfoView bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmingDetailInfoView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding typed as this class.
        return androidx.databinding.ViewDataBinding.<FarmingDetailInfoView>inflateInternal(inflater, com.solviza.argc.farming.R.layout.argclib_farming_detail_basicinfo, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FarmingDetailInfoView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FarmingDetailInfoView>inflateInternal(inflater, com.solviza.argc.farming.R.layout.argclib_farming_detail_basicinfo, null, false, component);
    }
    @Deprecated
    public static FarmingDetailInfoView bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from argclib_farming_detail_basicinfo,
        // since bind looks up the binding class by that layout id.
        return (FarmingDetailInfoView)bind(component, view, com.solviza.argc.farming.R.layout.argclib_farming_detail_basicinfo);
    }
}
