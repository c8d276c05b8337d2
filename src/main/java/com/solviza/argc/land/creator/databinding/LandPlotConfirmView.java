/*
 * Declares the binding type for the land plot confirmation dialog layout. It holds final
 * references to the views a subclass takes from the inflated hierarchy, plus three bindable
 * inputs: a confirm config, a click listener and a PlotLandViewModel. Subclasses implement the
 * three setters, which must store the value and schedule a rebind; the getters here only return
 * the stored fields. The static inflate and bind methods all resolve the same layout resource
 * through ViewDataBinding, using the default binding component unless one is passed in.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.view.RoundedImageViewCompat;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;

public abstract class LandPlotConfirmView extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCrop;

  @NonNull
  public final TextView btnGroup;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final HorizontalScrollView iHorizontalScrollView;

  @NonNull
  public final RoundedImageView ivBlue;

  @NonNull
  public final RoundedImageView ivGray;

  @NonNull
  public final RoundedImageView ivGreen;

  /**
   * Unlike the other color swatches, this one is a RoundedImageViewCompat rather than a
   * RoundedImageView.
   */
  @NonNull
  public final RoundedImageViewCompat ivNone;

  @NonNull
  public final RoundedImageView ivOrange;

  @NonNull
  public final RoundedImageView ivSkyBlue;

  @NonNull
  public final RoundedImageView ivYellow;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvAreaUnit;

  @NonNull
  public final TextView tvCropLabel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgColors;

  @NonNull
  public final ConstraintLayout vgLandColor;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the section switches for crop, group and land color. Assign it only through setConfig,
   * since writing the field directly raises no dirty bit and no rebind.
   */
  @Bindable
  protected LandCreatorConfig.ConfirmConfig mConfig;

  /**
   * One listener shared by every clickable view in the layout. It is assigned through
   * setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Source of the land values and edit mode. Subclasses register it for change notifications when
   * it is set through setViewModel.
   */
  @Bindable
  protected PlotLandViewModel mViewModel;

  /**
   * Stores each view in the order the subclass passes them. _localFieldCount is the number of
   * observable slots the subclass tracks; LandPlotConfirmViewImpl passes 1, for the view model.
   */
  protected LandPlotConfirmView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnCrop, TextView btnGroup,
      EditText etArea, EditText etName, Guideline guideLine, HorizontalScrollView iHorizontalScrollView,
      RoundedImageView ivBlue, RoundedImageView ivGray, RoundedImageView ivGreen,
      RoundedImageViewCompat ivNone, RoundedImageView ivOrange, RoundedImageView ivSkyBlue,
      RoundedImageView ivYellow, TextView tvArea, TextView tvAreaLabel, TextView tvAreaUnit,
      TextView tvCropLabel, TextView tvDes, TextView tvGroupLabel, TextView tvName,
      TextView tvNameLabel, TextView tvTitle, ConstraintLayout vgColors,
      ConstraintLayout vgLandColor, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnCrop = btnCrop;
    this.btnGroup = btnGroup;
    this.etArea = etArea;
    this.etName = etName;
    this.guideLine = guideLine;
    this.iHorizontalScrollView = iHorizontalScrollView;
    this.ivBlue = ivBlue;
    this.ivGray = ivGray;
    this.ivGreen = ivGreen;
    this.ivNone = ivNone;
    this.ivOrange = ivOrange;
    this.ivSkyBlue = ivSkyBlue;
    this.ivYellow = ivYellow;
    this.tvArea = tvArea;
    this.tvAreaLabel = tvAreaLabel;
    this.tvAreaUnit = tvAreaUnit;
    this.tvCropLabel = tvCropLabel;
    this.tvDes = tvDes;
    this.tvGroupLabel = tvGroupLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvTitle = tvTitle;
    this.vgColors = vgColors;
    this.vgLandColor = vgLandColor;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must store the value in mConfig and trigger a rebind. The visibility of the
   * crop, group and color sections depends on it.
   */
  public abstract void setConfig(@Nullable LandCreatorConfig.ConfirmConfig config);

  @Nullable
  public LandCreatorConfig.ConfirmConfig getConfig() {
    return mConfig;
  }

  /**
   * Implementations must also move change observation to the new view model, so that updates to
   * its land or edit mode reach the views.
   */
  public abstract void setViewModel(@Nullable PlotLandViewModel viewModel);

  @Nullable
  public PlotLandViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LandPlotConfirmView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandPlotConfirmView inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandPlotConfirmView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the confirm layout and wraps it in its binding. When attachToRoot is false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<LandPlotConfirmView>inflateInternal(inflater, com.solviza.argc.land.creator.R.layout.argclib_landcreator_dialog_land_plot_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LandPlotConfirmView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no parent layout params.
    return ViewDataBinding.<LandPlotConfirmView>inflateInternal(inflater, com.solviza.argc.land.creator.R.layout.argclib_landcreator_dialog_land_plot_confirm, null, false, component);
  }

  public static LandPlotConfirmView bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandPlotConfirmView bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (LandPlotConfirmView)bind(component, view, com.solviza.argc.land.creator.R.layout.argclib_landcreator_dialog_land_plot_confirm);
  }
}
