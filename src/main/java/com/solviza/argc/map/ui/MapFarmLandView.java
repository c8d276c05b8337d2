/*
 * Hosts a map inside a FrameLayout and stacks the farm's layers on it: land polygons, base tiles,
 * the user's location, a farm marker and optional device clusters. Construction inflates the
 * layout and registers with the shared tile observable. initConfig must run next, because it
 * creates the activity-scoped MapViewModel, builds each layer in initMapFun and starts loading
 * lands. Until it runs, most fields are null. The host must forward its lifecycle calls (onCreate
 * through onDestroy) so the embedded map view follows the activity, and onDestroy also unregisters
 * from the tile observable. Polygon and cluster taps end either in a camera move or in the
 * listeners set from outside.
 */
package com.solviza.argc.map.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.map.ShowLocationFun;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.FuncPageHelper;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.land.creator.map.LandNameServiceImpl;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.callback.OnClusterItemClickListener;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.cluster.SoilMeterClusterFun;
import com.solviza.argc.map.cluster.SprinklerClusterFun;
import com.solviza.argc.map.cluster.WatchLandClusterFun;
import com.solviza.argc.map.cluster.WeatherStationClusterFun;
import com.solviza.argc.map.databinding.FarmLandMapRootView;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.vo.PolygonStyle;

import com.solviza.map.observer.LandFuncHelper;

import java.util.List;

/**
 * 农场的各种地图图层
 */
