/*
 * Declares the typed binding for the argclib_farming_create_zhengdiinfo layout, exposing sixteen
 * view references and two bindable variables: a click listener and an Arable bean. The constructor
 * sets the view references once, by position, so a subclass must pass views in exactly the
 * parameter order or they land in the wrong fields. Instances come from the inflate overloads,
 * which inflate and bind the layout, or from bind on an existing root view; all of them go through
 * ViewDataBinding with the same layout id. Setters are abstract, and the getters return whatever a
 * setter last stored.
 */
package com.solviza.argc.farming.databinding;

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

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.Arable;

public abstract class FarmingCreateViewZhengdi extends ViewDataBinding {
  /**
   * The six LinearLayout rows are only held for callers; nothing in this class reads them.
   */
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
   * The EditText fields can be edited by the user, so their text may differ from the values last
   * pushed in from an Arable.
   */
  @NonNull
  public final EditText tvMachine;

  @NonNull
  public final EditText tvPdcsValue;

  /**
   * The add and reduce image buttons sit beside the tvPdcsValue and tvXdcsValue fields; which
   * listener they receive is up to a subclass.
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

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stored for getArable; only a setter override replaces it, and the annotation allows it to be
   * null.
   */
  @Bindable
  protected Arable mArable;

  protected FarmingCreateViewZhengdi(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingPdcs, LinearLayout llFarmingPdsd, LinearLayout llFarmingSfsd,
      LinearLayout llFarmingType, LinearLayout llFarmingXdcs, LinearLayout llFarmingXdsd,
      EditText tvMachine, EditText tvPdcsValue, ImageView tvPdcsValueAdd,
      ImageView tvPdcsValueReduce, EditText tvPdsdValue, EditText tvSfsdValue,
      EditText tvXdcsValue, ImageView tvXdcsValueAdd, ImageView tvXdcsValueReduce,
      EditText tvXdsdValue) {
    // The superclass has to be built before any field is assigned; _localFieldCount is passed
    // straight through.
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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, so the subclass that owns the dirty bits decides how a new bean is turned into view
   * updates.
   */
  public abstract void setArable(@Nullable Arable arable);

  @Nullable
  public Arable getArable() {
    return mArable;
  }

  @NonNull
  public static FarmingCreateViewZhengdi inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewZhengdi inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FarmingCreateViewZhengdi>inflateInternal(inflater, R.layout.argclib_farming_create_zhengdiinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewZhengdi inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewZhengdi inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no container layout parameters until it is added to a
    // parent.
    return ViewDataBinding.<FarmingCreateViewZhengdi>inflateInternal(inflater, R.layout.argclib_farming_create_zhengdiinfo, null, false, component);
  }

  public static FarmingCreateViewZhengdi bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewZhengdi bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so the view must be the root of
    // argclib_farming_create_zhengdiinfo for the cast to succeed.
    return (FarmingCreateViewZhengdi)bind(component, view, R.layout.argclib_farming_create_zhengdiinfo);
  }
}
