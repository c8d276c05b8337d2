/*
 * Holds the views of the item_pay_time layout: a content LinearLayout and five text views, all
 * exposed as final fields for the caller to fill, since this binding declares no data variable.
 * Instances come from inflating the layout or wrapping an existing view. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which hand
 * the layout id to ViewDataBinding.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argcx.contract.R;

/**
 * Binding for item_pay_time.
 */
public abstract class ItemPayTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTobePayType;

  @NonNull
  public final TextView tvWaitPay;

  protected ItemPayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, TextView tvNeedPay, TextView tvPayNum, TextView tvPayType, TextView tvTobePayType, TextView tvWaitPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvNeedPay = tvNeedPay;
    this.tvPayNum = tvPayNum;
    this.tvPayType = tvPayType;
    this.tvTobePayType = tvTobePayType;
    this.tvWaitPay = tvWaitPay;
  }

  @NonNull
  public static ItemPayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayTimeBinding>inflateInternal(inflater, R.layout.item_pay_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ params declared on the layout's root are not applied; list rows
    // should use the overload that takes a root.
    return ViewDataBinding.<ItemPayTimeBinding>inflateInternal(inflater, R.layout.item_pay_time, null, false, component);
  }

  public static ItemPayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_pay_time layout, since the cast relies on the
    // library returning a binding for that layout id.
    return (ItemPayTimeBinding)bind(component, view, R.layout.item_pay_time);
  }
}
