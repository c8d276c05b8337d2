/*
 * Declares the typed handle for the item_distribution_ver layout. The handle exposes a divider, a
 * MapTableView, a goods RecyclerView, several text views and a MapBorderTextViewButton, along with
 * a bindable DetailInfo bean. The static inflate and bind overloads all use that layout id through
 * ViewDataBinding.inflateInternal or bind. A concrete subclass fills the view fields through the
 * protected constructor and implements setBean. getBean returns the last stored DetailInfo, or
 * null before setBean is called.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.map.common.ui.divider.MapDividerView;
import com.map.common.ui.mapbutton.MapBorderTextViewButton;
import com.solviza.argc.archives.R;
import com.solviza.argc.archives.data.service.response.DetailInfo;
import com.solviza.argc.archives.ui.view.MapTableView;

/**
 * Binding for item_distribution_ver.
 */
public abstract class ItemDeliveryDetailsOneBinding extends ViewDataBinding {
  @NonNull
  public final MapDividerView mdvBottom;

  @NonNull
  public final MapTableView mtvTableList;

  @NonNull
  public final RecyclerView rvGoodsInfo;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvGoodsNum;

  /**
   * tvStatus is a MapBorderTextViewButton, not a plain TextView, so callers can use that widget's
   * own API on it.
   */
  @NonNull
  public final MapBorderTextViewButton tvStatus;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected DetailInfo mBean;

  /**
   * Parameters are in alphabetical order of field name, mdvBottom through tvTime; the four
   * TextView parameters share one type, so a swapped order would not be caught by a cast.
   */
  protected ItemDeliveryDetailsOneBinding(Object _bindingComponent, View _root, int _localFieldCount, MapDividerView mdvBottom, MapTableView mtvTableList, RecyclerView rvGoodsInfo, TextView tvCarNum, TextView tvDriverName, TextView tvGoodsNum, MapBorderTextViewButton tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdvBottom = mdvBottom;
    this.mtvTableList = mtvTableList;
    this.rvGoodsInfo = rvGoodsInfo;
    this.tvCarNum = tvCarNum;
    this.tvDriverName = tvDriverName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations are expected to store the DetailInfo and schedule a rebind; null is allowed by
   * the annotation.
   */
  public abstract void setBean(@Nullable DetailInfo bean);

  @Nullable
  public DetailInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDeliveryDetailsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root
    // joins root or is only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryDetailsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryDetailsOneBinding>inflateInternal(inflater, R.layout.item_distribution_ver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryDetailsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryDetailsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached item root.
    return ViewDataBinding.<ItemDeliveryDetailsOneBinding>inflateInternal(inflater, R.layout.item_distribution_ver, null, false, component);
  }

  public static ItemDeliveryDetailsOneBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of an item_distribution_ver layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryDetailsOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryDetailsOneBinding)bind(component, view, R.layout.item_distribution_ver);
  }
}
