/*
 * Declares the data-binding base for a service item layout: public references to its frame, icon,
 * title text and an unread-marker view, plus the bound MyService variable. Subclasses implement
 * setMyservice to store the value and schedule a rebind. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component. They then delegate to the overloads that
 * take one, which inflate or bind the item_my_servicelayout layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.MyService;

public abstract class ItemMyServicelayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout iContent;

  @NonNull
  public final ImageView ivLable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get no TextView methods on it despite the name.
   */
  @NonNull
  public final View tvUnreadMeaasgeForPay;

  @Bindable
  protected MyService mMyservice;

  protected ItemMyServicelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout iContent, ImageView ivLable, TextView tvTitle, View tvUnreadMeaasgeForPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iContent = iContent;
    this.ivLable = ivLable;
    this.tvTitle = tvTitle;
    this.tvUnreadMeaasgeForPay = tvUnreadMeaasgeForPay;
  }

  public abstract void setMyservice(@Nullable MyService myservice);

  @Nullable
  public MyService getMyservice() {
    return mMyservice;
  }

  @NonNull
  public static ItemMyServicelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Every component-less overload goes through DataBindingUtil.getDefaultComponent, so a default
    // component set there applies to all bindings created this way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyServicelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyServicelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyServicelayoutBinding>inflateInternal(inflater, R.layout.item_my_servicelayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyServicelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyServicelayoutBinding>inflateInternal(inflater, R.layout.item_my_servicelayout, null, false, component);
  }

  public static ItemMyServicelayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyServicelayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyServicelayoutBinding)bind(component, view, R.layout.item_my_servicelayout);
  }
}