public class MapFarmLandView extends FrameLayout implements IMapCameraChangeObserver,
    FarmLandFun.IPolygonStyleCreator, com.solviza.map.polygon.callback.OnClickListener, View.OnClickListener, FuncPage {
  /**
   * The data binding for the inflated layout. It holds the map view, the land-name checkbox and
   * the map controls.
   */
  private FarmLandMapRootView mView;

  protected IMapFunctions mMap;
  protected MapManager mMapManager;
  protected FarmLandFun mFarmLandFun;
  protected MapViewModel mViewModel;

  protected MapClusterManager mapClusterManager;
  protected WeatherStationClusterFun mWeatherStationClusterFun;
  protected SoilMeterClusterFun mSoilMeterClusterFun;
  protected SprinklerClusterFun mSprinklerClusterFun;
  protected WatchLandClusterFun mWatchLandClusterFun;
  protected MyLocationFun mMyLocationFun;
  protected ShowLocationFun mFarmLocationFun;
  /**
   * Receives only single cluster items; taps on groups with children zoom the map instead.
   */
  protected OnClusterItemClickListener onClusterItemClickListener;
  protected OnLandClickListener onLandClickListener;
  /**
   * 接管所有底图接口的能力，
   * 用于更换底图，修改底图能力
   */
  public List<BaseMapTileFun> iBaseMapTileFuns;

  /**
   * Each of the three constructors registers with the tile observable before inflating. The only
   * place that unregisters is onDestroy.
   */
  public MapFarmLandView(@NonNull Context context) {
    super(context);
    TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    init();
  }

  public MapFarmLandView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    init();
  }

  public MapFarmLandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    init();
  }

  /**
   * Called once from initConfig after mViewModel is set. Each layer is added to mMapManager as an
   * observer, which is how it receives map events.
   */
  private void initMapFun(FragmentActivity fragmentActivity) {
    mMapManager = mView.mapView.getMapManager();
    mMap = mMapManager.getMapFunctions();

    mFarmLandFun = new FarmLandFun();
    // A land name shows only when the base service allows it for the camera position and the
    // land-name checkbox is also checked.
    mFarmLandFun.setLandNameService(new LandNameServiceImpl() {
      @Override
      public boolean isLandNameVisible(CameraPosition position, IPolygone polygone, Land data) {
        return super.isLandNameVisible(position, polygone, data)
            && mView.cbEnableLandName.isChecked();
      }
    });
    mFarmLandFun.setPolygonStyleCreator(this);
    // The land list LiveData feeds the polygon layer directly. initConfig adds a second observer
    // to the same data.
    mViewModel.lands.observe(fragmentActivity, mFarmLandFun);
    mFarmLandFun.setOnPolygonClickListener(this);
    mFarmLandFun.showGlobalLands();
    mMapManager.addObserver(mFarmLandFun);

    // 底层图层
    MapBasicConfig mapBasicConfig = mViewModel.config.mapBasicConfig;
    LandCreatorConfig landCreatorConfig = LandCreatorComponent.getInstance().getConfig();
    String runEnv = landCreatorConfig != null ? landCreatorConfig.runEnv : "";
    // When runEnv is empty, either because no creator config exists or because its value is empty,
    // the fixed tiles from the farm config are added. Otherwise the tile helper attaches
    // providers, and the returned list is kept for replacement in tileServiceProviderUpdate.
    if (TextUtils.isEmpty(runEnv)) {
      MapTileUtils.addTilesToMap(mViewModel.config.tiles, mMapManager);
    } else {
      iBaseMapTileFuns = onTileAttach(mMapManager);
    }

    // 当前定位
    LocateViewModel locateViewModel = new ViewModelProvider(fragmentActivity).get(LocateViewModel.class);
    mMyLocationFun = new MyLocationFun(locateViewModel, fragmentActivity);
    // mapBasicConfig comes from mViewModel.config and sets the locate accuracy here and the
    // gesture switches below.
    mMyLocationFun.setAccuracy(mapBasicConfig.locateAccuracy);
    mMapManager.addObserver(mMyLocationFun);

    // 当前农场
    mFarmLocationFun = new ShowLocationFun(mViewModel.farm.name, mViewModel.farm.getLatLng(), R.drawable.ic_location);
    mMapManager.addObserver(mFarmLocationFun);

    // ui
    UiSettings uiSettings = mMap.getUiSettings();
    uiSettings.setRotateGesturesEnabled(mapBasicConfig.mapRotateGestureEnabled);
    uiSettings.setTiltGesturesEnabled(mapBasicConfig.mapTileGestureEnabled);
    uiSettings.setZoomControlsEnabled(false);

    // 聚合内容
    int flag = MapClusterManager.getSavedEnableFlag("argcMap");
    if (flag == -1) {
      flag = 0;
      if (mViewModel.config.defaultClusterFarmerShowChecked) {
        flag |= 1;
      }
      if (mViewModel.config.defaultClusterSoilMeterChecked) {
        flag |= 4;
      }
      if (mViewModel.config.defaultClusterSprinklerChecked) {
        flag |= 2;
      }
      if (mViewModel.config.defaultClusterWatchLandChecked) {
        flag |= 8;
      }
      if (mViewModel.config.defaultClusterWeatherStationChecked) {
        flag |= 0x10;
      }
    }

    // The saveUserCheck setting is passed as the manager's dialog flag, and the same "argcMap" key
    // is used.
    mapClusterManager = getMapClusterManager(mMapManager, flag,
        mViewModel.config.saveUserCheck, "argcMap");
    if (mViewModel.config.clusterWeatherStationEnabled) {
      mWeatherStationClusterFun = new WeatherStationClusterFun(mViewModel, fragmentActivity);
      // Each cluster layer is created only when its type is enabled in the config. Its click
      // lambda passes its own cluster function so onClusterItemClick computes bounds with the
      // matching layer.
      mWeatherStationClusterFun.setOnItemClickListener(item -> onClusterItemClick(mWeatherStationClusterFun, item));
      mapClusterManager.register(mWeatherStationClusterFun);
    }
    if (mViewModel.config.clusterSoilMeterEnabled) {
      this.mSoilMeterClusterFun = new SoilMeterClusterFun(mViewModel, fragmentActivity);
      mSoilMeterClusterFun.setOnItemClickListener(item -> onClusterItemClick(mSoilMeterClusterFun, item));
      mapClusterManager.register(mSoilMeterClusterFun);
    }
    if (mViewModel.config.clusterSprinklerEnabled) {
      this.mSprinklerClusterFun = new SprinklerClusterFun(mViewModel, fragmentActivity);
      mSprinklerClusterFun.setOnItemClickListener(item -> onClusterItemClick(mSprinklerClusterFun, item));
      mapClusterManager.register(mSprinklerClusterFun);
    }
    if (mViewModel.config.clusterWatchLandEnabled) {
      this.mWatchLandClusterFun = new WatchLandClusterFun(mViewModel, fragmentActivity);
      mWatchLandClusterFun.setOnItemClickListener(item -> onClusterItemClick(mWatchLandClusterFun, item));
      mapClusterManager.register(mWatchLandClusterFun);
    }

    // This view is added last as a camera observer so onCameraChangeFinish can retry a failed land
    // load.
    mMapManager.addObserver(this);
    mView.setClusterManager(mapClusterManager);

    showMyLocationNoMoveMap();
  }

  /**
   * 自动定位，不移动地图
   */
  private void showMyLocationNoMoveMap() {
    // On first show, the location is requested without moving the camera. The locate button sets
    // the move flag back to true.
    mMyLocationFun.setLocateSuccessMoveMap(false);
    mMyLocationFun.showMyLocation(true, "request_my_location");
  }

  @Override
  public PolygonStyle createPolygonStyle(Land data) {
    PolygonStyle style = new PolygonStyle();
    // data.landColor must be a string that Color.parseColor accepts, such as "#RRGGBB". The fill
    // uses that color at about 40% opacity, with a white stroke of width 1.
    style.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor(data.landColor), .4f));
    style.setFillColor(131072, Color.TRANSPARENT);
    style.setStrokeColor(1, Color.WHITE);
    style.setStrokeWidth(1, 1);
    return style;
  }

  protected void init() {
    FragmentActivity fragmentActivity = getFragmentActivity();
    // The layout is inflated with attachToRoot true, so it becomes this FrameLayout's child.
    // getFragmentActivity throws here if the host is not a FragmentActivity, so construction fails
    // early.
    mView = DataBindingUtil.inflate(LayoutInflater.from(fragmentActivity), R.layout.argclib_map_farm_land_view_map, this, true);
    // The binding's click handler routes the back, locate and global buttons to onClick(View).
    mView.setOnClickListener(this);
  }

  public void initConfig(@NonNull Farm farm, boolean saveUserCheck, FarmMapConfig config) {
    FragmentActivity fragmentActivity = getFragmentActivity();

    // The view model is taken from the activity's ViewModelProvider. Other components using the
    // same activity therefore share this instance and its lands LiveData.
    mViewModel = new ViewModelProvider(fragmentActivity).get(MapViewModel.class);
    mViewModel.init(farm, config);

    mView.setConfig(config);
    mView.vgMapControls.setGlobalEnabled(true);
    mView.setViewModel(mViewModel);

    // The map layers are wired before listLand so that every observer of lands exists when the
    // first result arrives.
    initMapFun(fragmentActivity);
    mViewModel.lands.observe(fragmentActivity, this::onListLands);
    mViewModel.listLand();
  }

  @NonNull
  private FragmentActivity getFragmentActivity() {
    Activity activity = ActivityUtils.getActivityByContext(getContext());
    if (activity instanceof FragmentActivity) {
      return (FragmentActivity) activity;
    } else {
      throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
    }
  }

  @Override public void onCameraChange(CameraPosition cameraPosition) {
  }

  /**
   * If the last land load ended in ERROR, each finished camera move triggers a new listLand. For
   * example, a network failure at startup is retried the next time the user pans or zooms.
   */
  @Override public void onCameraChangeFinish(CameraPosition cameraPosition) {
    Resource<List<Land>> resource = mViewModel.lands.getValue();
    if (resource != null && resource.status == Status.ERROR) {
      mViewModel.listLand();
    }
  }

  @Override
  public void onClick(IPolygonComponent polygonComponent) {
    IPolygone polygone = polygonComponent.getPolygon();
    // The polygon is mapped back to its Land through the polygon layer before the listener is
    // told.
    Land land = mFarmLandFun.getLand(polygone);

    if (onLandClickListener != null) {
      onLandClickListener.onLandClick(land, polygone);
    }
  }

  /**
   * An overridable factory, so subclasses can supply a different cluster manager.
   */
  protected MapClusterManager getMapClusterManager(MapManager mapManager, int saveClusterType, boolean isShowdialog, String key) {
    return new MapClusterManager(mapManager, saveClusterType, isShowdialog, key);
  }

  protected void onClusterItemClick(BaseClusterFun clusterFun, ClusterItem item) {
    // A tap on a group that has children moves the camera to the group's bounds, with 64 dp of
    // padding. A tap on a group with no children goes to the external listener instead.
    if (!ObjectUtils.isEmpty(item.children)) {
      LatLngBounds latLngBounds = clusterFun.getLatLngBounds(item);
      mView.mapView.getMapManager()
          .getMapFunctions()
          .animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, SizeUtils.dp2px(64)));
    } else {
      if (onClusterItemClickListener != null) {
        onClusterItemClickListener.onItemClick(item);
      }
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btn_back) {
      Activity activity = ActivityUtils.getActivityByContext(view.getContext());
      if (activity != null) {
        activity.finish();
      }
    } else if (id == com.solviza.argc.common.R.id.btn_locate) {
      this.mMyLocationFun.setLocateSuccessMoveMap(true);
      this.mMyLocationFun.showMyLocation(false, "request_my_location");
    } else if (id == com.solviza.argc.common.R.id.btn_global) {
      // The global button re-runs the same call used in initMapFun to show all lands.
      this.mFarmLandFun.showGlobalLands();
    }
  }

  public void onCreate(Bundle savedInstanceState) {
    mView.mapView.onCreate(savedInstanceState);
  }

  /**
   * Unregistering pairs with the registration in every constructor. The map view is then
   * destroyed.
   */
  public void onDestroy() {
    TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
    mView.mapView.onDestroy();
  }

  public void onLowMemory() {
    mView.mapView.onLowMemory();
  }

  public void onPause() {
    mView.mapView.onPause();
  }

  public void onResume() {
    mView.mapView.onResume();
  }

  public void onSaveInstanceState(Bundle outState) {
    mView.mapView.onSaveInstanceState(outState);
  }

  protected void onListLands(Resource<List<Land>> listResource) {
    // After each successful load, all polygons are set to inactive off the calling thread. Loading
    // and error states are ignored here.
    if (listResource.status == Status.SUCCESS) {
      mFarmLandFun.setPolygonActiveStatusAsync(false);
    }
  }

  public void setOnClusterItemClickListener(OnClusterItemClickListener itemClickListener) {
    this.onClusterItemClickListener = itemClickListener;
  }

  public void setOnLandClickListener(OnLandClickListener onLandClickListener) {
    this.onLandClickListener = onLandClickListener;
  }

  public interface OnLandClickListener {
    void onLandClick(Land land, IPolygone polygone);
  }

  /**
   * 更换底图
   */
  @Override
  public void tileServiceProviderUpdate(String oldProvider, String newProvider) {
    // The list returned by the tile helper replaces iBaseMapTileFuns, so the next provider change
    // starts from the providers now on the map.
    TileCallbackHelper.logUpdate(this, oldProvider, newProvider);
    iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
  }


  /**
   * The FuncPage callbacks from here down delegate to tile, page or land helpers with this view as
   * the argument.
   */
  @Override
  public boolean accept() {
    return TileCallbackHelper.isEnabled(this);
  }

  @Override
  public String tileDisplayScene() {
    return FuncPageHelper.getPageIconName(this);
  }

  @Override
  public List obtainBaseMapTileFuns() {
    return MapTileObserverHelper.createTileProviders(this);
  }

  @Override
  public String funcName() {
    return FuncPageHelper.getPageTitle(this);
  }

  @Override
  public void onAttach(IMapFunctions mapFunctions, Context context) {
    LandFuncHelper.onAttach(this, mapFunctions, context);
  }

  @Override
  public void onDetach() {
    LandFuncHelper.onDetach(this);
  }

  @Override
  public void showGuideDialog(boolean show) {
    FuncPageHelper.onPageVisibilityChanged(this, show);
  }

  @Override
  public void switchMapLayer(Context context) {
    FuncPageHelper.showMapLayerDialog(this, context);
  }

  @Override
  public int getPriority() {
    return LandFuncHelper.getPriority(this);
  }

  /**
   * A draw-land launch is reported to the helper as a page resume, land identification as a page
   * destroy, and walk-land as a page create.
   */
  @Override
  public void onLaunchDrawLand() {
    FuncPageHelper.onPageResume(this);
  }

  @Override
  public void onLaunchLandIdentification() {
    FuncPageHelper.onPageDestroy(this);
  }

  @Override
  public void onLauncWalkLand() {
    FuncPageHelper.onPageCreate(this);
  }


  @Override
  public List onTileAttach(MapManager mapManager) {
    return MapTileObserverHelper.syncObservers(this, mapManager);
  }

  @Override
  public List onTileServiceProviderUpdate(List varObserverList, MapManager mapManager) {
    return MapTileObserverHelper.replacePlaceHolderObservers(this, varObserverList, mapManager);
  }
}
