/*
 * Declares the data-binding holder for item_farmer_show_new_style01 and exposes eight child views
 * as public fields. Every inflate and bind overload ends in a ViewDataBinding static helper with
 * that layout id and, unless a component is passed, DataBindingUtil's default component.
 * ItemFarmerShowBindingImpl in this document extends it, fills these fields from its slot array
 * and tracks pending rebinds.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public abstract class ItemFarmerShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iCardLayout;

  @NonNull
  public final ShapeableImageView iHeadIv;

  @NonNull
  public final TextView iLikeTv;

  @NonNull
  public final TextView iMsgTv;

  @NonNull
  public final TextView iPersonTv;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView playerTv;

  @NonNull
  public final TextView topTitleTv;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ItemFarmerShowBindingImpl passes 0 because it observes nothing.
   */
  protected ItemFarmerShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iCardLayout, ShapeableImageView iHeadIv, TextView iLikeTv, TextView iMsgTv,
      TextView iPersonTv, ShapeableImageView iv, ImageView playerTv, TextView topTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iCardLayout = iCardLayout;
    this.iHeadIv = iHeadIv;
    this.iLikeTv = iLikeTv;
    this.iMsgTv = iMsgTv;
    this.iPersonTv = iPersonTv;
    this.iv = iv;
    this.playerTv = playerTv;
    this.topTitleTv = topTitleTv;
  }

  /**
   * The two public inflate overloads only add the default component and defer to the deprecated
   * ones. The layout id therefore appears only in those overloads and in bind.
   */
  @NonNull
  public static ItemFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFarmerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged. The ViewBinding holders in this document instead
    // always inflate detached and add the view themselves.
    return ViewDataBinding.<ItemFarmerShowBinding>inflateInternal(inflater, R.layout.item_farmer_show_new_style01, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFarmerShowBinding>inflateInternal(inflater, R.layout.item_farmer_show_new_style01, null, false, component);
  }

  public static ItemFarmerShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFarmerShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind works from the layout id, and its general result is cast
    // back to this type.
    return (ItemFarmerShowBinding)bind(component, view, R.layout.item_farmer_show_new_style01);
  }
}
