/*
 * Binding for the view_home_single_farm layout: it holds references to the card's views, the
 * nested binding of the included farm-items layout, and two bindable variables, a farm record and
 * a child-click listener. Callers get an instance from inflate, which builds the view tree from
 * the layout, or from bind, which attaches to a view already inflated from it. The concrete
 * subclass supplies the setters; each one stores the variable, marks it dirty and schedules a
 * rebind that refreshes the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.AllFarmBean;

public abstract class ItemViewHomeFarms extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCheckDetails;

  @NonNull
  public final ImageView btnEmptyCreateLand;

  @NonNull
  public final ViewHomeFarmItemsBinding includeFarmItem;

  @NonNull
  public final ImageView ivLandCropIcon;

  @NonNull
  public final LinearLayout llFarmInfoLayout;

  @NonNull
  public final ConstraintLayout llFarmLayout;

  @NonNull
  public final RelativeLayout rlIncludeGroup;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvFarmSampleDesc;

  @NonNull
  public final TextView tvLandArea;

  @NonNull
  public final TextView tvLandCount;

  @NonNull
  public final TextView tvLandCropName;

  @NonNull
  public final RelativeLayout viewEmpty;

  /**
   * Current farm record, written by setFarm in the subclass and read both when the views are
   * refreshed and when a click is forwarded; null is allowed.
   */
  @Bindable
  protected AllFarmBean.FarmListBean mFarm;

  /**
   * Receives child-view clicks from this card and is also handed to the included farm-items
   * binding; while it is null, the card's own button clicks do nothing.
   */
  @Bindable
  protected OnItemChildViewClickListener mOnClickListener;

  /**
   * Receives views the subclass has already located in the mapped layout; _localFieldCount tells
   * the base class how many observable sources it tracks, and the subclass passes 1 for the
   * included binding.
   */
  protected ItemViewHomeFarms(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCheckDetails, ImageView btnEmptyCreateLand,
      ViewHomeFarmItemsBinding includeFarmItem, ImageView ivLandCropIcon,
      LinearLayout llFarmInfoLayout, ConstraintLayout llFarmLayout, RelativeLayout rlIncludeGroup,
      TextView tvFarmName, TextView tvFarmSampleDesc, TextView tvLandArea, TextView tvLandCount,
      TextView tvLandCropName, RelativeLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckDetails = btnCheckDetails;
    this.btnEmptyCreateLand = btnEmptyCreateLand;
    this.includeFarmItem = includeFarmItem;
    this.ivLandCropIcon = ivLandCropIcon;
    this.llFarmInfoLayout = llFarmInfoLayout;
    this.llFarmLayout = llFarmLayout;
    this.rlIncludeGroup = rlIncludeGroup;
    this.tvFarmName = tvFarmName;
    this.tvFarmSampleDesc = tvFarmSampleDesc;
    this.tvLandArea = tvLandArea;
    this.tvLandCount = tvLandCount;
    this.tvLandCropName = tvLandCropName;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The subclass marks the farm dirty and requests a rebind, so the views change on the next
   * binding pass, not at the moment of the call.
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
   * Uses the default binding component; root supplies layout parameters, and with attachToRoot the
   * new tree is also added to root.
   */
  @NonNull
  public static ItemViewHomeFarms inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHomeFarms inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeFarms>inflateInternal(inflater, R.layout.view_home_single_farm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHomeFarms inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attaching, so the returned root is detached and has no layout
   * parameters taken from a parent.
   */
  @Deprecated
  @NonNull
  public static ItemViewHomeFarms inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeFarms>inflateInternal(inflater, R.layout.view_home_single_farm, null, false, component);
  }

  public static ItemViewHomeFarms bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from view_home_single_farm.
   */
  @Deprecated
  public static ItemViewHomeFarms bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewHomeFarms)bind(component, view, R.layout.view_home_single_farm);
  }
}
