/*
 * Declares typed view handles and the contractBean variable for a payment-list row, plus static
 * helpers that inflate or bind the item_payment_list layout. The protected constructor only stores
 * the 30 views a concrete subclass passes in. The bean is kept in mContractBean, which a subclass
 * writes through setContractBean and reads to fill the row's text. The helpers without a component
 * argument add DataBindingUtil's default component and forward to the deprecated overloads, which
 * call ViewDataBinding with this layout's id.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.bean.ContractListBean;

/**
 * The view fields are public and final, so callers reach each view directly and cannot replace it.
 */
public abstract class ItemPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContractMoney;

  @NonNull
  public final ConstraintLayout clContractType;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clPlanting;

  @NonNull
  public final ConstraintLayout clSettle;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView imIcon;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llLastTime;

  @NonNull
  public final TextView tvContractCompany;

  @NonNull
  public final TextView tvContractMoney;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractState;

  @NonNull
  public final TextView tvCurBatch;

  @NonNull
  public final TextView tvCurBatchType;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvLastDateDesc;

  @NonNull
  public final TextView tvLeftDay;

  @NonNull
  public final TextView tvLeftDayType;

  @NonNull
  public final TextView tvLeftPayMoney;

  @NonNull
  public final TextView tvLeftPayMoneyType;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPayableType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @Bindable
  protected ContractListBean mContractBean;

  protected ItemPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContractMoney, ConstraintLayout clContractType,
      ConstraintLayout clDetail, ConstraintLayout clPayment, ConstraintLayout clPlanting,
      ConstraintLayout clSettle, Guideline guideline3, Guideline guideline4, Guideline guideline6,
      TextView imIcon, ImageView imState, LinearLayout itemLayout, LinearLayout llCreateTime,
      LinearLayout llLastTime, TextView tvContractCompany, TextView tvContractMoney,
      TextView tvContractName, TextView tvContractState, TextView tvCurBatch,
      TextView tvCurBatchType, TextView tvLastDate, TextView tvLastDateDesc, TextView tvLeftDay,
      TextView tvLeftDayType, TextView tvLeftPayMoney, TextView tvLeftPayMoneyType,
      TextView tvPayable, TextView tvPayableType, TextView tvTime, TextView tvTimeContent) {
    // _localFieldCount is the number of observable objects the subclass watches; each view field
    // points at the very object found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContractMoney = clContractMoney;
    this.clContractType = clContractType;
    this.clDetail = clDetail;
    this.clPayment = clPayment;
    this.clPlanting = clPlanting;
    this.clSettle = clSettle;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.imIcon = imIcon;
    this.imState = imState;
    this.itemLayout = itemLayout;
    this.llCreateTime = llCreateTime;
    this.llLastTime = llLastTime;
    this.tvContractCompany = tvContractCompany;
    this.tvContractMoney = tvContractMoney;
    this.tvContractName = tvContractName;
    this.tvContractState = tvContractState;
    this.tvCurBatch = tvCurBatch;
    this.tvCurBatchType = tvCurBatchType;
    this.tvLastDate = tvLastDate;
    this.tvLastDateDesc = tvLastDateDesc;
    this.tvLeftDay = tvLeftDay;
    this.tvLeftDayType = tvLeftDayType;
    this.tvLeftPayMoney = tvLeftPayMoney;
    this.tvLeftPayMoneyType = tvLeftPayMoneyType;
    this.tvPayable = tvPayable;
    this.tvPayableType = tvPayableType;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaymentListBinding bind(@NonNull View view) {
    // Builds the binding over a view already inflated from item_payment_list instead of creating
    // new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the getter for the field contractBean.
   */
  @Nullable
  public ContractListBean getContractBean() {
    // Returns null until setContractBean stores a bean, and again after it is given null.
    return mContractBean;
  }

  /**
   * This routine is the setter for the field contractBean.
   */
  public abstract void setContractBean(@Nullable ContractListBean contractBean);

  @Deprecated
  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below with the fixed item_payment_list id,
    // so the returned binding matches this class.
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, null, false, component);
  }

  @Deprecated
  public static ItemPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding type that the parent's bind returns.
    return (ItemPaymentListBinding)bind(component, view, R.layout.item_payment_list);
  }
}
