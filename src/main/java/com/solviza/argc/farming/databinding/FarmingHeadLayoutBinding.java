/*
 * Declares the binding for the farming head item layout, holding two LinearLayouts, a SexTextView
 * and a TextView as public final fields filled once by the subclass constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.argclib_farming_item_farming_head, and both bind overloads reach the base bind with
 * that same layout. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type.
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
import com.solviza.argc.farming.view.SexTextView;

public abstract class FarmingHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashcropFuncLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SexTextView grainCrop;

  @NonNull
  public final TextView sxfunctv;

  /**
   * The four views arrive already located by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FarmingHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cashcropFuncLayout, LinearLayout container, SexTextView grainCrop,
      TextView sxfunctv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashcropFuncLayout = cashcropFuncLayout;
    this.container = container;
    this.grainCrop = grainCrop;
    this.sxfunctv = sxfunctv;
  }

  @NonNull
  public static FarmingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent and attachToRoot false, so no parent layout params are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FarmingHeadLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.argclib_farming_item_farming_head, null, false, component);
  }

  @NonNull
  public static FarmingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FarmingHeadLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.argclib_farming_item_farming_head, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from the head item layout; the result is cast to this type.
   */
  public static FarmingHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FarmingHeadLayoutBinding)bind(component, view, R.layout.argclib_farming_item_farming_head);
  }
}
