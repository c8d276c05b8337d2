/*
 * Gives typed access to the views of the plot-land screen layout and to four bindable inputs: a
 * click listener, a draw configuration, a farm and a status-bar-insets flag. Each input has a
 * getter here and an abstract setter. The subclass implements those setters to record the value
 * and, for most of them, mark state dirty and schedule a rebind. Every static inflate and bind
 * method resolves the same layout id through ViewDataBinding. When the caller passes no component,
 * DataBindingUtil's default is supplied.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.widget.FunctionIndicatorLayout;
import com.solviza.map.impl.AmapView;

public abstract class PlotLandView extends ViewDataBinding {
  /**
   * Held in an id-only slot. The binding pass never writes to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnLandEdit;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final TextView btnRevert;

  /**
   * Like the map view, plot view, dividers and measurement text views, it is found by id only, and
   * the binding pass sets nothing on it.
   */
  @NonNull
  public final FunctionIndicatorLayout iFunctionIndicatorLayout;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final ConstraintLayout plotView;

  /**
   * In the subclass's binding pass, it is passed to a visibleOrGone adapter together with the raw
   * hasStatusBarInsets value.
   */
  @NonNull
  public final View statusBar;

  /**
   * Receives the click listener and gets searchEnabled as its extra-button visibility. On full
   * rebinds it also gets a fixed title, title size and centring flag.
   */
  @NonNull
  public final ArgcToolbar toolbar;

  @NonNull
  public final View toolbarPlaceholder;

  @NonNull
  public final TextView tvAlert;

  /**
   * Area, distance and perimeter texts are not written by the binding pass.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPerimeter;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ConstraintLayout vgLandInfo;

  /**
   * Receives the click listener, plus the locate and zoom flags read from the draw configuration's
   * nested map settings.
   */
  @NonNull
  public final ArgcMapControlView vgMapControls;

  @NonNull
  public final ConstraintLayout vgOperate;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Gets the unboxed insets flag, which is false when hasStatusBarInsets is null.
   */
  @NonNull
  public final ArgcPositionSearchView viewSearch;

  /**
   * The subclass attaches this one listener to every button, the toolbar and the map controls, so
   * it receives clicks from all of them.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Draw settings. When this is null, every flag the binding pass derives from it is false.
   */
  @Bindable
  protected LandCreatorConfig.DrawConfig mConfig;

  /**
   * The subclass's setter only stores this value, with no dirty bit and no rebind, and no binding
   * reads it.
   */
  @Bindable
  protected Farm mFarm;

  /**
   * Boxed, so it can be null. The binding pass unboxes null to false for the search view but hands
   * the raw value to the status bar adapter.
   */
  @Bindable
  protected Boolean mHasStatusBarInsets;

  /**
   * Argument order must match the subclass's slot casts. Swapping two views of the same type would
   * still compile and would bind the wrong view.
   */
  protected PlotLandView(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView btnAdd, TextView btnConfirm, TextView btnDelete, ImageView btnHelp,
      ImageView btnLandEdit, ImageView btnMore, TextView btnNext, TextView btnPrevious,
      TextView btnRevert, FunctionIndicatorLayout iFunctionIndicatorLayout, AmapView mapView,
      ConstraintLayout plotView, View statusBar, ArgcToolbar toolbar, View toolbarPlaceholder,
      TextView tvAlert, TextView tvArea, TextView tvDistance, TextView tvPerimeter, TextView tvTip,
      ConstraintLayout vgLandInfo, ArgcMapControlView vgMapControls, ConstraintLayout vgOperate,
      View viewDivider, View viewDivider2, ArgcPositionSearchView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnHelp = btnHelp;
    this.btnLandEdit = btnLandEdit;
    this.btnMore = btnMore;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRevert = btnRevert;
    this.iFunctionIndicatorLayout = iFunctionIndicatorLayout;
    this.mapView = mapView;
    this.plotView = plotView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.tvAlert = tvAlert;
    this.tvArea = tvArea;
    this.tvDistance = tvDistance;
    this.tvPerimeter = tvPerimeter;
    this.tvTip = tvTip;
    this.vgLandInfo = vgLandInfo;
    this.vgMapControls = vgMapControls;
    this.vgOperate = vgOperate;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewSearch = viewSearch;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setConfig(@Nullable LandCreatorConfig.DrawConfig config);

  @Nullable
  public LandCreatorConfig.DrawConfig getConfig() {
    return mConfig;
  }

  public abstract void setFarm(@Nullable Farm farm);

  @Nullable
  public Farm getFarm() {
    return mFarm;
  }

  public abstract void setHasStatusBarInsets(@Nullable Boolean hasStatusBarInsets);

  @Nullable
  public Boolean getHasStatusBarInsets() {
    return mHasStatusBarInsets;
  }

  @NonNull
  public static PlotLandView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlotLandView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlotLandView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlotLandView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_landcreator_view_plot_land, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlotLandView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PlotLandView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_landcreator_view_plot_land, null, false, component);
  }

  public static PlotLandView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlotLandView bind(@NonNull View view, @Nullable Object component) {
    return (PlotLandView)bind(component, view, R.layout.argclib_landcreator_view_plot_land);
  }
}
