/*
 * Abstract data-binding base for the nitrogen analysis dialog. It exposes every view the layout
 * holds as a final field and declares three bindable string properties: land name, area and crop.
 * Subclasses implement the setters for these properties, and the getters return whatever value
 * those setters last stored in the protected fields. The static inflate and bind overloads all end
 * in ViewDataBinding's inflateInternal or bind, with this class's layout resource, and those calls
 * build the concrete binding.
 */
package com.solviza.argc.map.databinding;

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

import com.solviza.argc.map.R;

public abstract class ArgclibMapDialogNitrogenAnalysisBinding extends ViewDataBinding {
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

  @Bindable
  protected String mLandName;

  @Bindable
  protected String mLandArea;

  @Bindable
  protected String mLandCrop;

  /**
   * The views arrive already located, in a fixed parameter order. Many parameters share the type
   * TextView, so swapping two of them compiles but wires the wrong view to a field.
   * _localFieldCount goes to the base class for tracking observable fields.
   */
  protected ArgclibMapDialogNitrogenAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView landArea, TextView landCrop,
      RelativeLayout mainViewBg, TextView nitrogenNormal, TextView nitrogenNormalArea,
      ProgressBar nitrogenNormalPg, TextView nitrogenOver, TextView nitrogenOverArea,
      ProgressBar nitrogenOverPg, TextView nitrogenWeak, TextView nitrogenWeakArea,
      ProgressBar nitrogenWeakPg, ConstraintLayout progressGroup,
      ConstraintLayout progressNitrogenNormalGroup, ConstraintLayout progressNitrogenOverGroup,
      ConstraintLayout progressNitrogenWeakGroup, ConstraintLayout rootView, TextView tvMessage,
      TextView tvName, TextView tvTitle, View viewDivider) {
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
   * Implementations store the value and schedule a rebind. The matching getter only reads the
   * field and never triggers binding.
   */
  public abstract void setLandName(@Nullable String landName);

  @Nullable
  public String getLandName() {
    return mLandName;
  }

  /**
   * Like setLandName, an implementation stores the area and schedules a rebind. getLandArea only
   * returns the stored field.
   */
  public abstract void setLandArea(@Nullable String landArea);

  @Nullable
  public String getLandArea() {
    return mLandArea;
  }

  /**
   * Like the other two setters, an implementation stores the crop and schedules a rebind.
   * getLandCrop only returns the stored field.
   */
  public abstract void setLandCrop(@Nullable String landCrop);

  @Nullable
  public String getLandCrop() {
    return mLandCrop;
  }

  /**
   * The non-deprecated overloads supply DataBindingUtil's default component and forward to the
   * deprecated overloads that take a component.
   */
  @NonNull
  public static ArgclibMapDialogNitrogenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibMapDialogNitrogenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibMapDialogNitrogenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates this class's layout and returns the
    // binding tied to the new view tree.
    return ViewDataBinding.<ArgclibMapDialogNitrogenAnalysisBinding>inflateInternal(inflater, R.layout.argclib_map_dialog_nitrogen_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibMapDialogNitrogenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned root has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ArgclibMapDialogNitrogenAnalysisBinding>inflateInternal(inflater, R.layout.argclib_map_dialog_nitrogen_analysis, null, false, component);
  }

  public static ArgclibMapDialogNitrogenAnalysisBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibMapDialogNitrogenAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. The layout id
    // tells the base method which binding class to build for the view.
    return (ArgclibMapDialogNitrogenAnalysisBinding)bind(component, view, R.layout.argclib_map_dialog_nitrogen_analysis);
  }
}
