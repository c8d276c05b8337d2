/*
 * Data-binding base class for the VIP card layout, widget_my_vip_card_layout, holding a final
 * field for each view the layout exposes and two bindable variables, a UserGrade and a click
 * listener. Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind, so the data binding runtime picks the
 * concrete subclass to return. The setters are abstract: in the implementation that follows, each
 * setter stores the value in the protected field and schedules a rebind. The getters only read
 * those fields back.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.UserGrade;

public abstract class MyVipCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivVipCardTitle;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final View vFlag;

  @NonNull
  public final ConstraintLayout vipActivated;

  @NonNull
  public final ImageView vipIconIv;

  @NonNull
  public final TextView vipLevelTv2;

  @NonNull
  public final TextView vipLifespan;

  @NonNull
  public final LinearLayout vipNotActivated;

  @NonNull
  public final ImageView vipPrivilege;

  @NonNull
  public final TextView vipProgressInfoTv;

  @NonNull
  public final ProgressBar vipProgressbar;

  @NonNull
  public final TextView vipUpgradeTv;

  /**
   * Written by setUserGrade and read during executeBindings to fill the level text, the validity
   * text and the upgrade view's visibility; null is allowed and yields empty texts.
   */
  @Bindable
  protected UserGrade mUserGrade;

  /**
   * Applied to five of the card's views on each rebind that follows a listener change or a full
   * invalidation.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order must match the casts the subclass makes from its mapped bindings array.
   * _localFieldCount is the number of observable fields tracked, which is 0 in the subclass.
   */
  protected MyVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAll, ImageView ivVipCardTitle, ImageView ivVipIcon, TextView labelTv, View vFlag,
      ConstraintLayout vipActivated, ImageView vipIconIv, TextView vipLevelTv2, TextView vipLifespan,
      LinearLayout vipNotActivated, ImageView vipPrivilege, TextView vipProgressInfoTv,
      ProgressBar vipProgressbar, TextView vipUpgradeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAll = flAll;
    this.ivVipCardTitle = ivVipCardTitle;
    this.ivVipIcon = ivVipIcon;
    this.labelTv = labelTv;
    this.vFlag = vFlag;
    this.vipActivated = vipActivated;
    this.vipIconIv = vipIconIv;
    this.vipLevelTv2 = vipLevelTv2;
    this.vipLifespan = vipLifespan;
    this.vipNotActivated = vipNotActivated;
    this.vipPrivilege = vipPrivilege;
    this.vipProgressInfoTv = vipProgressInfoTv;
    this.vipProgressbar = vipProgressbar;
    this.vipUpgradeTv = vipUpgradeTv;
  }

  public abstract void setUserGrade(@Nullable UserGrade userGrade);

  @Nullable
  public UserGrade getUserGrade() {
    return mUserGrade;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static MyVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated view, as with LayoutInflater.
    return ViewDataBinding.<MyVipCardBinding>inflateInternal(inflater, R.layout.widget_my_vip_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated card gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<MyVipCardBinding>inflateInternal(inflater, R.layout.widget_my_vip_card_layout, null, false, component);
  }

  public static MyVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a view tree inflated from
    // widget_my_vip_card_layout.
    return (MyVipCardBinding)bind(component, view, R.layout.widget_my_vip_card_layout);
  }
}
