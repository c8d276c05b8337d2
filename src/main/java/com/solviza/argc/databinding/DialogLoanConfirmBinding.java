/*
 * Abstract data-binding holder for the dialog_loan_confirm layout. It exposes a content text view,
 * two button-like text views and two plain divider views as public fields. The inflate and bind
 * overloads route to the library's inflateInternal or bind with this layout id, using the default
 * component when none is passed, and cast the result to this type. DialogLoanConfirmBindingImpl
 * supplies the concrete instance.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class DialogLoanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views found by the subclass. _localFieldCount is the number of observable fields
   * the base class watches, and the subclass passes 0.
   */
  protected DialogLoanConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView tvCancel, TextView tvOk, View viewDivider, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogLoanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root. The binding still refers to the
    // inflated layout.
    return ViewDataBinding.<DialogLoanConfirmBinding>inflateInternal(inflater, R.layout.dialog_loan_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached, so the root gets no parent LayoutParams.
    return ViewDataBinding.<DialogLoanConfirmBinding>inflateInternal(inflater, R.layout.dialog_loan_confirm, null, false, component);
  }

  public static DialogLoanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoanConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for dialog_loan_confirm.
    return (DialogLoanConfirmBinding)bind(component, view, R.layout.dialog_loan_confirm);
  }
}
