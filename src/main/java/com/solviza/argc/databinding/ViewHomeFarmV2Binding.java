/*
 * Declares the typed binding for the view_home_farm_v2 layout, which exposes only its root
 * FrameLayout and a RecyclerView. It also carries the same two bindable values as the first
 * home-farm binding: a farm entry and a child-click listener. Setters are left to a subclass. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is given
 * and end in ViewDataBinding's inflateInternal or bind for this layout resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.AllFarmBean;

public abstract class ViewHomeFarmV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llHomeFarmLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the value passed to setFarm. The subclass stores it without touching any view.
   */
  @Bindable
  protected AllFarmBean.FarmListBean mFarm;

  @Bindable
  protected OnItemChildViewClickListener mOnClickListener;

  /**
   * Stores the two views the subclass located. The local field count is how many observable fields
   * the base class watches.
   */
  protected ViewHomeFarmV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llHomeFarmLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHomeFarmLayout = llHomeFarmLayout;
    this.rvList = rvList;
  }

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
   * Inflates without a parent, through the component overload with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ViewHomeFarmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFarmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeFarmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFarmV2Binding>inflateInternal(inflater, R.layout.view_home_farm_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeFarmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeFarmV2Binding>inflateInternal(inflater, R.layout.view_home_farm_v2, null, false, component);
  }

  /**
   * Wraps an existing view inflated from view_home_farm_v2. The cast assumes the view came from
   * that layout.
   */
  public static ViewHomeFarmV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFarmV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeFarmV2Binding)bind(component, view, R.layout.view_home_farm_v2);
  }
}
