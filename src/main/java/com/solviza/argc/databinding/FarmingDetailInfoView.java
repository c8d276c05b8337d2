/*
 * Binds the farming_detail_basicinfo layout by holding its eleven views as final fields and three
 * bindable variables: a Crop, a Phenophase and a click listener. The setters are abstract so the
 * concrete binding can flag each change and rebind, while the getters only return the stored
 * value. The static inflate and bind factories route to ViewDataBinding with this layout's id. The
 * overloads that are not deprecated use DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Crop;
import com.solviza.bean.Phenophase;

public abstract class FarmingDetailInfoView extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout llFarmingType;

  @NonNull
  public final TextView tiltleBasic;

  @NonNull
  public final TextView tiltleLandInfo;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvLand2;

  @NonNull
  public final TextView tvLand3;

  @NonNull
  public final TextView tvPhenophases;

  /**
   * Stored by the subclass setter; in the concrete binding, whether it is null, together with
   * mPhenophases, decides which of tvLand, tvLand2 and tvLand3 is shown.
   */
  @Bindable
  protected Crop mCrop;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Read by the subclass for the name shown in tvPhenophases and for the land visibility rules.
   */
  @Bindable
  protected Phenophase mPhenophases;

  /**
   * Fields are assigned in parameter order. Most views share the TextView type, so a subclass that
   * passes them in the wrong order would still compile but bind the wrong views.
   */
  protected FarmingDetailInfoView(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, ConstraintLayout llFarmingType, TextView tiltleBasic,
      TextView tiltleLandInfo, TextView tvCreator, TextView tvCrop, TextView tvDate, TextView tvLand,
      TextView tvLand2, TextView tvLand3, TextView tvPhenophases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.llFarmingType = llFarmingType;
    this.tiltleBasic = tiltleBasic;
    this.tiltleLandInfo = tiltleLandInfo;
    this.tvCreator = tvCreator;
    this.tvCrop = tvCrop;
    this.tvDate = tvDate;
    this.tvLand = tvLand;
    this.tvLand2 = tvLand2;
    this.tvLand3 = tvLand3;
    this.tvPhenophases = tvPhenophases;
  }

  public abstract void setCrop(@Nullable Crop crop);

  @Nullable
  public Crop getCrop() {
    return mCrop;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract so the concrete binding can mark the change; nothing on screen changes until the
   * scheduled binding pass runs.
   */
  public abstract void setPhenophases(@Nullable Phenophase phenophase);

  @Nullable
  public Phenophase getPhenophases() {
    return mPhenophases;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; either way the returned
   * binding wraps the layout's own root view.
   */
  @NonNull
  public static FarmingDetailInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingDetailInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailInfoView>inflateInternal(inflater, R.layout.farming_detail_basicinfo, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FarmingDetailInfoView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingDetailInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailInfoView>inflateInternal(inflater, R.layout.farming_detail_basicinfo, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from farming_detail_basicinfo; the cast assumes
   * that layout.
   */
  public static FarmingDetailInfoView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FarmingDetailInfoView bind(@NonNull View view,
      @Nullable Object component) {
    return (FarmingDetailInfoView)bind(component, view, R.layout.farming_detail_basicinfo);
  }
}
