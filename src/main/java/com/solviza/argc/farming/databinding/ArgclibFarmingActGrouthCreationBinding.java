/*
 * Abstract data binding for the argclib_farming_act_grouth_creation layout that keeps final
 * references to its views, including custom input views and five nested
 * ArgclibFarmingItemGrowthTitleBinding objects. Three bindable variables (a click listener, a
 * GrowthViewModel and a host Activity) sit in protected fields read by plain getters, while their
 * setters are abstract and left to a concrete subclass. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given. Callers get an instance from a factory,
 * then assign the variables through the setters.
 */
package com.solviza.argc.farming.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.GrowthInputItemView;
import com.solviza.argc.farming.view.ObserverInputContainerView;
import com.solviza.argc.farming.vm.GrowthViewModel;

/**
 * Abstract with a protected constructor, so code outside the class hierarchy obtains instances
 * only through the static inflate and bind factories.
 */
public abstract class ArgclibFarmingActGrouthCreationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddCropObserve;

  @NonNull
  public final TextView btnAddGrowthObserve;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RadioButton rbCrop;

  @NonNull
  public final RadioButton rbGrowth;

  @NonNull
  public final RadioGroup rgObservable;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Each title field holds a separate binding object rather than a View, so the title's own views
   * are reached through that binding.
   */
  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvBasicTitle;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvCropObserveTitle;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvGrowthObserveTitle;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvNoteTitle;

  @NonNull
  public final ArgclibFarmingItemGrowthTitleBinding tvRemarkTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final ConstraintLayout vgBasicInfo;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ObserverInputContainerView vgCropObserverContainer;

  @NonNull
  public final ConstraintLayout vgCropObservers;

  @NonNull
  public final ObserverInputContainerView vgGrowthObserverContainer;

  @NonNull
  public final ConstraintLayout vgGrowthObservers;

  @NonNull
  public final ConstraintLayout vgNote;

  @NonNull
  public final ConstraintLayout vgObservers;

  @NonNull
  public final GrowthInputItemView viewCrop;

  @NonNull
  public final GrowthInputItemView viewDate;

  @NonNull
  public final GrowthInputItemView viewLand;

  @NonNull
  public final GrowthInputItemView viewPhenophase;

  /**
   * These three fields back the getters below; they start as null and the getters return them
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected GrowthViewModel mVm;

  @Bindable
  protected Activity mHost;

  /**
   * The views arrive already resolved by the data-binding framework; _bindingComponent and
   * _localFieldCount, the number of observable fields the binding tracks, go to ViewDataBinding
   * before any field is assigned.
   */
  protected ArgclibFarmingActGrouthCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddCropObserve, TextView btnAddGrowthObserve,
      ImageButton btnBack, TextView btnSubmit, EditText etRemark, RadioButton rbCrop,
      RadioButton rbGrowth, RadioGroup rgObservable, RecyclerView rvPictures,
      NestedScrollView svContent, ConstraintLayout toolbar,
      ArgclibFarmingItemGrowthTitleBinding tvBasicTitle,
      ArgclibFarmingItemGrowthTitleBinding tvCropObserveTitle,
      ArgclibFarmingItemGrowthTitleBinding tvGrowthObserveTitle,
      ArgclibFarmingItemGrowthTitleBinding tvNoteTitle,
      ArgclibFarmingItemGrowthTitleBinding tvRemarkTitle, TextView tvTitle, TextView tvWordCount,
      ConstraintLayout vgBasicInfo, ConstraintLayout vgContent,
      ObserverInputContainerView vgCropObserverContainer, ConstraintLayout vgCropObservers,
      ObserverInputContainerView vgGrowthObserverContainer, ConstraintLayout vgGrowthObservers,
      ConstraintLayout vgNote, ConstraintLayout vgObservers, GrowthInputItemView viewCrop,
      GrowthInputItemView viewDate, GrowthInputItemView viewLand,
      GrowthInputItemView viewPhenophase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCropObserve = btnAddCropObserve;
    this.btnAddGrowthObserve = btnAddGrowthObserve;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.rbCrop = rbCrop;
    this.rbGrowth = rbGrowth;
    this.rgObservable = rgObservable;
    this.rvPictures = rvPictures;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvBasicTitle = tvBasicTitle;
    this.tvCropObserveTitle = tvCropObserveTitle;
    this.tvGrowthObserveTitle = tvGrowthObserveTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
    this.vgBasicInfo = vgBasicInfo;
    this.vgContent = vgContent;
    this.vgCropObserverContainer = vgCropObserverContainer;
    this.vgCropObservers = vgCropObservers;
    this.vgGrowthObserverContainer = vgGrowthObserverContainer;
    this.vgGrowthObservers = vgGrowthObservers;
    this.vgNote = vgNote;
    this.vgObservers = vgObservers;
    this.viewCrop = viewCrop;
    this.viewDate = viewDate;
    this.viewLand = viewLand;
    this.viewPhenophase = viewPhenophase;
  }

  /**
   * Only the contract is declared here; how the listener is stored and applied is up to the
   * concrete subclass, and getOnClickListener reads mOnClickListener directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setVm(@Nullable GrowthViewModel vm);

  @Nullable
  public GrowthViewModel getVm() {
    return mVm;
  }

  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  @NonNull
  public static ArgclibFarmingActGrouthCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, because the two-argument
    // overload passes exactly those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibFarmingActGrouthCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component from DataBindingUtil and forwards root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingActGrouthCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id under root, attaches it when attachToRoot is true,
    // and returns the binding built for that layout; the explicit type argument fixes the generic
    // return type so no cast is needed.
    return ViewDataBinding.<ArgclibFarmingActGrouthCreationBinding>inflateInternal(inflater, R.layout.argclib_farming_act_grouth_creation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingActGrouthCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<ArgclibFarmingActGrouthCreationBinding>inflateInternal(inflater, R.layout.argclib_farming_act_grouth_creation, null, false, component);
  }

  /**
   * For a view that already holds this layout, such as one inflated elsewhere; the default
   * component is supplied as in the inflate overloads.
   */
  public static ArgclibFarmingActGrouthCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingActGrouthCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind(component, view, layoutId) creates the binding for the given layout id,
    // and the cast narrows its result to this type.
    return (ArgclibFarmingActGrouthCreationBinding)bind(component, view, R.layout.argclib_farming_act_grouth_creation);
  }
}
