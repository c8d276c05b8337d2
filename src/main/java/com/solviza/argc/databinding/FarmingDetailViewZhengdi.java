/*
 * Binds the layout farming_detail_zhengdiinfo. It exposes twelve of that layout's views as final
 * fields and keeps the bound Arable and click listener in two protected fields, which the getters
 * return unchanged. It also offers static factories that either inflate the layout or attach to a
 * view that is already inflated. Every inflate overload ends in inflateInternal with the fixed
 * layout resource, and every bind overload ends in the base bind with that same resource, so
 * callers choose only the parent, the attachment and the component. The two setters are abstract;
 * the concrete subclass stores the value and decides whether a rebind follows.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Arable;

public abstract class FarmingDetailViewZhengdi extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingPdcs;

  @NonNull
  public final LinearLayout llFarmingPdsd;

  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final LinearLayout llFarmingXdcs;

  @NonNull
  public final LinearLayout llFarmingXdsd;

  /**
   * tvMachine and tvPdsdValue are EditText rather than TextView, so despite the prefix these two
   * accept user input, and their shown text can differ from what the bean held at the last bind.
   */
  @NonNull
  public final EditText tvMachine;

  @NonNull
  public final TextView tvPdcsValue;

  @NonNull
  public final EditText tvPdsdValue;

  @NonNull
  public final TextView tvSfsdValue;

  @NonNull
  public final TextView tvXdcsValue;

  @NonNull
  public final TextView tvXdsdValue;

  /**
   * Written only by subclass setters; getArable returns it as is, so it stays null until a bean is
   * set.
   */
  @Bindable
  protected Arable mArable;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass resolves the views before passing them in; _localFieldCount sizes the base
   * class's tracking of observable fields, and the subclass passes 0.
   */
  protected FarmingDetailViewZhengdi(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingPdcs, LinearLayout llFarmingPdsd, LinearLayout llFarmingSfsd,
      LinearLayout llFarmingType, LinearLayout llFarmingXdcs, LinearLayout llFarmingXdsd,
      EditText tvMachine, TextView tvPdcsValue, EditText tvPdsdValue, TextView tvSfsdValue,
      TextView tvXdcsValue, TextView tvXdsdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingPdcs = llFarmingPdcs;
    this.llFarmingPdsd = llFarmingPdsd;
    this.llFarmingSfsd = llFarmingSfsd;
    this.llFarmingType = llFarmingType;
    this.llFarmingXdcs = llFarmingXdcs;
    this.llFarmingXdsd = llFarmingXdsd;
    this.tvMachine = tvMachine;
    this.tvPdcsValue = tvPdcsValue;
    this.tvPdsdValue = tvPdsdValue;
    this.tvSfsdValue = tvSfsdValue;
    this.tvXdcsValue = tvXdcsValue;
    this.tvXdsdValue = tvXdsdValue;
  }

  public abstract void setArable(@Nullable Arable arable);

  @Nullable
  public Arable getArable() {
    return mArable;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FarmingDetailViewZhengdi inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that this shorter overload behaves like the deprecated
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingDetailViewZhengdi inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewZhengdi>inflateInternal(inflater, R.layout.farming_detail_zhengdiinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingDetailViewZhengdi inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingDetailViewZhengdi inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached anywhere, and adding it to a hierarchy is
    // left to the caller.
    return ViewDataBinding.<FarmingDetailViewZhengdi>inflateInternal(inflater, R.layout.farming_detail_zhengdiinfo, null, false, component);
  }

  public static FarmingDetailViewZhengdi bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingDetailViewZhengdi bind(@NonNull View view,
      @Nullable Object component) {
    return (FarmingDetailViewZhengdi)bind(component, view, R.layout.farming_detail_zhengdiinfo);
  }
}
