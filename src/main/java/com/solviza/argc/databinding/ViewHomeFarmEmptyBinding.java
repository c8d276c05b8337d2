/*
 * Declares the binding for the view_home_farm_empty layout. It exposes one ImageView and holds two
 * bindable values, a farm list entry and an item-child click listener, which concrete subclasses
 * store through the abstract setters. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The short forms supply
 * DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.AllFarmBean;

public abstract class ViewHomeFarmEmptyBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. The concrete subclass routes its clicks to mOnClickListener.
   */
  @NonNull
  public final ImageView btnEmptyCreateLand;

  /**
   * Read by getFarm and, in the subclass, at click time, so a new value takes effect on the next
   * click without rewiring.
   */
  @Bindable
  protected AllFarmBean.FarmListBean mFarm;

  @Bindable
  protected OnItemChildViewClickListener mOnClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
   */
  protected ViewHomeFarmEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEmptyCreateLand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyCreateLand = btnEmptyCreateLand;
  }

  /**
   * Implementations store the value, mark it dirty, notify observers and request a rebind.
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

  @NonNull
  public static ViewHomeFarmEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFarmEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeFarmEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFarmEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, so a DataBindingComponent or null can be passed. The
    // layout id decides which layout is inflated.
    return ViewDataBinding.<ViewHomeFarmEmptyBinding>inflateInternal(inflater, R.layout.view_home_farm_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeFarmEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, so the caller must attach it.
    return ViewDataBinding.<ViewHomeFarmEmptyBinding>inflateInternal(inflater, R.layout.view_home_farm_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeFarmEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_home_farm_empty.
    return (ViewHomeFarmEmptyBinding)bind(component, view, R.layout.view_home_farm_empty);
  }
}
