/*
 * Declares the data-binding holder for item_cluster_farmer_show and exposes its image view and
 * number text view as public fields. Every static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once, by a subclass constructor that
 * has already located the views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ItemClusterFarmerShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the implementation below passes 0.
   */
  protected ItemClusterFarmerShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemClusterFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClusterFarmerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClusterFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClusterFarmerShowBinding>inflateInternal(inflater, R.layout.item_cluster_farmer_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClusterFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-derived layout params and comes back
    // unattached.
    return ViewDataBinding.<ItemClusterFarmerShowBinding>inflateInternal(inflater, R.layout.item_cluster_farmer_show, null, false, component);
  }

  public static ItemClusterFarmerShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClusterFarmerShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_cluster_farmer_show, because the layout id passed here tells
    // the library which binding to build before the cast.
    return (ItemClusterFarmerShowBinding)bind(component, view, R.layout.item_cluster_farmer_show);
  }
}
