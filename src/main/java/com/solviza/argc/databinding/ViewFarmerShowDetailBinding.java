/*
 * Declares the typed view references and bindable variables for the farmer-show detail layout,
 * plus static factories that inflate or bind it. A subclass receives every view through the
 * constructor, owns the three protected variables and implements their setters. The getters only
 * return what those setters last stored. inflate and bind use R.layout.view_farmer_show_detail,
 * and the non-deprecated overloads just add DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solviza.argcx.banner.Banner;
import com.solviza.bean.FarmerShow;
import com.solviza.util.RoughPlayer;

public abstract class ViewFarmerShowDetailBinding extends ViewDataBinding{

    /**
     * The view fields are final and assigned once in the constructor, so callers read them
     * directly without any setter.
     */
    @NonNull
    public final TextView btnCall;
    @NonNull
    public final ImageButton btnComment;
    @NonNull
    public final TextView btnRetry;
    @NonNull
    public final LottieAnimationView btnShowDetailLike;
    @NonNull
    public final ImageButton btnShowDetailShare;
    @NonNull
    public final ConstraintLayout clAddress;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final RoughPlayer player;
    @NonNull
    public final Banner solutionBanner;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvMapperMark;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShareCount;
    @NonNull
    public final TextView tvShowDetailLikeCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays null until setFarmerShow runs, and getFarmerShow returns it unchanged.
     */
    @Bindable
    protected FarmerShow mFarmerShow;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Unlike the other two variables this one is an observable counter, so a subclass can listen
     * for changes to its value and not only for a replaced object.
     */
    @Bindable
    protected ObservableInt mPlayCount;

    /**
     * _localFieldCount tells ViewDataBinding how many observable variables may be listened to. The
     * views must come in the declared order, because many share a type and a swap would still
     * compile.
     */
    protected ViewFarmerShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCall, ImageButton btnComment, TextView btnRetry, LottieAnimationView btnShowDetailLike
        , ImageButton btnShowDetailShare, ConstraintLayout clAddress, ImageView ivAddress, ImageView ivAvatar
        , ImageView ivLoading, ImageView ivPicture, RoughPlayer player, Banner solutionBanner, TextView tvAddress
        , TextView tvComment, TextView tvCommentCount, TextView tvMapperMark, TextView tvName, TextView tvShareCount
        , TextView tvShowDetailLikeCount, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnComment = btnComment;
        this.btnRetry = btnRetry;
        this.btnShowDetailLike = btnShowDetailLike;
        this.btnShowDetailShare = btnShowDetailShare;
        this.clAddress = clAddress;
        this.ivAddress = ivAddress;
        this.ivAvatar = ivAvatar;
        this.ivLoading = ivLoading;
        this.ivPicture = ivPicture;
        this.player = player;
        this.solutionBanner = solutionBanner;
        this.tvAddress = tvAddress;
        this.tvComment = tvComment;
        this.tvCommentCount = tvCommentCount;
        this.tvMapperMark = tvMapperMark;
        this.tvName = tvName;
        this.tvShareCount = tvShareCount;
        this.tvShowDetailLikeCount = tvShowDetailLikeCount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setFarmerShow(@Nullable FarmerShow farmerShow);

    @Nullable
    public FarmerShow getFarmerShow() {
        return mFarmerShow;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setPlayCount(@Nullable ObservableInt playCount);

    @Nullable
    public ObservableInt getPlayCount() {
        return mPlayCount;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view, as
     * LayoutInflater does.
     */
    @NonNull
    public static ViewFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFarmerShowDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * These deprecated overloads take an explicit component and pass it unchanged to
     * inflateInternal or bind.
     */
    @Deprecated
    @NonNull
    public static ViewFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFarmerShowDetailBinding>inflateInternal(inflater, com.solviza.argc.R.layout.view_farmer_show_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewFarmerShowDetailBinding>inflateInternal(inflater, com.solviza.argc.R.layout.view_farmer_show_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewFarmerShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFarmerShowDetailBinding)bind(component, view, com.solviza.argc.R.layout.view_farmer_show_detail);
    }
}
