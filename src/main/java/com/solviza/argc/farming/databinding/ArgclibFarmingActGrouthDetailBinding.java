/*
 * Connects the growth-detail screen layout to code. It keeps typed references to that layout's
 * buttons, text views, scroll and list containers, and to nested bindings for the title rows and a
 * basic-info block, all passed in once through the constructor. Four bindable variables (a host
 * Activity, a click listener, a Resource and a GrowthViewModel) live in protected fields that
 * subclass setters fill and the getters here read back. Callers get an instance only through the
 * static inflate or bind factories, which go to ViewDataBinding's inflation or binding for the
 * same layout id, so variables can be set only after that call returns.
 */
package com.solviza.argc.farming.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.ObserverDetailContainerView;
import com.solviza.argc.farming.vm.GrowthViewModel;
import com.solviza.argc.http.Resource;

/**
 * Abstract so that a subclass supplies the setter bodies that store variables and refresh views,
 * while this type fixes the view fields and factory methods callers depend on.
 */
public abstract class ArgclibFarmingActGrouthDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Included title rows are exposed as their own bindings rather than as views, so a title's inner
   * views are reached through that nested binding's fields.
   */
  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvBasicTitle;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvCropObserveTitle;

  @NonNull
  public final TextView tvEmptyEnvironment;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvEnvironmentTitle;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvGrowthObserveTitle;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvNoteTitle;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainLabel;

  @NonNull
  public final TextView tvRainUnit;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvRemarkTitle;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWet;

  @NonNull
  public final TextView tvWet10;

  @NonNull
  public final TextView tvWet10Label;

  @NonNull
  public final TextView tvWet10Unit;

  @NonNull
  public final TextView tvWet5;

  @NonNull
  public final TextView tvWet5Label;

  @NonNull
  public final TextView tvWet5Unit;

  @NonNull
  public final TextView tvWetLabel;

  @NonNull
  public final TextView tvWetUnit;

  /**
   * The basic-info block is likewise a nested binding, so its views are reached through
   * vgBasicInfo and not through fields on this class.
   */
  @NonNull
  public final ArgclibFarmingNewPhenophaseBasicInfoBinding vgBasicInfo;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ObserverDetailContainerView vgCropObserverContainer;

  @NonNull
  public final ConstraintLayout vgCropObservers;

  @NonNull
  public final ConstraintLayout vgEnvironmentInfo;

  @NonNull
  public final ObserverDetailContainerView vgGrowthObserverContainer;

  @NonNull
  public final ConstraintLayout vgGrowthObservers;

  /**
   * Backing fields for the four getters; each stays null until a subclass setter assigns it, since
   * Java leaves unassigned fields null.
   */
  @Bindable
  protected Activity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected GrowthViewModel mVm;

  protected ArgclibFarmingActGrouthDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnMore, TextView btnRetry,
      Guideline guideLine, RecyclerView rvPictures, NestedScrollView svContent,
      ConstraintLayout toolbar, ArgclibFarmingItemGrowthTitleBinding tvBasicTitle,
      ArgclibFarmingItemGrowthTitleBinding tvCropObserveTitle, TextView tvEmptyEnvironment,
      ArgclibFarmingItemGrowthTitleBinding tvEnvironmentTitle,
      ArgclibFarmingItemGrowthTitleBinding tvGrowthObserveTitle,
      ArgclibFarmingItemGrowthTitleBinding tvNoteTitle, TextView tvRain, TextView tvRainLabel,
      TextView tvRainUnit, TextView tvRemark, ArgclibFarmingItemGrowthTitleBinding tvRemarkTitle,
      TextView tvTemperature, TextView tvTitle, TextView tvWet, TextView tvWet10,
      TextView tvWet10Label, TextView tvWet10Unit, TextView tvWet5, TextView tvWet5Label,
      TextView tvWet5Unit, TextView tvWetLabel, TextView tvWetUnit,
      ArgclibFarmingNewPhenophaseBasicInfoBinding vgBasicInfo, ConstraintLayout vgContent,
      ObserverDetailContainerView vgCropObserverContainer, ConstraintLayout vgCropObservers,
      ConstraintLayout vgEnvironmentInfo, ObserverDetailContainerView vgGrowthObserverContainer,
      ConstraintLayout vgGrowthObservers) {
    // The local field count goes to the base binding, which uses it to size its table of observed
    // local fields, so it must match what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no null check, so the @NonNull promise on these fields
    // holds only if the caller passes real views.
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.btnRetry = btnRetry;
    this.guideLine = guideLine;
    this.rvPictures = rvPictures;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvBasicTitle = tvBasicTitle;
    this.tvCropObserveTitle = tvCropObserveTitle;
    this.tvEmptyEnvironment = tvEmptyEnvironment;
    this.tvEnvironmentTitle = tvEnvironmentTitle;
    this.tvGrowthObserveTitle = tvGrowthObserveTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRain = tvRain;
    this.tvRainLabel = tvRainLabel;
    this.tvRainUnit = tvRainUnit;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvWet = tvWet;
    this.tvWet10 = tvWet10;
    this.tvWet10Label = tvWet10Label;
    this.tvWet10Unit = tvWet10Unit;
    this.tvWet5 = tvWet5;
    this.tvWet5Label = tvWet5Label;
    this.tvWet5Unit = tvWet5Unit;
    this.tvWetLabel = tvWetLabel;
    this.tvWetUnit = tvWetUnit;
    this.vgBasicInfo = vgBasicInfo;
    this.vgContent = vgContent;
    this.vgCropObserverContainer = vgCropObserverContainer;
    this.vgCropObservers = vgCropObservers;
    this.vgEnvironmentInfo = vgEnvironmentInfo;
    this.vgGrowthObserverContainer = vgGrowthObserverContainer;
    this.vgGrowthObservers = vgGrowthObservers;
  }

  /**
   * Only the getter is concrete; how storing a host, listener, resource or view model triggers a
   * rebind is left to the subclass setter.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setVm(@Nullable GrowthViewModel vm);

  @Nullable
  public GrowthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ArgclibFarmingActGrouthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one, then uses
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibFarmingActGrouthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form, which inflates with no parent, so the returned root view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingActGrouthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root gets no layout params from a
    // parent, and the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ArgclibFarmingActGrouthDetailBinding>inflateInternal(inflater, R.layout.argclib_farming_act_grouth_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingActGrouthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, and the returned binding
    // still wraps the layout's own root view, not root.
    return ViewDataBinding.<ArgclibFarmingActGrouthDetailBinding>inflateInternal(inflater, R.layout.argclib_farming_act_grouth_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ArgclibFarmingActGrouthDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingActGrouthDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it; the layout id tells the
    // lookup which layout the view was built from.
    return (ArgclibFarmingActGrouthDetailBinding)bind(component, view, R.layout.argclib_farming_act_grouth_detail);
  }
}
