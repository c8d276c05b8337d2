/*
 * Holds the views of the item_pay_record layout and one bindable PayRecordBean, and builds
 * instances either by inflating that layout or by wrapping an already inflated view. Each inflate
 * and bind variant without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, so the
 * data binding library creates the concrete subclass. Callers set the record through
 * setRecordBean, which the subclass implements to store it and schedule a rebind. The three public
 * text views are left for direct use.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argcx.contract.R;
import com.solviza.argcx.payment.bean.PayRecordBean;

/**
 * Binding for item_pay_record.
 */
public abstract class ItemPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccout;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvStatus;

  /**
   * Last record handed to setRecordBean; it is null until one is set, and getRecordBean reads it
   * back.
   */
  @Bindable
  protected PayRecordBean mRecordBean;

  protected ItemPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAccout, TextView tvRemain, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccout = tvAccout;
    this.tvRemain = tvRemain;
    this.tvStatus = tvStatus;
  }

  public abstract void setRecordBean(@Nullable PayRecordBean recordBean);

  @Nullable
  public PayRecordBean getRecordBean() {
    return mRecordBean;
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller adds the item
    // view itself, as a list adapter needs.
    return ViewDataBinding.<ItemPayRecordBinding>inflateInternal(inflater, R.layout.item_pay_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPayRecordBinding>inflateInternal(inflater, R.layout.item_pay_record, null, false, component);
  }

  public static ItemPayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayRecordBinding)bind(component, view, R.layout.item_pay_record);
  }
}
