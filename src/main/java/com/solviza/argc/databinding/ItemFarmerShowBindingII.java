/*
 * Declares the data-binding holder for item_farmer_show_new_style02, a smaller card with four
 * child views exposed as public fields. Its inflate and bind overloads mirror the style01 holder
 * and differ only in the layout id. ItemFarmerShowBindingIIImpl in this document supplies the
 * constructor call and rebind bookkeeping.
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

public abstract class ItemFarmerShowBindingII extends ViewDataBinding {
  @NonNull
  public final LinearLayout iCardLayout;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView playerTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The view arguments must arrive in this order; ItemFarmerShowBindingIIImpl casts each array
   * slot to the matching parameter type.
   */
  protected ItemFarmerShowBindingII(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iCardLayout, ShapeableImageView iv, ImageView playerTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iCardLayout = iCardLayout;
    this.iv = iv;
    this.playerTv = playerTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemFarmerShowBindingII inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // These convenience overloads only add DataBindingUtil's default component before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFarmerShowBindingII inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFarmerShowBindingII inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Only the inflate overloads and bind name the layout id, so a change of layout must be made
    // in all three places.
    return ViewDataBinding.<ItemFarmerShowBindingII>inflateInternal(inflater, R.layout.item_farmer_show_new_style02, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFarmerShowBindingII inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFarmerShowBindingII>inflateInternal(inflater, R.layout.item_farmer_show_new_style02, null, false, component);
  }

  public static ItemFarmerShowBindingII bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFarmerShowBindingII bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned from the layout id is cast back to this holder type.
    return (ItemFarmerShowBindingII)bind(component, view, R.layout.item_farmer_show_new_style02);
  }
}
