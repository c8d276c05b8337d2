/*
 * Declares typed view handles for a payment-details row and the static entry points that inflate
 * or bind the item_payment_details layout. The protected constructor only stores the views it is
 * given; a concrete subclass finds them in the inflated tree and passes them in. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which go through ViewDataBinding with this layout's fixed id.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;

/**
 * The view fields are public and final, so callers reach each view directly and cannot swap it for
 * another.
 */
public abstract class ItemPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imExpansion;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final TextView tvInterestTimeLabel;

  @NonNull
  public final TextView tvInterestTimeValue;

  @NonNull
  public final TextView tvPaymentMoneyLabel;

  @NonNull
  public final TextView tvPaymentMoneyValue;

  @NonNull
  public final TextView tvPaymentNum;

  @NonNull
  public final TextView tvPaymentProportionLabel;

  @NonNull
  public final TextView tvPaymentProportionValue;

  @NonNull
  public final TextView tvPaymentTimeLabel;

  @NonNull
  public final TextView tvPaymentTimeValue;

  @NonNull
  public final TextView tvPaymentTypeLabel;

  @NonNull
  public final TextView tvPaymentTypeValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewDivider;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount tells
   * the parent how many observable objects the subclass tracks.
   */
  protected ItemPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imExpansion, LinearLayout llPayment, RelativeLayout rlInterest,
      TextView tvInterestTimeLabel, TextView tvInterestTimeValue, TextView tvPaymentMoneyLabel,
      TextView tvPaymentMoneyValue, TextView tvPaymentNum, TextView tvPaymentProportionLabel,
      TextView tvPaymentProportionValue, TextView tvPaymentTimeLabel, TextView tvPaymentTimeValue,
      TextView tvPaymentTypeLabel, TextView tvPaymentTypeValue, TextView tvState, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imExpansion = imExpansion;
    this.llPayment = llPayment;
    this.rlInterest = rlInterest;
    this.tvInterestTimeLabel = tvInterestTimeLabel;
    this.tvInterestTimeValue = tvInterestTimeValue;
    this.tvPaymentMoneyLabel = tvPaymentMoneyLabel;
    this.tvPaymentMoneyValue = tvPaymentMoneyValue;
    this.tvPaymentNum = tvPaymentNum;
    this.tvPaymentProportionLabel = tvPaymentProportionLabel;
    this.tvPaymentProportionValue = tvPaymentProportionValue;
    this.tvPaymentTimeLabel = tvPaymentTimeLabel;
    this.tvPaymentTimeValue = tvPaymentTimeValue;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
    this.tvPaymentTypeValue = tvPaymentTypeValue;
    this.tvState = tvState;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaymentDetailsBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_payment_details and builds the binding over it
    // instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload yields a binding for item_payment_details;
    // the type argument lets inflateInternal return this class without a cast.
    return ViewDataBinding.<ItemPaymentDetailsBinding>inflateInternal(inflater, R.layout.item_payment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPaymentDetailsBinding>inflateInternal(inflater, R.layout.item_payment_details, null, false, component);
  }

  @Deprecated
  public static ItemPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent's bind returns the general ViewDataBinding type.
    return (ItemPaymentDetailsBinding)bind(component, view, R.layout.item_payment_details);
  }
}
