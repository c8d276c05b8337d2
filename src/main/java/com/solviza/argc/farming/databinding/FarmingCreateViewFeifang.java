/*
 * Exposes the UAV row container and its text view from the feifang create layout. There are no
 * bindable variables. Subclasses pass both views to the protected constructor. The static inflate
 * and bind overloads create instances through inflateInternal or ViewDataBinding.bind with the
 * feifang layout id. They use the default binding component unless one is given.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.farming.R;

/**
 * Binding for argclib_farming_create_feifang.
 */
public abstract class FarmingCreateViewFeifang extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterwards. The view it refers to is the one the
   * subclass passed in.
   */
  @NonNull
  public final LinearLayout llFarmingUav;

  @NonNull
  public final TextView tvUav;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the two views are stored in the order
   * given.
   */
  protected FarmingCreateViewFeifang(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFarmingUav, TextView tvUav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingUav = llFarmingUav;
    this.tvUav = tvUav;
  }

  @NonNull
  public static FarmingCreateViewFeifang inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewFeifang inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<FarmingCreateViewFeifang>inflateInternal(inflater, R.layout.argclib_farming_create_feifang, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewFeifang inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewFeifang inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no layout params and is not attached.
    return ViewDataBinding.<FarmingCreateViewFeifang>inflateInternal(inflater, R.layout.argclib_farming_create_feifang, null, false, component);
  }

  public static FarmingCreateViewFeifang bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewFeifang bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from argclib_farming_create_feifang, because bind
    // picks the binding class from that layout id.
    return (FarmingCreateViewFeifang)bind(component, view, R.layout.argclib_farming_create_feifang);
  }
}
