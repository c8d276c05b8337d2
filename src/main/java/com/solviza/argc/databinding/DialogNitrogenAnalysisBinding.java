/*
 * Declares the data-binding class for the dialog_nitrogen_analysis layout: final references to its
 * views plus three nullable String variables for land name, area and crop. The setters are
 * abstract, so storing a value and refreshing the views falls to a concrete subclass, while the
 * getters here just read the protected fields that subclass writes. Instances come from the static
 * inflate and bind methods, which route through ViewDataBinding with this layout's ID. The weak,
 * normal and over groups of text, progress bar and area views have no variable feeding them, so
 * callers fill those directly.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class DialogNitrogenAnalysisBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setLandArea and read by getLandArea and by the subclass when it
   * rebuilds the area text. It stays null until a value is set.
   */
  @Bindable
  protected String mLandArea;

  @Bindable
  protected String mLandCrop;

  @Bindable
  protected String mLandName;

  /**
   * Each view field is assigned once in the constructor from the views the subclass located, and
   * is never reassigned.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView landArea;

  @NonNull
  public final TextView landCrop;

  @NonNull
  public final RelativeLayout mainViewBg;

  @NonNull
  public final TextView nitrogenNormal;

  @NonNull
  public final TextView nitrogenNormalArea;

  @NonNull
  public final ProgressBar nitrogenNormalPg;

  @NonNull
  public final TextView nitrogenOver;

  @NonNull
  public final TextView nitrogenOverArea;

  @NonNull
  public final ProgressBar nitrogenOverPg;

  @NonNull
  public final TextView nitrogenWeak;

  @NonNull
  public final TextView nitrogenWeakArea;

  @NonNull
  public final ProgressBar nitrogenWeakPg;

  @NonNull
  public final ConstraintLayout progressGroup;

  @NonNull
  public final ConstraintLayout progressNitrogenNormalGroup;

  @NonNull
  public final ConstraintLayout progressNitrogenOverGroup;

  @NonNull
  public final ConstraintLayout progressNitrogenWeakGroup;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass passes 0 for _localFieldCount and supplies every view in this fixed parameter
   * order. Swapping two arguments of the same type would silently bind the wrong view.
   */
  protected DialogNitrogenAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView landArea, TextView landCrop, RelativeLayout mainViewBg,
      TextView nitrogenNormal, TextView nitrogenNormalArea, ProgressBar nitrogenNormalPg,
      TextView nitrogenOver, TextView nitrogenOverArea, ProgressBar nitrogenOverPg,
      TextView nitrogenWeak, TextView nitrogenWeakArea, ProgressBar nitrogenWeakPg,
      ConstraintLayout progressGroup, ConstraintLayout progressNitrogenNormalGroup,
      ConstraintLayout progressNitrogenOverGroup, ConstraintLayout progressNitrogenWeakGroup,
      ConstraintLayout rootView, TextView tvMessage, TextView tvName, TextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.landArea = landArea;
    this.landCrop = landCrop;
    this.mainViewBg = mainViewBg;
    this.nitrogenNormal = nitrogenNormal;
    this.nitrogenNormalArea = nitrogenNormalArea;
    this.nitrogenNormalPg = nitrogenNormalPg;
    this.nitrogenOver = nitrogenOver;
    this.nitrogenOverArea = nitrogenOverArea;
    this.nitrogenOverPg = nitrogenOverPg;
    this.nitrogenWeak = nitrogenWeak;
    this.nitrogenWeakArea = nitrogenWeakArea;
    this.nitrogenWeakPg = nitrogenWeakPg;
    this.progressGroup = progressGroup;
    this.progressNitrogenNormalGroup = progressNitrogenNormalGroup;
    this.progressNitrogenOverGroup = progressNitrogenOverGroup;
    this.progressNitrogenWeakGroup = progressNitrogenWeakGroup;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so that the implementation can also mark the value dirty and request a rebind.
   * Assigning mLandArea directly would not update the view.
   */
  public abstract void setLandArea(@Nullable String landArea);

  /**
   * Returns the last value passed to setLandArea, or null if none was set.
   */
  @Nullable
  public String getLandArea() {
    return mLandArea;
  }

  public abstract void setLandCrop(@Nullable String landCrop);

  @Nullable
  public String getLandCrop() {
    return mLandCrop;
  }

  public abstract void setLandName(@Nullable String landName);

  @Nullable
  public String getLandName() {
    return mLandName;
  }

  @NonNull
  public static DialogNitrogenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil for the component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNitrogenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNitrogenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class tied to that layout ID.
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<DialogNitrogenAnalysisBinding>inflateInternal(inflater, R.layout.dialog_nitrogen_analysis, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogNitrogenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNitrogenAnalysisBinding>inflateInternal(inflater, R.layout.dialog_nitrogen_analysis, null, false, component);
  }

  public static DialogNitrogenAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNitrogenAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout ID and casts the result to
    // this type.
    return (DialogNitrogenAnalysisBinding)bind(component, view, R.layout.dialog_nitrogen_analysis);
  }
}
