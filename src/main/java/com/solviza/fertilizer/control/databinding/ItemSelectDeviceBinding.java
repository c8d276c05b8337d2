/*
 * Gives typed access to the views of the control_item_selected_device layout: a CardView root, two
 * ImageViews and three TextViews. It also holds a bindable int, mIndex, and provides factories
 * that inflate or bind that layout. getIndex returns the stored field, and setIndex is implemented
 * by ItemSelectDeviceBindingImpl. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that call bind or
 * inflateInternal with the layout id.
 */
package com.solviza.fertilizer.control.databinding;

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

import com.solviza.fertilizer.control.R;

public abstract class ItemSelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected int mIndex;

  /**
   * rootView is the card at the top of the layout. The Impl passes the root of the binding array
   * here, so it is the same view as the binding's root.
   */
  protected ItemSelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivStatus, CardView rootView, TextView tvGroupType,
      TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.rootView = rootView;
    this.tvGroupType = tvGroupType;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Implementations decide what storing an index also triggers; ItemSelectDeviceBindingImpl only
   * records it.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    // Returns 0 if setIndex has not been called yet.
    return mIndex;
  }

  public static ItemSelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds for an existing view; the
    // result is cast to this type.
    return (ItemSelectDeviceBinding)bind(component, view, R.layout.control_item_selected_device);
  }

  @Deprecated
  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new device row; attachToRoot decides whether it joins root immediately.
    return (ItemSelectDeviceBinding)inflateInternal(inflater, R.layout.control_item_selected_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row unattached.
    return (ItemSelectDeviceBinding)inflateInternal(inflater, R.layout.control_item_selected_device, null, false, component);
  }
}
