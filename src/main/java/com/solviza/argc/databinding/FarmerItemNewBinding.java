/*
 * Declares the abstract binding for a farmer list item. It holds the five views and the bindable
 * Farmer, while a subclass supplies setFarmer and the view updates. All the static inflate and
 * bind variants resolve to the farmer_item_new layout, and the ones given no component use
 * DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Farmer;
import com.solviza.view.imageview.RoundRectImageView;

public abstract class FarmerItemNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView civHead;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  /**
   * Protected so the subclass can read it while binding; getFarmer returns whatever setFarmer last
   * stored.
   */
  @Bindable
  protected Farmer mFarmer;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FarmerItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView civHead, ImageView ivEdit, TextView tvMobile, TextView tvName,
      TextView tvOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivEdit = ivEdit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @Nullable
  public Farmer getFarmer() {
    return mFarmer;
  }

  public abstract void setFarmer(@Nullable Farmer farmer);

  @NonNull
  public static FarmerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FarmerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate variants go through inflateInternal with the same layout id; they
    // differ only in root and attach handling.
    return ViewDataBinding.<FarmerItemNewBinding>inflateInternal(inflater, R.layout.farmer_item_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FarmerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmerItemNewBinding>inflateInternal(inflater, R.layout.farmer_item_new, null, false, component);
  }

  public static FarmerItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from farmer_item_new, since the binding class that
   * bind returns depends on the layout id.
   */
  @Deprecated
  public static FarmerItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FarmerItemNewBinding)bind(component, view, R.layout.farmer_item_new);
  }
}
