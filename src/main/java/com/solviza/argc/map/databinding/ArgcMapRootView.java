/*
 * Gives screen code typed references to every view in the map screen layout, plus the bindable
 * variables that the layout's binding expressions read. Screen code creates an instance through
 * the static inflate or bind methods, which hand the layout resource to the data binding library.
 * The library returns a concrete subclass, because every setter here is abstract. The getters only
 * read the protected @Bindable fields, and this class never writes those fields. The constructor
 * just stores the views it receives, so the inflate or bind methods are the way in, not direct
 * construction.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.land.creator.widget.SwitchMapImageView;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.ui.ArchiveViewer;
import com.solviza.argc.map.ui.ClusterEnableControlView;
import com.solviza.argc.map.ui.RemoteGenerateTipsView;
import com.solviza.argc.map.ui.RemoteViewer;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.map.widget.AbNormalCausePanelLayout;
import com.solviza.argc.map.widget.ProductionForecastPanelLayout;
import com.solviza.argc.weather.WeatherView;
import com.solviza.argc.weather.temperature.TempRainView;
import com.solviza.map.impl.AmapView;

/**
 * Abstract because all eight setters are left to a subclass. ViewDataBinding supplies the root
 * view and the rebinding machinery, and this class adds one final field per exposed view.
 */
public abstract class ArgcMapRootView extends ViewDataBinding {
  @NonNull
  public final TextView argcMapCloudOverTips;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CheckBox cbEnableFarmerShow;

  @NonNull
  public final CheckBox cbEnableLandArea;

  @NonNull
  public final CheckBox cbEnableLandName;

  @NonNull
  public final CheckBox cbEnableWatchLand;

  @NonNull
  public final ConstraintLayout clRemoteSample;

  @NonNull
  public final TextView desctv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AbNormalCausePanelLayout iAbNormalCausePanelLayout;

  @NonNull
  public final SwitchMapImageView iLandRemoteSwitchLayerIv;

  @NonNull
  public final SwitchMapImageView iLandSwitchLayerIv;

  @NonNull
  public final ProductionForecastPanelLayout iProductionForecastPanelLayout;

  @NonNull
  public final TextView iProductiontv;

  @NonNull
  public final ImageView ivCreateFarm;

  @NonNull
  public final ImageView ivRemoteExceptionDrawIcon;

  @NonNull
  public final ImageView ivRemoteExceptionSlider;

  @NonNull
  public final ImageView ivRemoteSample;

  @NonNull
  public final LinearLayout llRemoteExceptionDrawSwitch;

  @NonNull
  public final ConstraintLayout mapFarmSwitch;

  /**
   * Stored like the other views; nothing in this class calls methods on the map.
   */
  @NonNull
  public final AmapView mapView;

  @NonNull
  public final FrameLayout noRemoteTips;

  @NonNull
  public final CardView noRemoteTipsCardview;

  @NonNull
  public final RadioButton rbArchive;

  @NonNull
  public final RadioButton rbLand;

  @NonNull
  public final RadioButton rbRemote;

  @NonNull
  public final ConstraintLayout remoteAddWatchLand;

  @NonNull
  public final RemoteGenerateTipsView remoteGenerateView;

  @NonNull
  public final ConstraintLayout remoteGuide;

  @NonNull
  public final ImageView requestNitrogen;

  /**
   * This class registers no check-change listener on the group or on its radio buttons.
   */
  @NonNull
  public final RadioGroup rgTabs;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final ArchiveViewer vgArchive;

  @NonNull
  public final ClusterEnableControlView vgClusterSwitch;

  @NonNull
  public final FrameLayout vgEnableFarmerShow;

  @NonNull
  public final FrameLayout vgEnableLandArea;

  @NonNull
  public final FrameLayout vgEnableLandName;

  @NonNull
  public final FrameLayout vgEnableWatchLand;

  @NonNull
  public final ArgcMapControlView vgMapControls;

  @NonNull
  public final RemoteViewer vgRemote;

