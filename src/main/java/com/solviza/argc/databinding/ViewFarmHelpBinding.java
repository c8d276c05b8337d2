/*
 * Declares the data-binding type for R.layout.view_farm_help: twelve view references plus two
 * bindable variables, a nullable Boolean flag and a click listener, that the layout's expressions
 * can read. The class is abstract: setters for the variables are left to a concrete subclass,
 * while the getters read the protected fields directly. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ViewFarmHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFarmReport;

  @NonNull
  public final ImageView ivHelpCreatefarm;

  @NonNull
  public final ImageView ivHelpCreatefarmBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHelpCreatefarm;

  @NonNull
  public final TextView tvRemoteRank;

  @NonNull
  public final TextView tvRemoteRankTips;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareWeixin;

  @NonNull
  public final ConstraintLayout vgFarm;

  @NonNull
  public final ConstraintLayout vgFarmRoot;

  @NonNull
  public final ConstraintLayout vgNofarmRoot;

  /**
   * A boxed Boolean, so it stays null until set and getIsFarmEmpty can return null; callers must
   * check for null before unboxing it.
   */
  @Bindable
  protected Boolean mIsFarmEmpty;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views that have already been found; it hands the component, root and local field
   * count to ViewDataBinding and then only stores the references.
   */
  protected ViewFarmHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFarmReport, ImageView ivHelpCreatefarm, ImageView ivHelpCreatefarmBg, View line,
      TextView tvHelpCreatefarm, TextView tvRemoteRank, TextView tvRemoteRankTips,
      TextView tvShareCircle, TextView tvShareWeixin, ConstraintLayout vgFarm,
      ConstraintLayout vgFarmRoot, ConstraintLayout vgNofarmRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFarmReport = ivFarmReport;
    this.ivHelpCreatefarm = ivHelpCreatefarm;
    this.ivHelpCreatefarmBg = ivHelpCreatefarmBg;
    this.line = line;
    this.tvHelpCreatefarm = tvHelpCreatefarm;
    this.tvRemoteRank = tvRemoteRank;
    this.tvRemoteRankTips = tvRemoteRankTips;
    this.tvShareCircle = tvShareCircle;
    this.tvShareWeixin = tvShareWeixin;
    this.vgFarm = vgFarm;
    this.vgFarmRoot = vgFarmRoot;
    this.vgNofarmRoot = vgNofarmRoot;
  }

  /**
   * Abstract; because getIsFarmEmpty returns only mIsFarmEmpty, an implementation has to assign
   * that field for the getter to reflect the new value.
   */
  public abstract void setIsFarmEmpty(@Nullable Boolean isFarmEmpty);

  @Nullable
  public Boolean getIsFarmEmpty() {
    return mIsFarmEmpty;
  }

  /**
   * Same rule as setIsFarmEmpty: getOnClickListener sees the new listener only if the
   * implementation stores it in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewFarmHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot straight through, so with true the inflater itself adds the new view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFarmHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFarmHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFarmHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_farm_help through ViewDataBinding with the given component; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<ViewFarmHelpBinding>inflateInternal(inflater, R.layout.view_farm_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFarmHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<ViewFarmHelpBinding>inflateInternal(inflater, R.layout.view_farm_help, null, false, component);
  }

  @Deprecated
  public static ViewFarmHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ViewFarmHelpBinding)bind(component, view, R.layout.view_farm_help);
  }
}
