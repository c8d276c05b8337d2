/*
 * Exposes the views of the item_receipt_list layout together with one bindable variable, a
 * ReceiptListItemBean. Callers inflate or bind as with the other bindings, keyed on
 * R.layout.item_receipt_list, and then pass a bean to setItemBean. The concrete subclass turns
 * that bean into the texts, text colour and background shown on the card. getItemBean returns the
 * bean last set, or null before any set.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;
import com.solviza.argc.archives.entity.ReceiptListItemBean;

public abstract class ItemReceiptListBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardMonitoringOfSoilMoisture;

  @NonNull
  public final TextView imIcon;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final TextView tvContractCompany;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvReceiptState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * Holds the bean most recently passed to setItemBean; the subclass assigns it directly and
   * getItemBean returns that same reference.
   */
  @Bindable
  protected ReceiptListItemBean mItemBean;

  /**
   * Filled once by a subclass with views it has already located; most parameters are TextViews, so
   * a wrong order still compiles.
   */
  protected ItemReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMonitoringOfSoilMoisture, TextView imIcon, ImageView imState,
      TextView tvContractCompany, TextView tvContractName, TextView tvReceiptState, TextView tvTime,
      TextView tvTimeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonitoringOfSoilMoisture = cardMonitoringOfSoilMoisture;
    this.imIcon = imIcon;
    this.imState = imState;
    this.tvContractCompany = tvContractCompany;
    this.tvContractName = tvContractName;
    this.tvReceiptState = tvReceiptState;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
  }

  /**
   * The view must be the root of an inflated item_receipt_list layout.
   */
  public static ItemReceiptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiptListBinding)bind(component, view, R.layout.item_receipt_list);
  }

  @NonNull
  public static ItemReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's concrete binding type.
    return (ItemReceiptListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_receipt_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent yet.
    return (ItemReceiptListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_receipt_list, null, false, component);
  }

  /**
   * The subclass both stores the bean and schedules a rebind; assigning mItemBean directly would
   * set no dirty bit, so the views would not update.
   */
  public abstract void setItemBean(@Nullable ReceiptListItemBean itemBean);

  @Nullable
  public ReceiptListItemBean getItemBean() {
    return mItemBean;
  }
}
