/*
 * Exposes the views of the farming_create_zhengdiinfo layout: six LinearLayout rows and their
 * EditText and ImageView children. It also holds two bindable values, an Arable whose getters fill
 * the text fields and a click listener for the add and reduce images. Getters return the stored
 * fields, and setters are abstract so the concrete subclass can mark the change dirty and request
 * a rebind. Every factory method uses the same layout id, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Arable;

public abstract class FarmingCreateViewZhengdi extends ViewDataBinding {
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
   * The binding only writes into these EditTexts. Text the user types is not copied back into
   * mArable here, so edited values must be read from the views themselves.
   */
  @NonNull
  public final EditText tvMachine;

  @NonNull
  public final EditText tvPdcsValue;

  /**
   * The Pdcs and Xdcs add and reduce images all receive the same mOnClickListener, so its handler
   * must tell the four views apart by identity.
   */
  @NonNull
  public final ImageView tvPdcsValueAdd;

  @NonNull
  public final ImageView tvPdcsValueReduce;

  @NonNull
  public final EditText tvPdsdValue;

  @NonNull
  public final EditText tvSfsdValue;

  @NonNull
  public final EditText tvXdcsValue;

  @NonNull
  public final ImageView tvXdcsValueAdd;

  @NonNull
  public final ImageView tvXdcsValueReduce;

  @NonNull
  public final EditText tvXdsdValue;

  /**
   * Null is allowed; a rebind with a null Arable writes null into all six text fields.
   */
  @Bindable
  protected Arable mArable;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass feeds each one from a different slot, so reordering them here breaks that mapping.
   */
  protected FarmingCreateViewZhengdi(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingPdcs, LinearLayout llFarmingPdsd, LinearLayout llFarmingSfsd,
      LinearLayout llFarmingType, LinearLayout llFarmingXdcs, LinearLayout llFarmingXdsd,
      EditText tvMachine, EditText tvPdcsValue, ImageView tvPdcsValueAdd,
      ImageView tvPdcsValueReduce, EditText tvPdsdValue, EditText tvSfsdValue, EditText tvXdcsValue,
      ImageView tvXdcsValueAdd, ImageView tvXdcsValueReduce, EditText tvXdsdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingPdcs = llFarmingPdcs;
    this.llFarmingPdsd = llFarmingPdsd;
    this.llFarmingSfsd = llFarmingSfsd;
    this.llFarmingType = llFarmingType;
    this.llFarmingXdcs = llFarmingXdcs;
    this.llFarmingXdsd = llFarmingXdsd;
    this.tvMachine = tvMachine;
    this.tvPdcsValue = tvPdcsValue;
    this.tvPdcsValueAdd = tvPdcsValueAdd;
    this.tvPdcsValueReduce = tvPdcsValueReduce;
    this.tvPdsdValue = tvPdsdValue;
    this.tvSfsdValue = tvSfsdValue;
    this.tvXdcsValue = tvXdcsValue;
    this.tvXdcsValueAdd = tvXdcsValueAdd;
    this.tvXdcsValueReduce = tvXdcsValueReduce;
    this.tvXdsdValue = tvXdsdValue;
  }

  /**
   * Implementations flag the change and request a rebind, so the new Arable's values reach the
   * views only when executeBindings runs.
   */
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
  public static FarmingCreateViewZhengdi inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewZhengdi inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingCreateViewZhengdi>inflateInternal(inflater, R.layout.farming_create_zhengdiinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewZhengdi inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewZhengdi inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no container layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<FarmingCreateViewZhengdi>inflateInternal(inflater, R.layout.farming_create_zhengdiinfo, null, false, component);
  }

  public static FarmingCreateViewZhengdi bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewZhengdi bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for farming_create_zhengdiinfo, so the view must come from that
    // layout.
    return (FarmingCreateViewZhengdi)bind(component, view, R.layout.farming_create_zhengdiinfo);
  }
}
