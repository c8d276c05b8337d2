/*
 * Gives callers typed references to the credit-limit and refund views of the loan widget,
 * including a Barrier, two LinearLayoutCompat rows and eight text views. inflate puts the layout's
 * views straight into a caller-supplied parent and then binds that parent as the root. bind
 * resolves each id in a fixed order. The holder is built only when all eleven are found; otherwise
 * bind throws with the resource name of the first missing one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WidgetMyCreditExtensionLoanLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind; every field below is a
   * descendant found under it.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a View, so it is looked up and required like the others even though it draws
   * nothing.
   */
  @NonNull
  public final Barrier iBarrier;

  @NonNull
  public final LinearLayoutCompat llCreditLimitMoney;

  @NonNull
  public final LinearLayoutCompat llRefundMoney;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvCreditLimitMoney;

  @NonNull
  public final TextView tvCreditLimitMoneyUnit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLoanWelfare;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundMoneyUnit;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven lookups have
   * succeeded.
   */
  private WidgetMyCreditExtensionLoanLayoutBinding(@NonNull View rootView,
      @NonNull Barrier iBarrier, @NonNull LinearLayoutCompat llCreditLimitMoney,
      @NonNull LinearLayoutCompat llRefundMoney, @NonNull TextView tvCreditLimit,
      @NonNull TextView tvCreditLimitMoney, @NonNull TextView tvCreditLimitMoneyUnit,
      @NonNull TextView tvEmpty, @NonNull TextView tvLoanWelfare, @NonNull TextView tvRefundDate,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundMoneyUnit) {
    this.rootView = rootView;
    this.iBarrier = iBarrier;
    this.llCreditLimitMoney = llCreditLimitMoney;
    this.llRefundMoney = llRefundMoney;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCreditLimitMoney = tvCreditLimitMoney;
    this.tvCreditLimitMoneyUnit = tvCreditLimitMoneyUnit;
    this.tvEmpty = tvEmpty;
    this.tvLoanWelfare = tvLoanWelfare;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyUnit = tvRefundMoneyUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyCreditExtensionLoanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate only attaches when given a root; null
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The inflater adds the layout's views into parent and returns parent, so its return value
    // carries nothing new.
    inflater.inflate(R.layout.widget_my_credit_extension_loan_layout, parent);
    // Binding the parent lets bind find the children that were just added to it.
    return bind(parent);
  }

  @NonNull
  public static WidgetMyCreditExtensionLoanLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report which view was absent.
    int id;
    // Breaking out of this block on the first null skips every later lookup and the constructor.
    // For example, if tvCreditLimit and tvRefundDate are both absent, only tvCreditLimit is
    // reported.
    missingId: {
      id = R.id.iBarrier;
      Barrier iBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier == null) {
        break missingId;
      }

      id = R.id.llCreditLimitMoney;
      // The expected class comes from the variable type, so a view with this id of a different
      // class raises a ClassCastException at this assignment.
      LinearLayoutCompat llCreditLimitMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLimitMoney == null) {
        break missingId;
      }

      id = R.id.llRefundMoney;
      LinearLayoutCompat llRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvCreditLimit;
      TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvCreditLimitMoney;
      TextView tvCreditLimitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimitMoney == null) {
        break missingId;
      }

      id = R.id.tvCreditLimitMoneyUnit;
      TextView tvCreditLimitMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimitMoneyUnit == null) {
        break missingId;
      }

      // The resource id is tv_empty while the field is tvEmpty; only the id in the layout has to
      // match for this lookup to succeed.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLoanWelfare;
      TextView tvLoanWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanWelfare == null) {
        break missingId;
      }

      id = R.id.tvRefundDate;
      TextView tvRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDate == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundMoneyUnit;
      TextView tvRefundMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new WidgetMyCreditExtensionLoanLayoutBinding(rootView, iBarrier, llCreditLimitMoney,
          llRefundMoney, tvCreditLimit, tvCreditLimitMoney, tvCreditLimitMoneyUnit, tvEmpty,
          tvLoanWelfare, tvRefundDate, tvRefundMoney, tvRefundMoneyUnit);
    }
    // getResourceName maps the integer id to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
