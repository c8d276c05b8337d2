package com.solviza.argc.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.order.R;
import com.solviza.argc.order.data.OrgOrderAd;

/**
 * Data-binding base for the argclib_order_banner_view layout. The subclass implements the setters
 * and rebinds the views whenever a variable changes.
 */
public abstract class ArgclibOrderBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout argcOrderBannerRootView;

  @NonNull
  public final ImageView ivMapSolutionCenter;

  @NonNull
  public final TextView orderOwnerName;

  @NonNull
  public final TextView orderOwnerNameBottom;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected OrgOrderAd mOrgOrderAd;

  /**
   * The views arrive already found by the subclass, and this constructor only stores them.
   */
  protected ArgclibOrderBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout argcOrderBannerRootView, ImageView ivMapSolutionCenter,
      TextView orderOwnerName, TextView orderOwnerNameBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argcOrderBannerRootView = argcOrderBannerRootView;
    this.ivMapSolutionCenter = ivMapSolutionCenter;
    this.orderOwnerName = orderOwnerName;
    this.orderOwnerNameBottom = orderOwnerNameBottom;
  }

  /**
   * The implementation marks this variable dirty and requests a rebind. Assigning mOnClickListener
   * directly would not reach the root view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * A null ad binds a null name to both text views.
   */
  public abstract void setOrgOrderAd(@Nullable OrgOrderAd orgOrderAd);

  @Nullable
  public OrgOrderAd getOrgOrderAd() {
    return mOrgOrderAd;
  }

  /**
   * The short overloads pass DataBindingUtil's default component, and every overload inflates the
   * same layout id.
   */
  @NonNull
  public static ArgclibOrderBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibOrderBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from argclib_order_banner_view.
   */
  public static ArgclibOrderBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * 
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static ArgclibOrderBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArgclibOrderBannerViewBinding>inflateInternal(inflater, R.layout.argclib_order_banner_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * 
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static ArgclibOrderBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibOrderBannerViewBinding>inflateInternal(inflater, R.layout.argclib_order_banner_view, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * 
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ArgclibOrderBannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is typed Object only for compilation, and the result is cast to this binding
    // type.
    return (ArgclibOrderBannerViewBinding)bind(component, view, R.layout.argclib_order_banner_view);
  }
}