  @NonNull
  public final TempRainView viewTempRain;

  @NonNull
  public final WeatherView viewWeather;

  @Bindable
  protected MapClusterManager mClusterManager;

  @Bindable
  protected FarmMapConfig mConfig;

  @Bindable
  protected Production mIProduction;

  /**
   * Primitive, so getIsPlanet returns false before anything sets it, never null.
   */
  @Bindable
  protected boolean mIsPlanet;

  /**
   * A single listener object rather than a list; the setter's annotation allows null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected FarmMapConfig.MapPageConfig mPageConfig;

  @Bindable
  protected boolean mShowRemoteGenerateView;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Receives every view already located in the inflated layout, in the same order as the field
   * declarations, so a reordered argument would silently put a view in the wrong field.
   * _localFieldCount tells the base class how many observable variables it has to watch.
   */
  protected ArgcMapRootView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView argcMapCloudOverTips, TextView bottomTv, ImageView btnAdd, ImageView btnBack,
      ImageView btnCall, ImageView btnHelp, ImageView btnMenu, ImageView btnSetting,
      ImageView btnShare, CheckBox cbEnableFarmerShow, CheckBox cbEnableLandArea,
      CheckBox cbEnableLandName, CheckBox cbEnableWatchLand, ConstraintLayout clRemoteSample,
      TextView desctv, View divider, View divider2, View divider3,
      AbNormalCausePanelLayout iAbNormalCausePanelLayout,
      SwitchMapImageView iLandRemoteSwitchLayerIv, SwitchMapImageView iLandSwitchLayerIv,
      ProductionForecastPanelLayout iProductionForecastPanelLayout, TextView iProductiontv,
      ImageView ivCreateFarm, ImageView ivRemoteExceptionDrawIcon,
      ImageView ivRemoteExceptionSlider, ImageView ivRemoteSample,
      LinearLayout llRemoteExceptionDrawSwitch, ConstraintLayout mapFarmSwitch, AmapView mapView,
      FrameLayout noRemoteTips, CardView noRemoteTipsCardview, RadioButton rbArchive,
      RadioButton rbLand, RadioButton rbRemote, ConstraintLayout remoteAddWatchLand,
      RemoteGenerateTipsView remoteGenerateView, ConstraintLayout remoteGuide,
      ImageView requestNitrogen, RadioGroup rgTabs, ConstraintLayout toolbar, TextView topTv,
      ArchiveViewer vgArchive, ClusterEnableControlView vgClusterSwitch,
      FrameLayout vgEnableFarmerShow, FrameLayout vgEnableLandArea, FrameLayout vgEnableLandName,
      FrameLayout vgEnableWatchLand, ArgcMapControlView vgMapControls, RemoteViewer vgRemote,
      TempRainView viewTempRain, WeatherView viewWeather) {
    // Java requires the super call first. The base records the binding component and root view and
    // uses _localFieldCount to size its observer slots, all before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once, so a binding never switches to a different
    // view after construction.
    this.argcMapCloudOverTips = argcMapCloudOverTips;
    this.bottomTv = bottomTv;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnHelp = btnHelp;
    this.btnMenu = btnMenu;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.cbEnableFarmerShow = cbEnableFarmerShow;
    this.cbEnableLandArea = cbEnableLandArea;
    this.cbEnableLandName = cbEnableLandName;
    this.cbEnableWatchLand = cbEnableWatchLand;
    this.clRemoteSample = clRemoteSample;
    this.desctv = desctv;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.iAbNormalCausePanelLayout = iAbNormalCausePanelLayout;
    this.iLandRemoteSwitchLayerIv = iLandRemoteSwitchLayerIv;
    this.iLandSwitchLayerIv = iLandSwitchLayerIv;
    this.iProductionForecastPanelLayout = iProductionForecastPanelLayout;
    this.iProductiontv = iProductiontv;
    this.ivCreateFarm = ivCreateFarm;
    this.ivRemoteExceptionDrawIcon = ivRemoteExceptionDrawIcon;
    this.ivRemoteExceptionSlider = ivRemoteExceptionSlider;
    this.ivRemoteSample = ivRemoteSample;
    this.llRemoteExceptionDrawSwitch = llRemoteExceptionDrawSwitch;
    this.mapFarmSwitch = mapFarmSwitch;
    this.mapView = mapView;
    this.noRemoteTips = noRemoteTips;
    this.noRemoteTipsCardview = noRemoteTipsCardview;
    this.rbArchive = rbArchive;
    this.rbLand = rbLand;
    this.rbRemote = rbRemote;
    this.remoteAddWatchLand = remoteAddWatchLand;
    this.remoteGenerateView = remoteGenerateView;
    this.remoteGuide = remoteGuide;
    this.requestNitrogen = requestNitrogen;
    this.rgTabs = rgTabs;
    this.toolbar = toolbar;
    this.topTv = topTv;
    this.vgArchive = vgArchive;
    this.vgClusterSwitch = vgClusterSwitch;
    this.vgEnableFarmerShow = vgEnableFarmerShow;
    this.vgEnableLandArea = vgEnableLandArea;
    this.vgEnableLandName = vgEnableLandName;
    this.vgEnableWatchLand = vgEnableWatchLand;
    this.vgMapControls = vgMapControls;
    this.vgRemote = vgRemote;
    this.viewTempRain = viewTempRain;
    this.viewWeather = viewWeather;
  }

  /**
   * Abstract: the subclass decides how the manager reaches the layout. Null is accepted.
   */
  public abstract void setClusterManager(@Nullable MapClusterManager clusterManager);

  @Nullable
  public MapClusterManager getClusterManager() {
    // Returns the stored field as is: null if nothing was set, or if null was set.
    return mClusterManager;
  }

  public abstract void setConfig(@Nullable FarmMapConfig config);

  @Nullable
  public FarmMapConfig getConfig() {
    // Null until a config is stored, so early readers must handle null.
    return mConfig;
  }

  public abstract void setIProduction(@Nullable Production iProduction);

  @Nullable
  public Production getIProduction() {
    // Same contract as the other object getters: whatever is stored, possibly null.
    return mIProduction;
  }

  /**
   * Takes a primitive, so unlike the object setters it can reset the flag only to false, never to
   * null.
   */
  public abstract void setIsPlanet(boolean isPlanet);

  public boolean getIsPlanet() {
    return mIsPlanet;
  }

  /**
   * Nullable. Only one listener field backs it, so this is not an add-listener call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setPageConfig(@Nullable FarmMapConfig.MapPageConfig pageConfig);

  @Nullable
  public FarmMapConfig.MapPageConfig getPageConfig() {
    return mPageConfig;
  }

  public abstract void setShowRemoteGenerateView(boolean showRemoteGenerateView);

  /**
   * Defaults to false when nothing has set the flag.
   */
  public boolean getShowRemoteGenerateView() {
    return mShowRemoteGenerateView;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    // Returns the stored view model or null; nothing here creates one on demand.
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static ArgcMapRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the map layout resource and gets the matching binding from the library, using the
    // given component. root and attachToRoot pass straight through to inflation.
    return ViewDataBinding.<ArgcMapRootView>inflateInternal(inflater, R.layout.argclib_map_view_argc_map, root, attachToRoot, component);
  }

  @NonNull
  public static ArgcMapRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but fills in the library's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgcMapRootView inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and attachToRoot
    // false. The result is detached, so the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgcMapRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout params are applied during inflation.
    return ViewDataBinding.<ArgcMapRootView>inflateInternal(inflater, R.layout.argclib_map_view_argc_map, null, false, component);
  }

  public static ArgcMapRootView bind(@NonNull View view) {
    // For a view that was already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgcMapRootView bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by this layout id and returns the general type, so the
    // cast narrows it to this class.
    return (ArgcMapRootView)bind(component, view, R.layout.argclib_map_view_argc_map);
  }
}
