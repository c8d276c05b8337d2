/*
 * Provides typed handles to the views of the item_market_situation_head_layout layout, along with
 * the static factories that create them through the data binding library. Each overload that takes
 * no component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal, or the inherited bind, with the
 * fixed layout id, and the library then builds the concrete subclass registered for that layout.
 * The constructor only stores views that the subclass has already found, so every field is final
 * and set exactly once.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.widget.tab.live.MapLifeBanner;

public abstract class MarketSituationHeadBinding extends ViewDataBinding {
  @NonNull
  public final MapLifeBanner banner;

  @NonNull
  public final LinearLayoutCompat bannerLayoutCompat;

  @NonNull
  public final RecyclerView iBannerMask;

  @NonNull
  public final LinearLayout iCropLayout;

  @NonNull
  public final TextView iCropTv;

  @NonNull
  public final LinearLayout iHeadTopLayout;

  @NonNull
  public final View iItemDecorationLine;

  @NonNull
  public final TextView iLatestTv;

  @NonNull
  public final LinearLayout iPriceLayout;

  @NonNull
  public final LinearLayout iPriceStateLayout;

  @NonNull
  public final TextView iPriceStateTv;

  @NonNull
  public final TextView iPriceTv;

  @NonNull
  public final TextView iUpdateTv;

  /**
   * The generated subclass calls this with views it has already resolved from the layout.
   * _localFieldCount goes unchanged to ViewDataBinding, and for this layout the subclass passes 0.
   */
  protected MarketSituationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapLifeBanner banner, LinearLayoutCompat bannerLayoutCompat, RecyclerView iBannerMask,
      LinearLayout iCropLayout, TextView iCropTv, LinearLayout iHeadTopLayout,
      View iItemDecorationLine, TextView iLatestTv, LinearLayout iPriceLayout,
      LinearLayout iPriceStateLayout, TextView iPriceStateTv, TextView iPriceTv,
      TextView iUpdateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLayoutCompat = bannerLayoutCompat;
    this.iBannerMask = iBannerMask;
    this.iCropLayout = iCropLayout;
    this.iCropTv = iCropTv;
    this.iHeadTopLayout = iHeadTopLayout;
    this.iItemDecorationLine = iItemDecorationLine;
    this.iLatestTv = iLatestTv;
    this.iPriceLayout = iPriceLayout;
    this.iPriceStateLayout = iPriceStateLayout;
    this.iPriceStateTv = iPriceStateTv;
    this.iPriceTv = iPriceTv;
    this.iUpdateTv = iUpdateTv;
  }

  @NonNull
  public static MarketSituationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflated root is not attached to anything. Use the
    // overload that takes a ViewGroup when the view belongs in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketSituationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means inflateInternal returns a binding whose root view
    // has no parent yet.
    return ViewDataBinding.<MarketSituationHeadBinding>inflateInternal(inflater, R.layout.item_market_situation_head_layout, null, false, component);
  }

  @NonNull
  public static MarketSituationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketSituationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketSituationHeadBinding>inflateInternal(inflater, R.layout.item_market_situation_head_layout, root, attachToRoot, component);
  }

  public static MarketSituationHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketSituationHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of item_market_situation_head_layout, because the
    // inherited bind selects the binding class by that layout id.
    return (MarketSituationHeadBinding)bind(component, view, R.layout.item_market_situation_head_layout);
  }
}
