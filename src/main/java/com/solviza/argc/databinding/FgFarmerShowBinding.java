/*
 * Declares the data-binding type for fg_farmer_show. It exposes eleven child views, among them a
 * draw-land button, a MagicIndicator tab strip, a search layout and a NoScrollViewPager container,
 * together with one bindable Boolean, mRedPacketEnabled. Its inflate and bind factories delegate
 * to ViewDataBinding with the fg_farmer_show layout id and cast the result. A concrete subclass
 * implements setRedPacketEnabled and the binding steps. The non-deprecated factories differ from
 * the deprecated ones only by filling in DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.DrawLandFloatButton;
import com.solviza.view.NoScrollViewPager;
import com.solviza.widget.hn.SearchFunLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FgFarmerShowBinding extends ViewDataBinding {

  @NonNull
  public final DrawLandFloatButton btDrawLand;

  @NonNull
  public final ConstraintLayout clFarmerShow;

  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout ibAddFarmerShow;

  @NonNull
  public final ImageView ivAddShow;

  @NonNull
  public final ImageView ivSearchFarmerShow;

  @NonNull
  public final SearchFunLayout mHnSearchFunLayout;

  @NonNull
  public final MagicIndicator tlFarmerShow;

  @NonNull
  public final TextView tvAddFarmerShow;

  @NonNull
  public final NoScrollViewPager vgMyShowContainer;

  @NonNull
  public final ImageView widgetLeftBtnBack;

  @Bindable
  protected Boolean mRedPacketEnabled;

  protected FgFarmerShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawLandFloatButton btDrawLand, ConstraintLayout clFarmerShow, Group group,
      LinearLayout ibAddFarmerShow, ImageView ivAddShow, ImageView ivSearchFarmerShow,
      SearchFunLayout mHnSearchFunLayout, MagicIndicator tlFarmerShow, TextView tvAddFarmerShow,
      NoScrollViewPager vgMyShowContainer, ImageView widgetLeftBtnBack) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDrawLand = btDrawLand;
    this.clFarmerShow = clFarmerShow;
    this.group = group;
    this.ibAddFarmerShow = ibAddFarmerShow;
    this.ivAddShow = ivAddShow;
    this.ivSearchFarmerShow = ivSearchFarmerShow;
    this.mHnSearchFunLayout = mHnSearchFunLayout;
    this.tlFarmerShow = tlFarmerShow;
    this.tvAddFarmerShow = tvAddFarmerShow;
    this.vgMyShowContainer = vgMyShowContainer;
    this.widgetLeftBtnBack = widgetLeftBtnBack;
  }

  /**
   * Declared abstract so the subclass chooses how a new value reaches the views.
   * getRedPacketEnabled returns whatever that setter stored.
   */
  public abstract void setRedPacketEnabled(@Nullable Boolean redPacketEnabled);

  @Nullable
  public Boolean getRedPacketEnabled() {
    return mRedPacketEnabled;
  }

  @NonNull
  public static FgFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to inflateInternal. With attachToRoot false, the
    // returned root is left for the caller to add.
    return (FgFarmerShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_farmer_show, root, attachToRoot, component);
  }

  @NonNull
  public static FgFarmerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent's layout parameters are applied.
    return (FgFarmerShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_farmer_show, null, false, component);
  }

  public static FgFarmerShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgFarmerShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads reach this one. It casts the result of ViewDataBinding.bind for the
    // fg_farmer_show layout id to this type.
    return (FgFarmerShowBinding)ViewDataBinding.bind(component, view, R.layout.fg_farmer_show);
  }
}
