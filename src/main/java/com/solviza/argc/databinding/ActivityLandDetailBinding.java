/*
 * Holds the views of the activity_land_detail layout as twenty-one public final fields, plus four
 * bindable values that decide what those views show: crop text, a from-mapper flag, a Land and one
 * click listener. Getters return the protected fields directly. The setters are abstract so that
 * an implementation can store a value and schedule a rebind. The static factories mirror each
 * other: the variants without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate, and only the component-taking variants name the layout resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.bean.Land;

public abstract class ActivityLandDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final TextView btnReplaceLand;

    @NonNull
    public final FrameLayout flLandDetailFragment;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ConstraintLayout landDetailInfo;

    @NonNull
    public final View lineOneLandDetail;

    @NonNull
    public final View lineTwoLandDetail;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvLandCall;

    @NonNull
    public final TextView tvLandCrop;

    @NonNull
    public final TextView tvLandDelete;

    @NonNull
    public final TextView tvLandDetail;

    @NonNull
    public final TextView tvLandEdit;

    @NonNull
    public final TextView tvLandFarmName;

    @NonNull
    public final TextView tvLandFarmerName;

    @NonNull
    public final TextView tvLandGroup;

    @NonNull
    public final TextView tvLandName;

    @NonNull
    public final TextView tvLandNavigation;

    @NonNull
    public final TextView tvLandShare;

    /**
     * Read by getFarmCrop. Writing this field directly marks nothing dirty, so the views only
     * follow changes made through setFarmCrop.
     */
    @Bindable
    protected String mFarmCrop;

    /**
     * Primitive, so it reads false until setIsFromMapper is called.
     */
    @Bindable
    protected boolean mIsFromMapper;

    @Bindable
    protected Land mLand;

    /**
     * Null is accepted by setOnClickListener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views are matched by position and stored unchanged. Many share the TextView type, so
     * swapping two arguments still compiles but wires the wrong views.
     */
    protected ActivityLandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionBar,
            TextView btnReplaceLand, FrameLayout flLandDetailFragment, ImageView ivBack, ImageView ivMore, ImageView ivShare,
            ConstraintLayout landDetailInfo, View lineOneLandDetail, View lineTwoLandDetail, LinearLayout toolbar, TextView tvLandCall,
            TextView tvLandCrop, TextView tvLandDelete, TextView tvLandDetail, TextView tvLandEdit, TextView tvLandFarmName,
            TextView tvLandFarmerName, TextView tvLandGroup, TextView tvLandName, TextView tvLandNavigation, TextView tvLandShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnReplaceLand = btnReplaceLand;
        this.flLandDetailFragment = flLandDetailFragment;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.landDetailInfo = landDetailInfo;
        this.lineOneLandDetail = lineOneLandDetail;
        this.lineTwoLandDetail = lineTwoLandDetail;
        this.toolbar = toolbar;
        this.tvLandCall = tvLandCall;
        this.tvLandCrop = tvLandCrop;
        this.tvLandDelete = tvLandDelete;
        this.tvLandDetail = tvLandDetail;
        this.tvLandEdit = tvLandEdit;
        this.tvLandFarmName = tvLandFarmName;
        this.tvLandFarmerName = tvLandFarmerName;
        this.tvLandGroup = tvLandGroup;
        this.tvLandName = tvLandName;
        this.tvLandNavigation = tvLandNavigation;
        this.tvLandShare = tvLandShare;
    }

    public static ActivityLandDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_land_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLandDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLandDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, and the cast assumes it is this
        // class.
        return (ActivityLandDetailBinding) bind(component, view, R.layout.activity_land_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityLandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies its
        // layout params.
        return ViewDataBinding.<ActivityLandDetailBinding>inflateInternal(inflater, R.layout.activity_land_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root has no parent layout params until the
        // caller adds it.
        return ViewDataBinding.<ActivityLandDetailBinding>inflateInternal(inflater, R.layout.activity_land_detail, null, false, component);
    }

    /**
     * Implementations store the value and flag it for the next rebind; the getter below only reads
     * the field.
     */
    public abstract void setFarmCrop(@Nullable String farmCrop);

    @Nullable
    public String getFarmCrop() {
        return mFarmCrop;
    }

    public abstract void setIsFromMapper(boolean isFromMapper);

    public boolean getIsFromMapper() {
        return mIsFromMapper;
    }

    /**
     * Null is allowed and is stored as is.
     */
    public abstract void setLand(@Nullable Land land);

    @Nullable
    public Land getLand() {
        return mLand;
    }

    /**
     * The one listener is set on several views, so its onClick must tell them apart by the View
     * argument it receives.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
