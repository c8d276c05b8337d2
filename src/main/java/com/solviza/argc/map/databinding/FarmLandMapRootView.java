/*
 * Declares the binding for the farm land map layout. It holds final references to the layout's
 * views and to five bindable inputs, and offers static inflate and bind factories. Each factory
 * either inflates argclib_map_farm_land_view_map or binds an existing view of it, using the
 * library's default binding component when none is given. Getters return the stored inputs, while
 * the setters are abstract, so a concrete subclass decides how a new value reaches the views.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.FarmMapConfig.MapPageConfig;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.ui.ClusterEnableControlView;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.map.impl.AmapView;

public abstract class FarmLandMapRootView extends ViewDataBinding {
  /**
   * View references, assigned once by the constructor from the mapped layout and never reassigned.
   */
  @NonNull
  public final CheckBox cbEnableFarmerShow;

  @NonNull
  public final CheckBox cbEnableLandName;

  @NonNull
  public final CheckBox cbEnableWatchLand;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout mapFarmSwitch;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final ClusterEnableControlView vgClusterSwitch;

  @NonNull
  public final FrameLayout vgEnableFarmerShow;

  @NonNull
  public final FrameLayout vgEnableLandName;

  @NonNull
  public final FrameLayout vgEnableWatchLand;

  @NonNull
  public final ArgcMapControlView vgMapControls;

  /**
   * Protected so the implementing subclass can store the values passed to its setters. The getters
   * below simply return them.
   */
  @Bindable
  protected MapClusterManager mClusterManager;

  @Bindable
  protected FarmMapConfig mConfig;

  @Bindable
  protected OnClickListener mOnClickListener;

  @Bindable
  protected MapPageConfig mPageConfig;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Views arrive in the order the subclass passes them. Swapping two arguments of the same type
   * still compiles but wires the wrong view to the field.
   */
  protected FarmLandMapRootView(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEnableFarmerShow, CheckBox cbEnableLandName, CheckBox cbEnableWatchLand,
      View divider, View divider2, ConstraintLayout mapFarmSwitch, AmapView mapView,
      ClusterEnableControlView vgClusterSwitch, FrameLayout vgEnableFarmerShow,
      FrameLayout vgEnableLandName, FrameLayout vgEnableWatchLand,
      ArgcMapControlView vgMapControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnableFarmerShow = cbEnableFarmerShow;
    this.cbEnableLandName = cbEnableLandName;
    this.cbEnableWatchLand = cbEnableWatchLand;
    this.divider = divider;
    this.divider2 = divider2;
    this.mapFarmSwitch = mapFarmSwitch;
    this.mapView = mapView;
    this.vgClusterSwitch = vgClusterSwitch;
    this.vgEnableFarmerShow = vgEnableFarmerShow;
    this.vgEnableLandName = vgEnableLandName;
    this.vgEnableWatchLand = vgEnableWatchLand;
    this.vgMapControls = vgMapControls;
  }

  /**
   * Inflates a new detached layout with the default component.
   */
  @NonNull
  public static FarmLandMapRootView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FarmLandMapRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmLandMapRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmLandMapRootView>inflateInternal(inflater, R.layout.argclib_map_farm_land_view_map, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the layout is inflated detached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FarmLandMapRootView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FarmLandMapRootView>inflateInternal(inflater, R.layout.argclib_map_farm_land_view_map, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FarmLandMapRootView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmLandMapRootView bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for the given layout id.
    return (FarmLandMapRootView)bind(component, view, R.layout.argclib_map_farm_land_view_map);
  }

  /**
   * Each getter returns the last stored value, or null if no setter has run yet.
   */
  @Nullable
  public MapClusterManager getClusterManager() {
    return mClusterManager;
  }

  @Nullable
  public FarmMapConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public MapPageConfig getPageConfig() {
    return mPageConfig;
  }

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Callers should use these setters rather than writing the protected fields, since assigning a
   * field alone updates no view.
   */
  public abstract void setClusterManager(@Nullable MapClusterManager clusterManager);

  public abstract void setConfig(@Nullable FarmMapConfig config);

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  public abstract void setPageConfig(@Nullable MapPageConfig pageConfig);

  public abstract void setViewModel(@Nullable MapViewModel viewModel);
}
