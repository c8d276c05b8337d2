/*
 * An abstract data-binding class for the act_grouth_creation layout. It holds final references to
 * that layout's widgets, filled in once by the constructor. It also declares three bindable
 * variables, vm, host and onClickListener, whose getters live here while the setters are left to a
 * concrete subclass. The static inflate and bind overloads are the entry points. Each one falls
 * back to the default binding component and ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.solviza.view.GrowthInputItemView;
import com.solviza.view.ObserverInputContainerView;
import com.solviza.vm.GrowthViewModel;

/**
 * Every widget field is public and final, so callers read views straight from the binding instead
 * of looking them up by id.
 */
public abstract class ActGrouthCreationBinding extends ViewDataBinding {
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
   * These five title fields are typed as ItemGrowthTitleBinding rather than as a View, so each one
   * gives access to that binding's own members rather than to a single widget.
   */
  @NonNull
  public final ItemGrowthTitleBinding tvBasicTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvCropObserveTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvGrowthObserveTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvNoteTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvRemarkTitle;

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

  /**
   * The four GrowthInputItemView fields and the two ObserverInputContainerView fields use
   * app-specific view types, so their behaviour comes from those classes and not from this
   * binding.
   */
  @NonNull
  public final GrowthInputItemView viewCrop;

  @NonNull
  public final GrowthInputItemView viewDate;

  @NonNull
  public final GrowthInputItemView viewLand;

  @NonNull
  public final GrowthInputItemView viewPhenophase;

  @Bindable
  protected GrowthViewModel mVm;

  @Bindable
  protected Activity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The constructor parameters run in the same order as the field declarations. A caller that
   * passes views positionally has to keep that order, or a field ends up holding the wrong widget.
   */
  protected ActGrouthCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddCropObserve, TextView btnAddGrowthObserve, ImageButton btnBack,
      TextView btnSubmit, EditText etRemark, RadioButton rbCrop, RadioButton rbGrowth,
      RadioGroup rgObservable, RecyclerView rvPictures, NestedScrollView svContent,
      ConstraintLayout toolbar, ItemGrowthTitleBinding tvBasicTitle,
      ItemGrowthTitleBinding tvCropObserveTitle, ItemGrowthTitleBinding tvGrowthObserveTitle,
      ItemGrowthTitleBinding tvNoteTitle, ItemGrowthTitleBinding tvRemarkTitle, TextView tvTitle,
      TextView tvWordCount, ConstraintLayout vgBasicInfo, ConstraintLayout vgContent,
      ObserverInputContainerView vgCropObserverContainer, ConstraintLayout vgCropObservers,
      ObserverInputContainerView vgGrowthObserverContainer, ConstraintLayout vgGrowthObservers,
      ConstraintLayout vgNote, ConstraintLayout vgObservers, GrowthInputItemView viewCrop,
      GrowthInputItemView viewDate, GrowthInputItemView viewLand,
      GrowthInputItemView viewPhenophase) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. It must go to
    // super before anything else, as Java requires.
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
   * The setter is abstract, so storing the value and refreshing the views are left to the concrete
   * subclass; getVm simply returns whatever mVm currently holds.
   */
  public abstract void setVm(@Nullable GrowthViewModel vm);

  @Nullable
  public GrowthViewModel getVm() {
    return mVm;
  }

  /**
   * setHost works the same way as setVm: it is abstract here, and getHost just reads mHost.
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

  /**
   * With no parent given, the root is null and attachToRoot is false, so the inflated view is
   * returned detached for the caller to place, for example as an activity's content view.
   */
  @NonNull
  public static ActGrouthCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated but kept for callers that supply their own binding component.
   */
  @Deprecated
  @NonNull
  public static ActGrouthCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGrouthCreationBinding>inflateInternal(inflater, R.layout.act_grouth_creation, null, false, component);
  }

  /**
   * Here the caller chooses the parent and whether to attach. Passing a root with attachToRoot
   * false still lets that parent supply layout params without adding the view.
   */
  @NonNull
  public static ActGrouthCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGrouthCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGrouthCreationBinding>inflateInternal(inflater, R.layout.act_grouth_creation, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of an already inflated act_grouth_creation layout, because
   * binding matches it against that layout id.
   */
  public static ActGrouthCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGrouthCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. It holds as long as
    // the layout id matches this class.
    return (ActGrouthCreationBinding)bind(component, view, R.layout.act_grouth_creation);
  }
}
