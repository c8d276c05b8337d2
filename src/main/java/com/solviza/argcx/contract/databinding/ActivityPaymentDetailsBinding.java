/*
 * Gives typed access to the payment details layout: an app bar title, texts for the total amount
 * and the payment type, a cash section made of a container and a list, and a credit section made
 * of a container, two texts and a list. It also carries one bindable variable, info, of type
 * PaymentDetailBean. The static factories inflate R.layout.activity_payment_details or wrap an
 * inflated view through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. The subclass supplies setInfo, and getInfo reads the shared field.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.view.AppBarTitle;
import com.solviza.argcx.payment.bean.PaymentDetailBean;

public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbarTitle;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final RecyclerView rvCash;

  @NonNull
  public final RecyclerView rvCredit;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditTime;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvTotalMoney;

  @Bindable
  protected PaymentDetailBean mInfo;

  /**
   * The parameters follow the field order of this class, not the order of the views in the layout.
   * The subclass therefore has to pass each view into the matching position.
   */
  protected ActivityPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarTitle appbarTitle, LinearLayout llCash, LinearLayout llCredit,
      RecyclerView rvCash, RecyclerView rvCredit, TextView tvCredit, TextView tvCreditTime,
      TextView tvPaymentType, TextView tvTotalMoney) {
    // _localFieldCount tells the parent how many observable fields it tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.llCash = llCash;
    this.llCredit = llCredit;
    this.rvCash = rvCash;
    this.rvCredit = rvCredit;
    this.tvCredit = tvCredit;
    this.tvCreditTime = tvCreditTime;
    this.tvPaymentType = tvPaymentType;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back without a parent, so the caller must attach it.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework choose the binding for this view; the cast narrows the
    // result.
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }

  @Nullable
  public PaymentDetailBean getInfo() {
    // Returns null until a bean has been set.
    return mInfo;
  }

  /**
   * Abstract so that the concrete binding controls how the bean is stored.
   */
  public abstract void setInfo(@Nullable PaymentDetailBean info);
}
