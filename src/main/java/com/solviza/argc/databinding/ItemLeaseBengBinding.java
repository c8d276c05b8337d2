/*
 * Declares the data-binding contract for the item_lease_beng layout: a LinearLayout container and
 * two text views, plus one bindable TankPumpBean. The static inflate and bind overloads reach the
 * data-binding library with R.layout.item_lease_beng, and the short forms supply DataBindingUtil's
 * default component. A subclass implements setLeaseBengBean, and getLeaseBengBean reads the stored
 * field back.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.my.TankPumpBean;

public abstract class ItemLeaseBengBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iRootLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setLeaseBengBean is called on the implementation.
   */
  @Bindable
  protected TankPumpBean mLeaseBengBean;

  /**
   * Stores the three views supplied by the subclass; _localFieldCount goes unchanged to the
   * library base class.
   */
  protected ItemLeaseBengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iRootLayout, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iRootLayout = iRootLayout;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations are expected to store the bean in mLeaseBengBean, since the getter only
   * returns that field.
   */
  public abstract void setLeaseBengBean(@Nullable TankPumpBean leaseBengBean);

  @Nullable
  public TankPumpBean getLeaseBengBean() {
    return mLeaseBengBean;
  }

  @NonNull
  public static ItemLeaseBengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeaseBengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLeaseBengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeaseBengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and the library returns the binding class
    // registered for item_lease_beng.
    return ViewDataBinding.<ItemLeaseBengBinding>inflateInternal(inflater, R.layout.item_lease_beng, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLeaseBengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot to a parent itself.
    return ViewDataBinding.<ItemLeaseBengBinding>inflateInternal(inflater, R.layout.item_lease_beng, null, false, component);
  }

  @Deprecated
  public static ItemLeaseBengBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through the library and casts the result to this type.
    return (ItemLeaseBengBinding)bind(component, view, R.layout.item_lease_beng);
  }
}
