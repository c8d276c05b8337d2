/*
 * Binds the layout farming_detail_bozhonginfo. It exposes that layout's eleven views as final
 * fields and keeps the bound SeedBean and click listener in protected fields, which the getters
 * return unchanged. The inflate overloads without a component supply the default one and then call
 * inflateInternal with the fixed layout resource. The bind overloads pass the same resource to the
 * base bind for a view that is already inflated. Storing values and scheduling any refresh are
 * left to the concrete subclass through the two abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.bean.SeedBean;

public abstract class FarmingDetailViewZhibo extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingPdsd;

  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final LinearLayout llFarmingXdsd;

  /**
   * No bean value reaches this RecyclerView through the binding, so its adapter and items have to
   * be set by whoever holds this binding.
   */
  @NonNull
  public final RecyclerView lvZhongyiji;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvLineHeight;

  @NonNull
  public final TextView tvMachine;

  /**
   * tvMuQuantity is the only EditText here, so its text can change through user input after a
   * bind.
   */
  @NonNull
  public final EditText tvMuQuantity;

  @NonNull
  public final TextView tvSpaceWidth;

  @NonNull
  public final TextView tvZhiboType;

  /**
   * Null until setSeedBean runs; getSeedBean returns it as stored.
   */
  @Bindable
  protected SeedBean mSeedBean;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to the base class for observable-field tracking; the subclass passes 0.
   */
  protected FarmingDetailViewZhibo(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingPdsd, LinearLayout llFarmingSfsd, LinearLayout llFarmingType,
      LinearLayout llFarmingXdsd, RecyclerView lvZhongyiji, TextView tvLand, TextView tvLineHeight,
      TextView tvMachine, EditText tvMuQuantity, TextView tvSpaceWidth, TextView tvZhiboType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingPdsd = llFarmingPdsd;
    this.llFarmingSfsd = llFarmingSfsd;
    this.llFarmingType = llFarmingType;
    this.llFarmingXdsd = llFarmingXdsd;
    this.lvZhongyiji = lvZhongyiji;
    this.tvLand = tvLand;
    this.tvLineHeight = tvLineHeight;
    this.tvMachine = tvMachine;
    this.tvMuQuantity = tvMuQuantity;
    this.tvSpaceWidth = tvSpaceWidth;
    this.tvZhiboType = tvZhiboType;
  }

  public abstract void setSeedBean(@Nullable SeedBean seedBean);

  @Nullable
  public SeedBean getSeedBean() {
    return mSeedBean;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FarmingDetailViewZhibo inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingDetailViewZhibo inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with a null parent the root
    // stays detached.
    return ViewDataBinding.<FarmingDetailViewZhibo>inflateInternal(inflater, R.layout.farming_detail_bozhonginfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingDetailViewZhibo inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingDetailViewZhibo inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewZhibo>inflateInternal(inflater, R.layout.farming_detail_bozhonginfo, null, false, component);
  }

  public static FarmingDetailViewZhibo bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingDetailViewZhibo bind(@NonNull View view,
      @Nullable Object component) {
    return (FarmingDetailViewZhibo)bind(component, view, R.layout.farming_detail_bozhonginfo);
  }
}
