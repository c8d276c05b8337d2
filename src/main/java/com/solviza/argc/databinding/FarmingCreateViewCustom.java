/*
 * Binds the farming_create_custom layout: one LinearLayout and one EditText, with no bindable
 * variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the subclass fills the two fields.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class FarmingCreateViewCustom extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final EditText tvHgccValue;

  /**
   * Assigns the two views to the public fields as passed. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FarmingCreateViewCustom(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingSfsd, EditText tvHgccValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingSfsd = llFarmingSfsd;
    this.tvHgccValue = tvHgccValue;
  }

  @NonNull
  public static FarmingCreateViewCustom inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The four-argument overload inflates and attaches
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewCustom inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingCreateViewCustom>inflateInternal(inflater, R.layout.farming_create_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewCustom inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewCustom inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<FarmingCreateViewCustom>inflateInternal(inflater, R.layout.farming_create_custom, null, false, component);
  }

  public static FarmingCreateViewCustom bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewCustom bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for the view under the farming_create_custom layout
    // id.
    return (FarmingCreateViewCustom)bind(component, view, R.layout.farming_create_custom);
  }
}
