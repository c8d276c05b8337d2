/*
 * Declares the binding for the view_home_farm_items layout. It exposes twenty-four views as public
 * final fields: four image views, ten LinearLayouts, one RelativeLayout, eight TextViews and one
 * TextClockCompat. It also holds two bindable values, a farm list entry and an item-child click
 * listener. A concrete subclass passes the views to the constructor and implements the setters.
 * The static inflate and bind helpers all reach ViewDataBinding.inflateInternal or bind with the
 * view_home_farm_items layout id, and the short forms pass DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.AllFarmBean;
import com.solviza.widget.countdown.TextClockCompat;

public abstract class ViewHomeFarmItemsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is non-null by annotation. Callers may
   * read these fields but cannot replace them.
   */
  @NonNull
  public final ImageView ivRemoteItem1;

  @NonNull
  public final ImageView ivRemoteItem2;

  @NonNull
  public final ImageView ivRemoteItem3;

  @NonNull
  public final ImageView ivRemoteSingleItem1;

  @NonNull
  public final LinearLayout llItemAll;

  @NonNull
  public final LinearLayout llRemoteDate1Info;

  @NonNull
  public final LinearLayout llRemoteDate2Info;

  @NonNull
  public final LinearLayout llRemoteDate3Info;

  /**
   * llRemoteItem1 to llRemoteItem3 and llRemoteSingleItem1 are the four views the subclass makes
   * clickable. Each click reports the view itself with mFarm to mOnClickListener.
   */
  @NonNull
  public final LinearLayout llRemoteItem1;

  @NonNull
  public final LinearLayout llRemoteItem2;

  @NonNull
  public final LinearLayout llRemoteItem3;

  @NonNull
  public final LinearLayout llRemoteSingleItem1;

  @NonNull
  public final LinearLayout llSingleRemote1;

  /**
   * Declared as LinearLayout, so the subclass must supply a LinearLayout at this position or its
   * cast fails.
   */
  @NonNull
  public final LinearLayout rlRemoteMultipleLayout;

  @NonNull
  public final RelativeLayout rlRemoteSingleLayout;

  @NonNull
  public final TextView tvRemoteCloud;

  @NonNull
  public final TextView tvRemoteCloud1;

  @NonNull
  public final TextView tvRemoteCloud2;

  @NonNull
  public final TextView tvRemoteCloud3;

  @NonNull
  public final TextView tvRemoteDate;

  @NonNull
  public final TextView tvRemoteDate1;

  @NonNull
  public final TextView tvRemoteDate2;

  @NonNull
  public final TextView tvRemoteDate3;

  /**
   * A TextClockCompat from com.solviza.widget.countdown. This class only holds the reference and
   * sets nothing on it.
   */
  @NonNull
  public final TextClockCompat tvRemoteGenerateDate;

  /**
   * Shared by all four click paths in the subclass and read at click time.
   */
  @Bindable
  protected AllFarmBean.FarmListBean mFarm;

  /**
   * May be null, in which case the subclass drops clicks.
   */
  @Bindable
  protected OnItemChildViewClickListener mOnClickListener;

  /**
   * The argument order is a contract with the subclass. Many neighbouring parameters share a type,
   * so passing views in the wrong order would compile and bind the wrong views.
   */
  protected ViewHomeFarmItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteItem1, ImageView ivRemoteItem2, ImageView ivRemoteItem3,
      ImageView ivRemoteSingleItem1, LinearLayout llItemAll, LinearLayout llRemoteDate1Info,
      LinearLayout llRemoteDate2Info, LinearLayout llRemoteDate3Info, LinearLayout llRemoteItem1,
      LinearLayout llRemoteItem2, LinearLayout llRemoteItem3, LinearLayout llRemoteSingleItem1,
      LinearLayout llSingleRemote1, LinearLayout rlRemoteMultipleLayout,
      RelativeLayout rlRemoteSingleLayout, TextView tvRemoteCloud, TextView tvRemoteCloud1,
      TextView tvRemoteCloud2, TextView tvRemoteCloud3, TextView tvRemoteDate,
      TextView tvRemoteDate1, TextView tvRemoteDate2, TextView tvRemoteDate3,
      TextClockCompat tvRemoteGenerateDate) {
    // Must run before the field assignments, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteItem1 = ivRemoteItem1;
    this.ivRemoteItem2 = ivRemoteItem2;
    this.ivRemoteItem3 = ivRemoteItem3;
    this.ivRemoteSingleItem1 = ivRemoteSingleItem1;
    this.llItemAll = llItemAll;
    this.llRemoteDate1Info = llRemoteDate1Info;
    this.llRemoteDate2Info = llRemoteDate2Info;
    this.llRemoteDate3Info = llRemoteDate3Info;
    this.llRemoteItem1 = llRemoteItem1;
    this.llRemoteItem2 = llRemoteItem2;
    this.llRemoteItem3 = llRemoteItem3;
    this.llRemoteSingleItem1 = llRemoteSingleItem1;
    this.llSingleRemote1 = llSingleRemote1;
    this.rlRemoteMultipleLayout = rlRemoteMultipleLayout;
    this.rlRemoteSingleLayout = rlRemoteSingleLayout;
    this.tvRemoteCloud = tvRemoteCloud;
    this.tvRemoteCloud1 = tvRemoteCloud1;
    this.tvRemoteCloud2 = tvRemoteCloud2;
    this.tvRemoteCloud3 = tvRemoteCloud3;
    this.tvRemoteDate = tvRemoteDate;
    this.tvRemoteDate1 = tvRemoteDate1;
    this.tvRemoteDate2 = tvRemoteDate2;
    this.tvRemoteDate3 = tvRemoteDate3;
    this.tvRemoteGenerateDate = tvRemoteGenerateDate;
  }

  /**
   * Implementations set a dirty bit, notify observers and request a rebind.
   */
  public abstract void setFarm(@Nullable AllFarmBean.FarmListBean farm);

  @Nullable
  public AllFarmBean.FarmListBean getFarm() {
    return mFarm;
  }

  /**
   * Same pattern as setFarm, with its own dirty bit.
   */
  public abstract void setOnClickListener(@Nullable OnItemChildViewClickListener onClickListener);

  @Nullable
  public OnItemChildViewClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewHomeFarmItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFarmItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFarmItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFarmItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. attachToRoot decides whether the result is
    // added to root.
    return ViewDataBinding.<ViewHomeFarmItemsBinding>inflateInternal(inflater, R.layout.view_home_farm_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeFarmItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ViewHomeFarmItemsBinding>inflateInternal(inflater, R.layout.view_home_farm_items, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeFarmItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_home_farm_items.
    return (ViewHomeFarmItemsBinding)bind(component, view, R.layout.view_home_farm_items);
  }
}
