/*
 * Declares the binding for the automatic land-selection screen. It holds a map view, a toolbar,
 * search and map-control views, a land info panel with area texts and a next button. It also holds
 * four bindable variables: a config, a status-bar inset flag, a click listener and a view model.
 * The setters are abstract, so a subclass decides how each value reaches the views, and the
 * getters only return the stored fields. The inflate and bind overloads follow the same chain as
 * the other data bindings and end in the framework call with this screen's layout id.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.vm.AutoSelectLandViewModel;
import com.solviza.map.impl.AmapView;

public abstract class AutoSelectLandView extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final ConstraintLayout plotView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ArgcToolbar toolbar;

  @NonNull
  public final View toolbarPlaceholder;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvAreaUnit;

  @NonNull
  public final TextView tvLandIdentification;

  @NonNull
  public final ConstraintLayout vgLandInfo;

  @NonNull
  public final ArgcMapControlView vgMapControls;

  @NonNull
  public final ArgcPositionSearchView viewSearch;

  /**
   * The bindable variables are protected so the implementing subclass can store what its setter
   * receives; each one stays null until it is assigned.
   */
  @Bindable
  protected LandCreatorConfig.AutoSelectConfig mConfig;

  /**
   * Boxed Boolean, so null is possible in addition to true and false.
   */
  @Bindable
  protected Boolean mHasStatusBarInsets;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected AutoSelectLandViewModel mViewModel;

  /**
   * Only subclasses call this; it assigns the given views to the fields in parameter order.
   */
  protected AutoSelectLandView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, AmapView mapView, ConstraintLayout plotView, View statusBar,
      ArgcToolbar toolbar, View toolbarPlaceholder, TextView tvArea, TextView tvAreaLabel,
      TextView tvAreaUnit, TextView tvLandIdentification, ConstraintLayout vgLandInfo,
      ArgcMapControlView vgMapControls, ArgcPositionSearchView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.mapView = mapView;
    this.plotView = plotView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.tvArea = tvArea;
    this.tvAreaLabel = tvAreaLabel;
    this.tvAreaUnit = tvAreaUnit;
    this.tvLandIdentification = tvLandIdentification;
    this.vgLandInfo = vgLandInfo;
    this.vgMapControls = vgMapControls;
    this.viewSearch = viewSearch;
  }

  /**
   * Abstract: how the value is stored and applied to the views is left to the subclass.
   */
  public abstract void setConfig(@Nullable LandCreatorConfig.AutoSelectConfig config);

  @Nullable
  public LandCreatorConfig.AutoSelectConfig getConfig() {
    return mConfig;
  }

  public abstract void setHasStatusBarInsets(@Nullable Boolean hasStatusBarInsets);

  @Nullable
  public Boolean getHasStatusBarInsets() {
    return mHasStatusBarInsets;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable AutoSelectLandViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds and does not touch the views.
   */
  @Nullable
  public AutoSelectLandViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static AutoSelectLandView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoSelectLandView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AutoSelectLandView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSelectLandView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoSelectLandView>inflateInternal(inflater, R.layout.argclib_landcreator_view_auto_select_land, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AutoSelectLandView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<AutoSelectLandView>inflateInternal(inflater, R.layout.argclib_landcreator_view_auto_select_land, null, false, component);
  }

  @Deprecated
  public static AutoSelectLandView bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding, and the result is only of
    // this type when view was inflated from this screen's layout.
    return (AutoSelectLandView)bind(component, view, R.layout.argclib_landcreator_view_auto_select_land);
  }
}
