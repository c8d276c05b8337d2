/*
 * Exposes typed references to the ten views of item_service_confirmation_list, together with one
 * bindable variable, a ServiceConfirmResponse held in mItemBean. Callers obtain an instance
 * through the inflate or bind factories and then call setItemBean. The concrete subclass stores
 * the item, marks itself dirty and later copies the item's fields into the views. Each overload
 * without a component delegates to its deprecated counterpart using DataBindingUtil's default
 * component.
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
import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse;

public abstract class ItemServiceConfirmationListBinding extends ViewDataBinding {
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
  public final TextView tvMapper;

  @NonNull
  public final TextView tvMapperTitle;

  @NonNull
  public final TextView tvServiceState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * Written only through the subclass's setItemBean; getItemBean returns it as is, so it stays
   * null until an item is set.
   */
  @Bindable
  protected ServiceConfirmResponse mItemBean;

  /**
   * The views arrive already located by the subclass, and their order in this parameter list must
   * match the order in which the subclass passes its bindings-array entries. Two TextViews swapped
   * in that call would still compile but would bind the wrong widgets.
   */
  protected ItemServiceConfirmationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMonitoringOfSoilMoisture, TextView imIcon,
      ImageView imState, TextView tvContractCompany, TextView tvContractName, TextView tvMapper,
      TextView tvMapperTitle, TextView tvServiceState, TextView tvTime, TextView tvTimeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonitoringOfSoilMoisture = cardMonitoringOfSoilMoisture;
    this.imIcon = imIcon;
    this.imState = imState;
    this.tvContractCompany = tvContractCompany;
    this.tvContractName = tvContractName;
    this.tvMapper = tvMapper;
    this.tvMapperTitle = tvMapperTitle;
    this.tvServiceState = tvServiceState;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
  }

  /**
   * Implementations store the item and request a rebind; the views change only when the pending
   * bindings execute, not during this call.
   */
  public abstract void setItemBean(@Nullable ServiceConfirmResponse itemBean);

  @Nullable
  public ServiceConfirmResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemServiceConfirmationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceConfirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so no parent layout params are applied to the
    // root card.
    return ViewDataBinding.<ItemServiceConfirmationListBinding>inflateInternal(inflater, R.layout.item_service_confirmation_list, null, false, component);
  }

  @NonNull
  public static ItemServiceConfirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceConfirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload that the other inflate variants reach; a null root with attachToRoot
    // true has nothing to attach to.
    return ViewDataBinding.<ItemServiceConfirmationListBinding>inflateInternal(inflater, R.layout.item_service_confirmation_list, root, attachToRoot, component);
  }

  public static ItemServiceConfirmationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemServiceConfirmationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the item_service_confirmation_list layout id, and the result is cast
    // to this type.
    return (ItemServiceConfirmationListBinding)bind(component, view, R.layout.item_service_confirmation_list);
  }
}
