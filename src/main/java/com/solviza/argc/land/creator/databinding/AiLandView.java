/*
 * Gives typed access to the views of the argclib_landcreator_view_ai_land layout and to four
 * bindable variables. The layout holds nine views, stored as final references, and the variables
 * are kept in protected fields with plain getters. Setters are abstract, so a concrete subclass
 * decides how each assignment marks work for the next binding pass. Callers either inflate the
 * layout through a LayoutInflater or bind an existing view that came from it, then assign
 * variables; the subclass pushes their values into the views.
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
import com.solviza.argc.land.creator.widget.FunctionIndicatorLayout;
import com.solviza.map.impl.AmapView;

public abstract class AiLandView extends ViewDataBinding {
  @NonNull
  public final FunctionIndicatorLayout iFunctionIndicatorLayout;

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
  public final TextView tvLandIdentification;

  @NonNull
  public final ArgcMapControlView vgMapControls;

  @NonNull
  public final ArgcPositionSearchView viewSearch;

  /**
   * Nullable Boolean; the subclass passes it as-is for status bar visibility and unboxes it, null
   * becoming false, for the search view.
   */
  @Bindable
  protected Boolean mHasStatusBarInsets;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Source of the locate and zoom flags for the map controls, read through nested objects that may
   * each be null.
   */
  @Bindable
  protected LandCreatorConfig.AutoSelectConfig mConfig;

  @Bindable
  protected AutoSelectLandViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
   * views arrive already resolved and are stored unchanged.
   */
  protected AiLandView(Object _bindingComponent, View _root, int _localFieldCount,
      FunctionIndicatorLayout iFunctionIndicatorLayout, AmapView mapView,
      ConstraintLayout plotView, View statusBar, ArgcToolbar toolbar, View toolbarPlaceholder,
      TextView tvLandIdentification, ArgcMapControlView vgMapControls,
      ArgcPositionSearchView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iFunctionIndicatorLayout = iFunctionIndicatorLayout;
    this.mapView = mapView;
    this.plotView = plotView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.tvLandIdentification = tvLandIdentification;
    this.vgMapControls = vgMapControls;
    this.viewSearch = viewSearch;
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

  public abstract void setConfig(@Nullable LandCreatorConfig.AutoSelectConfig config);

  @Nullable
  public LandCreatorConfig.AutoSelectConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable AutoSelectLandViewModel viewModel);

  @Nullable
  public AutoSelectLandViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static AiLandView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, and both always use the same
   * layout resource.
   */
  @Deprecated
  @NonNull
  public static AiLandView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiLandView>inflateInternal(inflater, R.layout.argclib_landcreator_view_ai_land, root, attachToRoot, component);
  }

  @NonNull
  public static AiLandView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiLandView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and has no layout
    // params from a parent.
    return ViewDataBinding.<AiLandView>inflateInternal(inflater, R.layout.argclib_landcreator_view_ai_land, null, false, component);
  }

  public static AiLandView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an already inflated view by this layout id; the cast assumes the view
   * came from this layout.
   */
  @Deprecated
  public static AiLandView bind(@NonNull View view, @Nullable Object component) {
    return (AiLandView)bind(component, view, R.layout.argclib_landcreator_view_ai_land);
  }
}
