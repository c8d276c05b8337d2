/*
 * Gives typed access to the payment record detail screen's layout. Four views with ids are exposed
 * as fields, and one PaymentRecordDetailBean variable feeds the screen's text through
 * setDetailBean, which the concrete subclass implements. The static inflate and bind methods
 * create the binding or attach it to an existing view, using the default binding component when
 * none is given.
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
import com.solviza.argcx.payment.bean.PaymentRecordDetailBean;

/**
 * Binding for activity_payment_record_detail.
 */
public abstract class ActivityPaymentRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPayThis;

  @NonNull
  public final RecyclerView rvPayTime;

  @NonNull
  public final TextView tvAccout;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the last bean passed to setDetailBean; the subclass reads it when bindings run, and
   * getDetailBean returns it, or null until one is set.
   */
  @Bindable
  protected PaymentRecordDetailBean mDetailBean;

  /**
   * Called only by the subclass, which passes the views it has already located in the inflated
   * layout.
   */
  protected ActivityPaymentRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPayThis, RecyclerView rvPayTime, TextView tvAccout, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayThis = llPayThis;
    this.rvPayTime = rvPayTime;
    this.tvAccout = tvAccout;
    this.viewDivider = viewDivider;
  }

  public abstract void setDetailBean(@Nullable PaymentRecordDetailBean detailBean);

  @Nullable
  public PaymentRecordDetailBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static ActivityPaymentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentRecordDetailBinding>inflateInternal(inflater, R.layout.activity_payment_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved from any container.
    return ViewDataBinding.<ActivityPaymentRecordDetailBinding>inflateInternal(inflater, R.layout.activity_payment_record_detail, null, false, component);
  }

  public static ActivityPaymentRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_payment_record_detail.
    return (ActivityPaymentRecordDetailBinding)bind(component, view, R.layout.activity_payment_record_detail);
  }
}
