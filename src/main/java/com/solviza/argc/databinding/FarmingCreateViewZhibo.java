/*
 * Binds the farming_create_bozhonginfo layout by holding its views as final fields and two
 * bindable variables, a click listener and a SeedBean. The setters for those variables are
 * abstract, so a concrete subclass can record each change and schedule a rebind. The static
 * inflate and bind factories all lead to ViewDataBinding's inflateInternal or bind with this
 * layout's id. The overloads that are not deprecated supply DataBindingUtil's default component.
 * Callers read views through the fields and push data only through the setters.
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

public abstract class FarmingCreateViewZhibo extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgAddZhongyiji;

  @NonNull
  public final LinearLayout imgAddZhongyijibg;

  @NonNull
  public final LinearLayout llFarmingPdsd;

  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final LinearLayout llFarmingXdsd;

  @NonNull
  public final RecyclerView lvZhongyiji;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final EditText tvLineHeight;

  @NonNull
  public final EditText tvMachine;

  @NonNull
  public final EditText tvMuQuantity;

  @NonNull
  public final EditText tvSpaceWidth;

  @NonNull
  public final EditText tvZhiboType;

  /**
   * Holds whatever was last passed to setOnClickListener; the subclass setter writes it, and the
   * getter below reads it without starting a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected SeedBean mSeedBean;

  /**
   * Each view argument arrives already found and cast by the subclass and is stored in parameter
   * order, so the order must not change. _localFieldCount is handed to ViewDataBinding unchanged;
   * the concrete subclass passes 0.
   */
  protected FarmingCreateViewZhibo(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgAddZhongyiji, LinearLayout imgAddZhongyijibg, LinearLayout llFarmingPdsd,
      LinearLayout llFarmingSfsd, LinearLayout llFarmingType, LinearLayout llFarmingXdsd,
      RecyclerView lvZhongyiji, TextView tvLand, EditText tvLineHeight, EditText tvMachine,
      EditText tvMuQuantity, EditText tvSpaceWidth, EditText tvZhiboType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddZhongyiji = imgAddZhongyiji;
    this.imgAddZhongyijibg = imgAddZhongyijibg;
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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract so the concrete binding can mark the SeedBean as changed; the EditTexts only refresh
   * on the later binding pass, not during this call.
   */
  public abstract void setSeedBean(@Nullable SeedBean seedBean);

  @Nullable
  public SeedBean getSeedBean() {
    return mSeedBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true it is added.
   */
  @NonNull
  public static FarmingCreateViewZhibo inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewZhibo inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingCreateViewZhibo>inflateInternal(inflater, R.layout.farming_create_bozhonginfo, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FarmingCreateViewZhibo inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewZhibo inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmingCreateViewZhibo>inflateInternal(inflater, R.layout.farming_create_bozhonginfo, null, false, component);
  }

  /**
   * Wraps a view already inflated from farming_create_bozhonginfo instead of inflating a new one;
   * the cast assumes the view came from that layout.
   */
  public static FarmingCreateViewZhibo bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FarmingCreateViewZhibo bind(@NonNull View view,
      @Nullable Object component) {
    return (FarmingCreateViewZhibo)bind(component, view, R.layout.farming_create_bozhonginfo);
  }
}
