/*
 * Binds the walk-around land layout argclib_landcreator_view_walk_land. It exposes sixteen views,
 * among them the map, a Beidou signal indicator, start and stop buttons, area and distance
 * readouts and a Chronometer. It also declares five bindable variables: activity, config,
 * status-bar-inset flag, click listener and view model. The inflate and bind overloads without a
 * component forward to their twins with the default component, and those twins resolve the layout
 * id through ViewDataBinding. The setters are abstract, so a concrete subclass decides how each
 * new value is stored and bound. The getters only read the protected fields back.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.beidou.BeidouSignalView;
import com.solviza.argc.land.creator.ui.WalkLandActivity;
import com.solviza.argc.land.creator.vm.WalkLandViewModel;
import com.solviza.map.impl.AmapView;

public abstract class WalkLandView extends ViewDataBinding {
  @NonNull
  public final BeidouSignalView beidouSignalView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final Space guideLine;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final View shadow;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ArgcToolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final ArgcMapControlView vgMapControls;

  @NonNull
  public final ConstraintLayout vgOperate;

  @NonNull
  public final View viewDivider;

  /**
   * The bindable variables live in protected fields that only the subclass setters write; until a
   * setter runs, each one is null.
   */
  @Bindable
  protected WalkLandActivity mActivity;

  @Bindable
  protected LandCreatorConfig.WalkAroundConfig mConfig;

  /**
   * A boxed Boolean, so null is a distinct state from false.
   */
  @Bindable
  protected Boolean mHasStatusBarInsets;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected WalkLandViewModel mViewModel;

  /**
   * Takes all sixteen views in alphabetical order of field name. Several parameters share a type,
   * such as the TextViews and plain Views, so passing them in the wrong order would still compile
   * but wire the wrong view.
   */
  protected WalkLandView(Object _bindingComponent, View _root, int _localFieldCount,
      BeidouSignalView beidouSignalView, TextView btnStart, TextView btnStop, Space guideLine,
      AmapView mapView, View shadow, View statusBar, ArgcToolbar toolbar, TextView tvArea,
      TextView tvAreaLabel, TextView tvDistance, TextView tvDistanceLabel, Chronometer tvTime,
      ArgcMapControlView vgMapControls, ConstraintLayout vgOperate, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beidouSignalView = beidouSignalView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.guideLine = guideLine;
    this.mapView = mapView;
    this.shadow = shadow;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvAreaLabel = tvAreaLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvTime = tvTime;
    this.vgMapControls = vgMapControls;
    this.vgOperate = vgOperate;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static WalkLandView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkLandView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkLandView>inflateInternal(inflater, R.layout.argclib_landcreator_view_walk_land, root, attachToRoot, component);
  }

  @NonNull
  public static WalkLandView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkLandView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place getRoot() in its
    // hierarchy.
    return ViewDataBinding.<WalkLandView>inflateInternal(inflater, R.layout.argclib_landcreator_view_walk_land, null, false, component);
  }

  public static WalkLandView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkLandView bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding for an existing view from the layout id, and the result
    // is cast to this type.
    return (WalkLandView)bind(component, view, R.layout.argclib_landcreator_view_walk_land);
  }

  /**
   * How the value is stored and rebound is left to the subclass; getActivity reads back whatever
   * that subclass wrote to mActivity.
   */
  public abstract void setActivity(@Nullable WalkLandActivity activity);

  @Nullable
  public WalkLandActivity getActivity() {
    return mActivity;
  }

  public abstract void setConfig(@Nullable LandCreatorConfig.WalkAroundConfig config);

  @Nullable
  public LandCreatorConfig.WalkAroundConfig getConfig() {
    return mConfig;
  }

  /**
   * Accepts null as well as true and false; getHasStatusBarInsets returns the value unchanged, so
   * callers must handle null themselves.
   */
  public abstract void setHasStatusBarInsets(@Nullable Boolean hasStatusBarInsets);

  @Nullable
  public Boolean getHasStatusBarInsets() {
    return mHasStatusBarInsets;
  }

  /**
   * The listener is a layout variable that the subclass stores; getOnClickListener returns it, or
   * null if it was never set.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable WalkLandViewModel viewModel);

  @Nullable
  public WalkLandViewModel getViewModel() {
    return mViewModel;
  }
}
