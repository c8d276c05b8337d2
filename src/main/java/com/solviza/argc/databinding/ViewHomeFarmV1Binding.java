/*
 * Declares the typed binding for the view_home_farm_v1 layout. It keeps final references to the
 * twelve named views and holds two bindable values, a farm entry and a child-click listener, whose
 * setters are left to a subclass. Callers either inflate the layout through one of four static
 * inflate overloads or attach to an already inflated view through bind. The overloads without a
 * component argument pass DataBindingUtil's default component, and all of them end in
 * ViewDataBinding's inflateInternal or bind, keyed by the same layout resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.AllFarmBean;
import com.solviza.widget.adv.remotevip.RemoteVipContainerLayout;

public abstract class ViewHomeFarmV1Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnEmptyCreateLand;

  @NonNull
  public final TextView btnManageFarm;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ConstraintLayout llFarmName;

  @NonNull
  public final LinearLayout llHomeFarmLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RemoteVipContainerLayout remoteVipContainerLayout;

  @NonNull
  public final TextView tvSampleNotice;

  @NonNull
  public final FrameLayout vgFarms;

  @NonNull
  public final RelativeLayout viewEmpty;

  /**
   * Holds the last farm passed to setFarm, possibly null. The subclass reads this field at click
   * time, so getFarm and a click report the same value.
   */
  @Bindable
  protected AllFarmBean.FarmListBean mFarm;

  /**
   * Receives clicks from the child views. While it is null, the subclass drops clicks without
   * reporting them.
   */
  @Bindable
  protected OnItemChildViewClickListener mOnClickListener;

  /**
   * Only stores views the subclass has already located. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes zero.
   */
  protected ViewHomeFarmV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView btnEmptyCreateLand, TextView btnManageFarm, ImageView ivArrowLeft,
      ImageView ivArrowRight, ConstraintLayout llFarmName, LinearLayout llHomeFarmLayout,
      RecyclerView recycler, RemoteVipContainerLayout remoteVipContainerLayout,
      TextView tvSampleNotice, FrameLayout vgFarms, RelativeLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnEmptyCreateLand = btnEmptyCreateLand;
    this.btnManageFarm = btnManageFarm;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llFarmName = llFarmName;
    this.llHomeFarmLayout = llHomeFarmLayout;
    this.recycler = recycler;
    this.remoteVipContainerLayout = remoteVipContainerLayout;
    this.tvSampleNotice = tvSampleNotice;
    this.vgFarms = vgFarms;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The subclass implements this: it stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setFarm(@Nullable AllFarmBean.FarmListBean farm);

  @Nullable
  public AllFarmBean.FarmListBean getFarm() {
    return mFarm;
  }

  public abstract void setOnClickListener(@Nullable OnItemChildViewClickListener onClickListener);

  @Nullable
  public OnItemChildViewClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Creates a detached hierarchy. It goes through the component overload, which passes a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static ViewHomeFarmV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFarmV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root, and the
   * returned binding still refers to the layout's own views.
   */
  @NonNull
  @Deprecated
  public static ViewHomeFarmV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFarmV1Binding>inflateInternal(inflater, R.layout.view_home_farm_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeFarmV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFarmV1Binding>inflateInternal(inflater, R.layout.view_home_farm_v1, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_home_farm_v1. The cast assumes the view came from that
   * layout.
   */
  public static ViewHomeFarmV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFarmV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeFarmV1Binding)bind(component, view, R.layout.view_home_farm_v1);
  }
}
