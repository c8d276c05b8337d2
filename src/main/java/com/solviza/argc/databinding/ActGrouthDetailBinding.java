/*
 * Defines the typed handle to the act_grouth_detail layout, so code can reach its views and layout
 * variables without looking them up by id. Callers obtain an instance through one of the static
 * inflate methods (new view tree) or bind (existing view), all of which resolve to the same layout
 * resource. The view references are final and fixed at construction, while the four bindable
 * variables (host, click listener, resource, view model) change through the abstract setters.
 * Setting those variables is what feeds the layout's binding expressions.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.view.ObserverDetailContainerView;
import com.solviza.vm.GrowthViewModel;

/**
 * Abstract because the setters for the layout variables carry no body here; a concrete subclass
 * supplies them. The public fields can be read at any time, but a variable getter returns null
 * until its setter has stored a value.
 */
public abstract class ActGrouthDetailBinding extends ViewDataBinding {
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
   * Typed as ItemGrowthTitleBinding rather than as a view, so the title section is reached through
   * its own binding's fields. Several sections reuse this type, and each field is a separate
   * instance of it.
   */
  @NonNull
  public final ItemGrowthTitleBinding tvBasicTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvCropObserveTitle;

  @NonNull
  public final TextView tvEmptyEnvironment;

  @NonNull
  public final ItemGrowthTitleBinding tvEnvironmentTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvGrowthObserveTitle;

  @NonNull
  public final ItemGrowthTitleBinding tvNoteTitle;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainLabel;

  @NonNull
  public final TextView tvRainUnit;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ItemGrowthTitleBinding tvRemarkTitle;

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
   * A nested binding of type NewPhenophaseBasicInfoBinding, so its inner views are reached through
   * this field's own public members rather than through this class.
   */
  @NonNull
  public final NewPhenophaseBasicInfoBinding vgBasicInfo;

  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * Custom view type from com.solviza.view. It and vgGrowthObserverContainer share this type, but
   * each holds its own instance.
   */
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

  @Bindable
  protected Activity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected GrowthViewModel mVm;

  /**
   * Every view argument is stored unchanged in the matching final field. _bindingComponent, _root
   * and _localFieldCount pass straight to ViewDataBinding, which uses the count to size the slots
   * for the observable values it tracks.
   */
  protected ActGrouthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnMore, TextView btnRetry, Guideline guideLine,
      RecyclerView rvPictures, NestedScrollView svContent, ConstraintLayout toolbar,
      ItemGrowthTitleBinding tvBasicTitle, ItemGrowthTitleBinding tvCropObserveTitle,
      TextView tvEmptyEnvironment, ItemGrowthTitleBinding tvEnvironmentTitle,
      ItemGrowthTitleBinding tvGrowthObserveTitle, ItemGrowthTitleBinding tvNoteTitle,
      TextView tvRain, TextView tvRainLabel, TextView tvRainUnit, TextView tvRemark,
      ItemGrowthTitleBinding tvRemarkTitle, TextView tvTemperature, TextView tvTitle, TextView tvWet,
      TextView tvWet10, TextView tvWet10Label, TextView tvWet10Unit, TextView tvWet5,
      TextView tvWet5Label, TextView tvWet5Unit, TextView tvWetLabel, TextView tvWetUnit,
      NewPhenophaseBasicInfoBinding vgBasicInfo, ConstraintLayout vgContent,
      ObserverDetailContainerView vgCropObserverContainer, ConstraintLayout vgCropObservers,
      ConstraintLayout vgEnvironmentInfo, ObserverDetailContainerView vgGrowthObserverContainer,
      ConstraintLayout vgGrowthObservers) {
    // Must run first, because Java requires the superclass constructor to run before any field
    // assignment in a constructor.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Has no body here, so how a new host reaches the layout depends on the subclass. The getter
   * below simply returns mHost.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    // Returns whatever mHost holds, including null, and performs no lookup or copy.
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

  /**
   * Uses the default component from DataBindingUtil and then delegates to the four-argument form.
   * attachToRoot has the usual LayoutInflater meaning: when true, the inflated root is added to
   * root.
   */
  @NonNull
  public static ActGrouthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGrouthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_grouth_detail and returns it cast to this type. That
    // cast holds only because this layout resource is always the one passed.
    return ViewDataBinding.<ActGrouthDetailBinding>inflateInternal(inflater, R.layout.act_grouth_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActGrouthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the view tree is created detached and gets
    // no layout parameters from a parent. The caller must attach binding.getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGrouthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGrouthDetailBinding>inflateInternal(inflater, R.layout.act_grouth_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The view should come from
   * act_grouth_detail, because the layout id below selects which binding is built.
   */
  public static ActGrouthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGrouthDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The two-argument static bind is overloaded here. This call goes to
    // ViewDataBinding.bind(component, view, layoutId), which returns the base type, so the cast
    // narrows it to this class.
    return (ActGrouthDetailBinding)bind(component, view, R.layout.act_grouth_detail);
  }
}
