/*
 * Declares typed fields and static entry points for the home service area layout, which holds a
 * RecyclerView, a FrameLayout footer and two custom home views. Every inflate and bind overload
 * goes through ViewDataBinding with R.layout.layout_home_service_area, supplying the default
 * component of DataBindingUtil when the caller gives none. A concrete subclass fills the seven
 * fields from the mapped view tree.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.widget.home.view.HomeServiceAreaVipView;
import com.solviza.widget.home.view.HomeServiceCenterBannerView;

public abstract class LayoutHomeServiceAreaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final FrameLayout mFooter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HomeServiceCenterBannerView serviceCenterBannerView;

  @NonNull
  public final TextView tvMoreOrderInfo;

  @NonNull
  public final HomeServiceAreaVipView viewVip;

  /**
   * The arguments follow the order of the field declarations, so a subclass that maps slots to
   * views must pass them in that order. _localFieldCount is how many observable fields the base
   * class watches.
   */
  protected LayoutHomeServiceAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, LinearLayout llTopTitle, FrameLayout mFooter,
      RecyclerView rvList, HomeServiceCenterBannerView serviceCenterBannerView,
      TextView tvMoreOrderInfo, HomeServiceAreaVipView viewVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.llTopTitle = llTopTitle;
    this.mFooter = mFooter;
    this.rvList = rvList;
    this.serviceCenterBannerView = serviceCenterBannerView;
    this.tvMoreOrderInfo = tvMoreOrderInfo;
    this.viewVip = viewVip;
  }

  @NonNull
  public static LayoutHomeServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any component registered with DataBindingUtil in effect
    // for views created here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeServiceAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and creates the binding class registered for this id, which
    // is returned here as the abstract type.
    return ViewDataBinding.<LayoutHomeServiceAreaBinding>inflateInternal(inflater, R.layout.layout_home_service_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeServiceAreaBinding>inflateInternal(inflater, R.layout.layout_home_service_area, null, false, component);
  }

  @Deprecated
  public static LayoutHomeServiceAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the runtime for the binding of this layout id over an existing view, which must be the
    // root of this layout, and casts the result to this type.
    return (LayoutHomeServiceAreaBinding)bind(component, view, R.layout.layout_home_service_area);
  }
}
