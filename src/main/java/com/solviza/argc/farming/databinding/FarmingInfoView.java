/*
 * Abstract binding for the basic-info farming create layout. It exposes sixteen views as public
 * final fields and four bindable variables, hasPhenophase, isFeifang, onClickListener and
 * showCrop, as protected fields with getters. The setters are abstract, so storing a value and
 * scheduling view updates is left to the subclass. Each getter returns whatever the subclass
 * stored, which is null until set. The static inflate and bind factories all route to
 * R.layout.argclib_farming_create_basicinfo, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.GrowthInputItemView;
import com.solviza.argc.farming.widget.FarmingJzTypeLayout;
import com.solviza.argc.farming.widget.FarmingTypeLayout;

public abstract class FarmingInfoView extends ViewDataBinding {
  @NonNull
  public final FarmingJzTypeLayout iFarmingJzTypeLayout;

  @NonNull
  public final FarmingTypeLayout iFarmingTypeLayout;

  @NonNull
  public final LinearLayout llDateEnd;

  @NonNull
  public final LinearLayout llDateStart;

  @NonNull
  public final LinearLayout llFarmingCreator;

  @NonNull
  public final LinearLayout llFarmingLand;

  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final EditText tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final ImageView tvDateRight;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final ImageView tvLandRight;

  @NonNull
  public final GrowthInputItemView viewCrop;

  @NonNull
  public final GrowthInputItemView viewPhenophase;

  /**
   * Boxed Boolean, so this and the other two flags can be null, which is distinct from false for
   * any code that unboxes them.
   */
  @Bindable
  protected Boolean mHasPhenophase;

  @Bindable
  protected Boolean mIsFeifang;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Boolean mShowCrop;

  /**
   * Subclasses pass views in exactly this order; swapping two arguments of the same type, such as
   * llDateEnd and llDateStart, still compiles but leaves each field holding the wrong view.
   */
  protected FarmingInfoView(Object _bindingComponent, View _root, int _localFieldCount,
      FarmingJzTypeLayout iFarmingJzTypeLayout, FarmingTypeLayout iFarmingTypeLayout,
      LinearLayout llDateEnd, LinearLayout llDateStart, LinearLayout llFarmingCreator,
      LinearLayout llFarmingLand, LinearLayout llFarmingType, EditText tvCreator, TextView tvDate,
      TextView tvDateEnd, ImageView tvDateRight, TextView tvDateStart, TextView tvLand,
      ImageView tvLandRight, GrowthInputItemView viewCrop, GrowthInputItemView viewPhenophase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iFarmingJzTypeLayout = iFarmingJzTypeLayout;
    this.iFarmingTypeLayout = iFarmingTypeLayout;
    this.llDateEnd = llDateEnd;
    this.llDateStart = llDateStart;
    this.llFarmingCreator = llFarmingCreator;
    this.llFarmingLand = llFarmingLand;
    this.llFarmingType = llFarmingType;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvDateEnd = tvDateEnd;
    this.tvDateRight = tvDateRight;
    this.tvDateStart = tvDateStart;
    this.tvLand = tvLand;
    this.tvLandRight = tvLandRight;
    this.viewCrop = viewCrop;
    this.viewPhenophase = viewPhenophase;
  }

  /**
   * The subclass decides whether a new value is stored, marked dirty and rebound; this class only
   * declares the hook.
   */
  public abstract void setIsFeifang(@Nullable Boolean isFeifang);

  @Nullable
  public Boolean getIsFeifang() {
    return mIsFeifang;
  }

  public abstract void setHasPhenophase(@Nullable Boolean hasPhenophase);

  @Nullable
  public Boolean getHasPhenophase() {
    return mHasPhenophase;
  }

  public abstract void setShowCrop(@Nullable Boolean showCrop);

  @Nullable
  public Boolean getShowCrop() {
    return mShowCrop;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FarmingInfoView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false inflates the layout detached.
    return (FarmingInfoView)ViewDataBinding.inflateInternal(inflater,
        R.layout.argclib_farming_create_basicinfo, null, false, component);
  }

  @NonNull
  public static FarmingInfoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingInfoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FarmingInfoView)ViewDataBinding.inflateInternal(inflater,
        R.layout.argclib_farming_create_basicinfo, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from the basic-info layout; the result is cast to this type.
   */
  public static FarmingInfoView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingInfoView bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is not a
    // FarmingInfoView.
    return (FarmingInfoView)bind(component, view, R.layout.argclib_farming_create_basicinfo);
  }
}
