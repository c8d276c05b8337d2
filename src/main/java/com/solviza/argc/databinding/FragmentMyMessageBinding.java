/*
 * Holds typed references to seventeen views of the fragment_my_message layout, plus two nullable
 * variables (a Land and a click listener) that the layout's expressions can read. Instances come
 * from the static inflate and bind methods, which route to ViewDataBinding with
 * R.layout.fragment_my_message. Data enters through the abstract setLand and setOnClickListener.
 * View fields are fixed in the constructor, and the two variable fields start null.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.map.common.ui.mapbutton.MapBorderTextViewButton;
import com.solviza.argc.R;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.view.FormMessageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract so that a subclass for this layout supplies setLand and setOnClickListener; this class
 * only stores views and returns the stored variables.
 */
public abstract class FragmentMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvpUserAllCard;

  @NonNull
  public final ConstraintLayout clClearMessage;

  @NonNull
  public final ConstraintLayout clTopNotice;

  @NonNull
  public final ConstraintLayout clUserAll;

  @NonNull
  public final ConstraintLayout clUserMessageTopInfo;

  @NonNull
  public final FormMessageView fvPlantNotice;

  @NonNull
  public final FormMessageView fvServiceNotice;

  @NonNull
  public final FormMessageView fvSystemNotice;

  @NonNull
  public final FormMessageView fvWeatherNotice;

  @NonNull
  public final FormMessageView fvZanNotice;

  @NonNull
  public final ImageView ivClearMessage;

  @NonNull
  public final ImageView ivClearNoticeTip;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final MapBorderTextViewButton tvToOpenNoticeAuthority;

  /**
   * getLand returns this field as is, so it reads null unless a subclass setter has stored a Land.
   */
  @Bindable
  protected Land mLand;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Calls the ViewDataBinding constructor first, then stores each view. The arguments are
   * positional, so a subclass must pass views in this exact order or fields receive the wrong
   * views.
   */
  protected FragmentMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bvpUserAllCard, ConstraintLayout clClearMessage,
      ConstraintLayout clTopNotice, ConstraintLayout clUserAll,
      ConstraintLayout clUserMessageTopInfo, FormMessageView fvPlantNotice,
      FormMessageView fvServiceNotice, FormMessageView fvSystemNotice,
      FormMessageView fvWeatherNotice, FormMessageView fvZanNotice, ImageView ivClearMessage,
      ImageView ivClearNoticeTip, ImageView ivSetting, ImageView ivUserHead,
      TextView tvMessageCount, TextView tvMessageTitle,
      MapBorderTextViewButton tvToOpenNoticeAuthority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpUserAllCard = bvpUserAllCard;
    this.clClearMessage = clClearMessage;
    this.clTopNotice = clTopNotice;
    this.clUserAll = clUserAll;
    this.clUserMessageTopInfo = clUserMessageTopInfo;
    this.fvPlantNotice = fvPlantNotice;
    this.fvServiceNotice = fvServiceNotice;
    this.fvSystemNotice = fvSystemNotice;
    this.fvWeatherNotice = fvWeatherNotice;
    this.fvZanNotice = fvZanNotice;
    this.ivClearMessage = ivClearMessage;
    this.ivClearNoticeTip = ivClearNoticeTip;
    this.ivSetting = ivSetting;
    this.ivUserHead = ivUserHead;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageTitle = tvMessageTitle;
    this.tvToOpenNoticeAuthority = tvToOpenNoticeAuthority;
  }

  /**
   * Fills in the default binding component; with attachToRoot false the caller must add the
   * returned root to a parent.
   */
  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated fragment_my_message root instead of inflating a new one.
   */
  public static FragmentMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to
    // return.
    return ViewDataBinding.<FragmentMyMessageBinding>inflateInternal(inflater, R.layout.fragment_my_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMessageBinding>inflateInternal(inflater, R.layout.fragment_my_message, null, false, component);
  }

  @Deprecated
  public static FragmentMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding produced for this layout id being a
    // FragmentMyMessageBinding.
    return (FragmentMyMessageBinding)bind(component, view, R.layout.fragment_my_message);
  }

  @Nullable
  public Land getLand() {
    return mLand;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Callers may pass null for either variable; what is done with the value is left to the
   * subclass.
   */
  public abstract void setLand(@Nullable Land land);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
