/*
 * Declares the abstract binding for the service-delivery child-three item layout. It exposes a
 * date container, delete and content ImageViews and a date TextView, and holds the Patrol they
 * display. Static inflate overloads create the layout's views and return the binding, and bind
 * wraps views already inflated from it. Overloads without a component pass the library's default
 * component. The subclass implements setBean to move Patrol data into tvDate and ivImg.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.Patrol;

/**
 * Binding for argclib_monitoring_item_service_delivery_child_three.
 */
public abstract class ItemServiceDeliveryChildNodeThreeBinding extends ViewDataBinding {
  /**
   * Holds no bound value; it is only exposed to callers.
   */
  @NonNull
  public final LinearLayout clDate;

  /**
   * The subclass writes no bean data to this view; it is exposed so callers can act on it.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected Patrol mBean;

  /**
   * The subclass passes these from slots 1, 4, 3 and 2 of its bindings array, so the parameter
   * order differs from the slot order.
   */
  protected ItemServiceDeliveryChildNodeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clDate, ImageView ivDel, ImageView ivImg, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
  }

  /**
   * Stores the Patrol and requests a rebind, so the date text and image change on the next binding
   * pass.
   */
  public abstract void setBean(@Nullable Patrol bean);

  @Nullable
  public Patrol getBean() {
    return mBean;
  }

  @NonNull
  public static ItemServiceDeliveryChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; with attachToRoot true, the inflated root is added
   * to root.
   */
  @NonNull
  @Deprecated
  public static ItemServiceDeliveryChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceDeliveryChildNodeThreeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_service_delivery_child_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceDeliveryChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root view are not applied
   * by the inflater.
   */
  @NonNull
  @Deprecated
  public static ItemServiceDeliveryChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceDeliveryChildNodeThreeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_service_delivery_child_three, null, false, component);
  }

  public static ItemServiceDeliveryChildNodeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from this layout.
   */
  @Deprecated
  public static ItemServiceDeliveryChildNodeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceDeliveryChildNodeThreeBinding)bind(component, view, R.layout.argclib_monitoring_item_service_delivery_child_three);
  }
}
