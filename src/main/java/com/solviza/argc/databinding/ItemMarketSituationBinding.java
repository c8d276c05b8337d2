/*
 * Abstract data-binding holder for the item_market_situation_layout layout. It exposes five child
 * views and the root LinearLayout as final fields, and offers static bind and inflate factories.
 * Each overload without a component fills in DataBindingUtil's default component and delegates to
 * its sibling that takes one. That sibling passes the layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ItemMarketSituationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iCropLayout;

  @NonNull
  public final TextView iCropTv;

  @NonNull
  public final TextView iLocationTv;

  @NonNull
  public final TextView iPriceStateTv;

  @NonNull
  public final TextView iPriceTv;

  @NonNull
  public final LinearLayout iRootLayout;

  /**
   * Subclasses pass views already looked up from the inflated tree, plus _localFieldCount, the
   * number of observable fields ViewDataBinding must track for this layout.
   */
  protected ItemMarketSituationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iCropLayout, TextView iCropTv, TextView iLocationTv, TextView iPriceStateTv,
      TextView iPriceTv, LinearLayout iRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iCropLayout = iCropLayout;
    this.iCropTv = iCropTv;
    this.iLocationTv = iLocationTv;
    this.iPriceStateTv = iPriceStateTv;
    this.iPriceTv = iPriceTv;
    this.iRootLayout = iRootLayout;
  }

  public static ItemMarketSituationBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil was configured with, and may be null if
    // none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this class. The view passed in must
    // be the root of an inflated item_market_situation_layout.
    return (ItemMarketSituationBinding)bind(component, view, R.layout.item_market_situation_layout);
  }

  @NonNull
  public static ItemMarketSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and has no parent
    // layout params until the caller adds it somewhere.
    return (ItemMarketSituationBinding)inflateInternal(inflater, R.layout.item_market_situation_layout, null, false, component);
  }

  @NonNull
  public static ItemMarketSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout params without
    // adding it, which is the usual case for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMarketSituationBinding)inflateInternal(inflater, R.layout.item_market_situation_layout, root, attachToRoot, component);
  }
}
