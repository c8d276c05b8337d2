/*
 * Builds a map screen as a custom FrameLayout. It inflates a data-bound layout and draws a farm's
 * land polygons, remote-sensing imagery, location markers and clustered device and archive
 * markers. It reacts to activity-scoped MapViewModel LiveData: page, thematic code, lands and
 * production. The constructor only inflates the layout and wires the weather views, so the host
 * must then call init(farm, isMapper, config) before anything else. That call builds every map
 * function in initMap and subscribes observers in observeData. The host must also forward
 * onCreate, onResume, onPause, onSaveInstanceState, onLowMemory and onDestroy so that MapView,
 * EventBus, the land-creator callback and the plotting thread are started and released in step.
 */
package com.solviza.argc.map.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.CallDialog;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.map.ShowLocationFun;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.FuncPageHelper;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.bean.RemoteGenerateCountDown;
import com.solviza.argc.land.creator.event.LandSelectedEvent;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.land.creator.map.LandNameServiceImpl;
import com.solviza.argc.land.creator.ui.LandListActivity;
import com.solviza.argc.land.creator.ui.PlotLandActivity;
import com.solviza.argc.land.creator.ui.PlotLandGuideDialog;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.land.creator.utils.BtnAvoidDupClickUtils;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.argc.map.LandRemoteFun;
import com.solviza.argc.map.R;
import com.solviza.argc.map.RemoteExceptFun;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.NitrogenCropBean;
import com.solviza.argc.map.bean.NitrogenCropReferenceBean;
import com.solviza.argc.map.bean.PlantingServicesResponse;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.callback.OnClusterItemClickListener;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.cluster.SoilMeterClusterFun;
import com.solviza.argc.map.cluster.SprinklerClusterFun;
import com.solviza.argc.map.cluster.WatchLandClusterFun;
import com.solviza.argc.map.cluster.WeatherStationClusterFun;
import com.solviza.argc.map.cluster.archive.LandArchiveClusterFun;
import com.solviza.argc.map.cluster.archive.LandArchiveClusterFunCompat;
import com.solviza.argc.map.cluster.archive.LandArchiveTrjcClusterFun;
import com.solviza.argc.map.cluster.archive.LandArchiveXtjlClusterFun;
import com.solviza.argc.map.cluster.archive.LandArchiveZzjcClusterFun;
import com.solviza.argc.map.databinding.ArgcMapRootView;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.ui.dialog.NoRemoteTipDialog;
import com.solviza.argc.map.ui.dialog.ProductionTipDialog;
import com.solviza.argc.map.utils.MpToast;
import com.solviza.argc.map.utils.RemoteDateUtils;
import com.solviza.argc.map.utils.RemoteDialogUtils;
import com.solviza.argc.map.utils.RemoteUtils;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.video.imgvideo.VideoShowDialog;
import com.solviza.argc.weather.TempRainActivity;
import com.solviza.argc.weather.WeatherActivity;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.argc.weather.WeatherViewModel;
import com.solviza.argc.weather.temperature.TempRainViewModel;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.vo.PolygonStyle;
import com.solviza.map.utils.SimpleGestureDetector;
import com.solviza.map.utils.SimpleGestureListener;

import com.solviza.map.observer.LandFuncHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as listener for almost everything around the map. It handles view clicks, camera moves from
 * MapManager, polygon clicks, land create, update and delete callbacks and host lifecycle events.
 * It also implements the FuncPage and tile-observer hooks, which it forwards to helper classes.
 * Most handlers read shared state from mViewModel, so they assume init(farm, isMapper, config) has
 * already run.
 */
public class ArgcMapView extends FrameLayout
        implements View.OnClickListener,
        IMapCameraChangeObserver,
        FarmLandFun.IPolygonStyleCreator,
        LifecycleObserver,
        LandCallback,
        com.solviza.map.polygon.callback.OnClickListener,
        FuncPage{

    public static final String EXTRA_FARM_ID = "extra_farm_id";

    public static final String EXTRA_FARM_REMOTE_DATE = "extra_farm_remote_date";

    public static final String EXTRA_FARM_REMOTE_SATELLITE_CODE = "extra_farm_remote_satellite_code";

    public static final String EXTRA_DEFAULT_PAGE = "extra_default_page";
    public static final String EXTRA_FARM_IS_SAMPLE = "extra_farm_is_sample";

    /**
     * Suffix marking a placeholder image URL. In the LandRemoteFun override, a successful result
     * whose non-empty URLs all end with it counts as having no imagery.
     */
    public static final String NPP_SMALL_NULL = "_null.png";

    /**
     * Sent to LandListActivity as extra_request_identifier. onLandSelectedEvent focuses a land
     * only when the event carries this same string, so selections made for other screens are
     * ignored.
     */
    protected static final String REQUEST_CHOOSE_LAND_IDENTIFIER = "com.solviza.argc.map.ui.ArgcMapView.REQUEST_CHOOSE_LAND_IDENTIFIER";

    /**
     * Tag passed with every showMyLocation request made from this view.
     */
    protected static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";

    /**
     * Forwarded unchanged to the temperature/rain and weather activities when their panels are
     * clicked.
     */
    protected boolean isMapper;

    public boolean isLoadFinish;

    protected ArgcMapRootView mView;

    protected MapViewModel mViewModel;

    protected WeatherViewModel mWeatherViewModel;

    protected TempRainViewModel mTempRainViewModel;

    protected MapManager mMapManager;

    protected IMapFunctions mMap;

    /**
     * Background thread whose looper FarmLandFun runs on, so the *Async polygon calls run off the
     * main thread. onDestroy quits it.
     */
    protected HandlerThread mPlotThread;

    /**
     * Owns the land polygons. It is created in initMap, so it is null until init(farm, ...) runs,
     * and many handlers return early while it is null.
     */
    protected FarmLandFun mFarmLandFun;

    /**
     * Built in initMap with the saved or default enable bit mask. The same bit values (2, 4, 8,
     * 16, 128, 256, 512, 1024) are later passed to isEnabled and getClusterFun.
     */
    protected MapClusterManager mapClusterManager;

    protected ShowLocationFun mFarmLocationFun;

    protected LandRemoteFun mLandRemoteFun;

    protected MyLocationFun mMyLocationFun;

    protected PlotLandGuideDialog mPlotLandGuideDialog;

    protected WeatherStationClusterFun mWeatherStationClusterFun;

    protected SoilMeterClusterFun mSoilMeterClusterFun;

    protected SprinklerClusterFun mSprinklerClusterFun;

    protected WatchLandClusterFun mWatchLandClusterFun;

    /**
     * Four archive cluster functions. initMap registers only iLandArchiveClusterFun with the
     * cluster manager itself. onClusterItemClick sends clicks from any of the four to the archive
     * panel.
     */
    public LandArchiveClusterFunCompat<LandArchiveClusterItem> iLandArchiveClusterFun;

    public LandArchiveClusterFunCompat<LandArchiveClusterItem> iLandTrjcClusterFun;

    public LandArchiveClusterFunCompat<LandArchiveClusterItem> iLandXtjlClusterFun;

    public LandArchiveClusterFunCompat<LandArchiveClusterItem> iLandZzjcClusterFun;

    protected CommonDialog mCallDialog;

    protected VideoShowDialog mRemoteGuideDialog;

    public ArgcxLoadingIndicator mArgcxLoadingIndicator;

    /**
     * Detail dialogs keyed by the cluster function's getClusterType(). Each is created on the
     * first leaf click of that type and reused afterwards with new data.
     */
    protected SparseArray<ClusterDetailDialog> mClusterDetailDialogs = new SparseArray<>();

    protected SimpleGestureDetector mGestureDetector;

    /**
     * Number shown in the call dialog. setRemoteServicePhone replaces it, and dialing strips every
     * non-digit first.
     */
    protected String remoteServicePhoneNumber = "400-0000-000";

    protected OnLandClickListener onLandClickListener;

    protected OnClusterItemClickListener<?> onClusterItemClickListener;

    public OnArgcMapViewClickListener onArgcMapViewClickListener;

    /**
     * Set only when the no-remote tip is clicked. From then on showRemoteGenerateView returns at
     * once, and nothing in this class sets it back to false.
     */
    private boolean hideCountDownView = false;

    public String monitorSource;

    public boolean monitorEnable;

    public RemoteExceptFun mRemoteExceptFun;

    /**
     * Main-thread handler used to defer the archive default-layout step until after marker syncing
     * finishes.
     */
    protected Handler iHandler = new Handler(Looper.getMainLooper());

    /**
     * Zoom at or above which lands are drawn as polygons and below which they become point
     * markers. It is public, static and not final, so changing it affects every instance.
     */
    public static float SWITCH_LAND_DISPLAY_STYLE_THRESHOLD = 11.575f;

    public ArgcMapView(Context context) {
        // The tile observer is registered before init() so that tile-provider updates reach this
        // view. onDestroy unregisters it, and all three constructors do the same.
        super(context);
        //注册瓦片变化监听器
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }
    public void clearPolygon(){

        if(mRemoteExceptFun != null){
            mRemoteExceptFun.clearPolygon();
        }
    }

    public ArgcMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //注册瓦片变化监听器
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    public ArgcMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //注册瓦片变化监听器
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    /**
     * Factory hook that subclasses can override to supply their own cluster manager. initMap calls
     * it with the "argcMap" storage key.
     */
    protected MapClusterManager getMapClusterManager(
            MapManager mapManager, int enableFlag, boolean saveUserShowChecked, String amap) {
        return new MapClusterManager(mapManager, enableFlag, saveUserShowChecked, amap);
    }

    protected void init() {
        // The host must be a FragmentActivity, because the ViewModels and LiveData observers below
        // are scoped to it. Any other context fails fast with a RuntimeException.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;

        // Passing true attaches the inflated layout straight into this FrameLayout, and the
        // binding is kept as mView for all later view access.
        mView = DataBindingUtil.inflate(
                LayoutInflater.from(fragmentActivity),
                R.layout.argclib_map_view_argc_map,
                this,
                true
        );
        // All three ViewModels come from the activity's ViewModelProvider. Other views in the same
        // activity therefore share these instances and their LiveData.
        mWeatherViewModel = new ViewModelProvider(fragmentActivity).get(WeatherViewModel.class);
        mTempRainViewModel = new ViewModelProvider(fragmentActivity).get(TempRainViewModel.class);
        mViewModel = new ViewModelProvider(fragmentActivity).get(MapViewModel.class);
        mView.setViewModel(mViewModel);

        // Reads the same extra_map_camera_pos key that the add-land click puts on the
        // PlotLandActivity intent. initMap passes the value to FarmLandFun; it stays null when the
        // extra is absent.
        Intent intent = activity.getIntent();
        if (intent != null) {
            mCameraPosition = intent.getParcelableExtra("extra_map_camera_pos");
        }

        // Subclass hook that runs before the weather panels are initialised.
        initData();

        mView.viewWeather.initData(fragmentActivity);
        mView.viewWeather.showLayoutTwo();

        mView.viewTempRain.initFromWeather(fragmentActivity);
        mView.viewTempRain.showLayoutTwo();

        // The detector gets every touch from dispatchTouchEvent, so taps anywhere can close the
        // cluster switch panel.
        mGestureDetector = new SimpleGestureDetector(new HidePopupGestureListener());
        mGestureDetector.setTouchSlop(ViewConfiguration.get(getContext()).getScaledTouchSlop());

        // Shows the archive tab only while showArchive is true, and removes it from layout
        // otherwise.
        mViewModel.showArchive.observe(fragmentActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mView.rbArchive.setVisibility(View.VISIBLE);
                } else {
                    mView.rbArchive.setVisibility(View.GONE);
                }
            }
        });
    }

    public void init(@NonNull Farm farm, boolean isMapper, FarmMapConfig config) {
        // Second-phase setup, which must follow construction. The ViewModel is initialised first
        // because the checkbox defaults, initMap and observeData all read mViewModel.config and
        // mViewModel.farm.
        this.isMapper = isMapper;
        mViewModel.init(farm, config);
        mView.setConfig(config);
        // Binds the production forecast panel to the remote panel's frame layout.
        mView.iProductionForecastPanelLayout.bind(mView.vgRemote.mNewFramLayout);
        // -1: nothing saved yet, fall back to the config default
        int savedNameChecked = SPUtils.getInstance().getInt("argclib_key_map_land_name_checked", -1);
        int savedAreaChecked = SPUtils.getInstance().getInt("argclib_key_map_land_area_checked", -1);
        // A stored 1 means checked and any other stored value means unchecked. For example, a
        // saved 0 unchecks the box even when the config default is true.
        boolean nameChecked = savedNameChecked == -1 ? mViewModel.config.defaultShowLandNameChecked : savedNameChecked == 1;
        boolean areaChecked = savedAreaChecked == -1 ? mViewModel.config.defaultShowLandAreaChecked : savedAreaChecked == 1;
        // The boxes are set before their listeners are attached, so these initial values neither
        // trigger a relabel nor overwrite the saved preference.
        mView.cbEnableLandName.setChecked(nameChecked);
        mView.cbEnableLandArea.setChecked(areaChecked);
        // Each toggle recomputes the combined name/area flag from both boxes, pushes it to the
        // land-name service and re-evaluates label visibility on the plotting thread. The choice
        // is persisted only when config.saveUserCheck is set, and nothing happens before initMap
        // has created mFarmLandFun.
        mView.cbEnableLandArea.setOnCheckedChangeListener((button, isChecked) -> {
            if (mFarmLandFun != null) {
                int flag = obtainDisplayLandNameAndAreaFlag();
                if (mLandNameServiceImpl != null) {
                    mLandNameServiceImpl.setupLandFlag(flag);
                }
                mFarmLandFun.updateLandNameVisibleAsync();
                if (mViewModel.config.saveUserCheck) {
                    SPUtils.getInstance().put("argclib_key_map_land_area_checked", isChecked ? 1 : 0);
                }
            }
        });
        mView.cbEnableLandName.setOnCheckedChangeListener((button, isChecked) -> {
            if (mFarmLandFun != null) {
                int flag = obtainDisplayLandNameAndAreaFlag();
                if (mLandNameServiceImpl != null) {
                    mLandNameServiceImpl.setupLandFlag(flag);
                }
                mFarmLandFun.updateLandNameVisibleAsync();
                if (mViewModel.config.saveUserCheck) {
                    SPUtils.getInstance().put("argclib_key_map_land_name_checked", isChecked ? 1 : 0);
                }
            }
        });
        // initMap must run before observeData. LiveData may deliver a current value as soon as it
        // is observed, and the page and land handlers use the map functions that initMap creates.
        initMap();
        mView.setOnClickListener(this);
        observeData();
    }

    public void initData() {
        // Nothing to do here.
    }

    /**
     * Creates every map-side function and registers it with MapManager in a fixed order. The order
     * covers land polygons, base tiles, remote imagery, my-location, the farm marker, device and
     * archive clusters, the remote-exception drawer and this view as camera observer. It ends by
     * placing the camera and applying UI settings.
     */
    protected void initMap() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());

        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity == null) {
            return;
        }

        // ready
        mMapManager = mView.mapView.getMapManager();
        mMap = mMapManager.getMapFunctions();

        // plot land
        mPlotThread = new HandlerThread("plot-map-land");
        mPlotThread.start();
        // After the base class switches the land display style, the override re-applies the
        // zoom-based polygon/marker choice for the current camera zoom.
        mFarmLandFun = new FarmLandFun(mPlotThread.getLooper()) {
            @Override
            public void switchLandDisplayStyle(List<Land> lands) {
                super.switchLandDisplayStyle(lands);
                float zoom = mMapManager.getMapFunctions().getCameraPosition().zoom;
                switchLandDisplayStyleByZoom(zoom);
            }
        };
        mFarmLandFun.setCameraPosition(mCameraPosition);
        // Land labels are hidden outright when both the name and area boxes are unchecked. On the
        // remote page, while the crop filter is active, a label shows only for lands whose crop
        // equals iProductionCropName. The "" + prefix turns a null crop name into the text "null"
        // instead of throwing.
        mLandNameServiceImpl = new LandNameServiceImpl(obtainDisplayLandNameAndAreaFlag()) {

            @Override
            public boolean isLandNameVisible(CameraPosition cameraPosition, IPolygone polygon, Land land) {
                Integer page = mViewModel.page.getValue();
                boolean isPageRemote = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
                if(isPageRemote){
                    if (iUpdateLandVisibleByCropExecuted != null && iUpdateLandVisibleByCropExecuted && mViewModel != null) {
                        return !mView.cbEnableLandName.isChecked() && !mView.cbEnableLandArea.isChecked() ? false : super.isLandNameVisible(cameraPosition, polygon, land) && ("" + mViewModel.iProductionCropName).equals(land.crop);
                    }
                    return !mView.cbEnableLandName.isChecked() && !mView.cbEnableLandArea.isChecked() ? false : super.isLandNameVisible(cameraPosition, polygon, land);
                } else {
                    return !mView.cbEnableLandName.isChecked() && !mView.cbEnableLandArea.isChecked() ? false : super.isLandNameVisible(cameraPosition, polygon, land);
                }
            }
        };
        // The service and style creator are set before the lands LiveData is observed, so the
        // first polygons are drawn with them in place. FarmLandFun itself is the Observer of
        // mViewModel.lands.
        mFarmLandFun.setLandNameService(mLandNameServiceImpl);
        mMapManager.addObserver(mFarmLandFun);
        mFarmLandFun.setPolygonStyleCreator(this);
        mViewModel.lands.observe(fragmentActivity, mFarmLandFun);
        mFarmLandFun.setOnPolygonClickListener(this);
        mFarmLandFun.showGlobalLands();

        // custom map layer
        FarmMapConfig config = mViewModel.config;
        MapBasicConfig mapBasicConfig = config.mapBasicConfig;
        LandCreatorConfig landCreatorConfig = LandCreatorComponent.getInstance().getConfig();
        // An empty run environment, or no creator config at all, counts as the farmer environment
        // and adds the static tiles from config. Any other environment attaches tile observers and
        // keeps their list for later provider updates.
        String runEnv = landCreatorConfig != null ? landCreatorConfig.runEnv : "";
        boolean isFarmerEnv = TextUtils.isEmpty(runEnv);
        if(isFarmerEnv) {
            MapTileUtils.addTilesToMap(config.tiles, mMapManager);
        } else {
            iBaseMapTileFuns = onTileAttach(mMapManager);
        }

        // remote image
        if (mViewModel.config.remote.enabled) {
            // Adds a no-imagery tip on top of the base rendering. The tip shows on error, on a
            // successful empty list, and when every image with a non-empty URL ends in
            // NPP_SMALL_NULL. For example, with three images all ending that way, size 3 equals
            // nullSize 3 and the tip shows. With one empty URL and one placeholder among two
            // images, nullSize is 1 and size is 2, so no tip shows.
            mLandRemoteFun = new LandRemoteFun() {
                @Override
                public void onChanged(Resource<List<RemoteDetailImageBean>> resource) {
                    super.onChanged(resource);
                    if (ApiCenter.debug) {
                        Log.i("遥感绘制", "onChanged 复写[" + JSON.toJSONString(resource.status) +"]");
                    }
                    if (resource.status == Status.SUCCESS) {
                        List<RemoteDetailImageBean> imageData = resource.data;
                        if (ObjectUtils.isEmpty(imageData)) {
                            showNoRemoteTip();
                        } else {
                            int size = imageData.size();
                            List<RemoteDetailImageBean> nullImageData = Stream.ofNullable(imageData).filter(image -> ObjectUtils.isNotEmpty(image.imageUrl))
                                    .filter(image -> image.imageUrl.endsWith(NPP_SMALL_NULL))
                                    .toList();
                            int nullSize = nullImageData.size();
                            if (size == nullSize) {
                                showNoRemoteTip();
                            }
                        }
                    } else if (resource.status == Status.ERROR) {
                        showNoRemoteTip();
                    }
                }
            };
            mMapManager.addObserver(mLandRemoteFun);
            mViewModel.remoteImages.observe(fragmentActivity, mLandRemoteFun);
        }

        // my location
        LocateViewModel locateViewModel = new ViewModelProvider(fragmentActivity).get(LocateViewModel.class);
        mMyLocationFun = new MyLocationFun(locateViewModel, fragmentActivity);
        mMyLocationFun.setAccuracy(mapBasicConfig.locateAccuracy);
        mMapManager.addObserver(mMyLocationFun);

        // farm
        mFarmLocationFun = new ShowLocationFun(
                mViewModel.farm.name, mViewModel.farm.getLatLng(), R.drawable.ic_location);
        mMapManager.addObserver(mFarmLocationFun);

        // cluster
        int savedEnableBits = MapClusterManager.getSavedEnableFlag("argcMap");
        if (savedEnableBits == -1) {
            int enableBits = 0;
            if (config.defaultClusterFarmerShowChecked) {
                enableBits = (enableBits | 0x1);
            }
            if (config.defaultClusterSoilMeterChecked) {
                enableBits = (enableBits | 0x4);
            }
            if (config.defaultClusterSprinklerChecked) {
                enableBits = (enableBits | 0x2);
            }
            if (config.defaultClusterWatchLandChecked) {
                enableBits = (enableBits | 0x8);
            }
            if (config.defaultClusterWeatherStationChecked) {
                enableBits = (enableBits | 0x10);
            }
            // Bit 0x20 follows the land-area default, not a cluster switch.
            if(config.defaultShowLandAreaChecked){
                enableBits = (enableBits | 0x20);
            }

            // land archive clusters are always enabled by default
            enableBits |= 0x400;
            // These bits are the 128, 256 and 512 values that trySyncArchiveMarker looks up, and
            // 0x400 is the 1024 used by trySyncArchiveMarkerII.
            enableBits |= 0x80;
            enableBits |= 0x100;
            enableBits |= 0x200;
            savedEnableBits = enableBits;
        }
        mapClusterManager = getMapClusterManager(mMapManager, savedEnableBits, config.saveUserCheck,"argcMap");
        // Each device cluster function exists only when its config switch is on, so the fields can
        // stay null. Clicks pass the function itself so that onClusterItemClick can tell the
        // sources apart by identity.
        if (config.clusterWeatherStationEnabled) {
            mWeatherStationClusterFun = new WeatherStationClusterFun(
                    mViewModel, fragmentActivity);
            mWeatherStationClusterFun.setOnItemClickListener((item) -> {
                onClusterItemClick(mWeatherStationClusterFun, item);
            });
            mapClusterManager.register(mWeatherStationClusterFun);
        }
        if (config.clusterSoilMeterEnabled) {
            mSoilMeterClusterFun = new SoilMeterClusterFun(
                    mViewModel, fragmentActivity);
            mSoilMeterClusterFun.setOnItemClickListener((item) -> {
                onClusterItemClick(mSoilMeterClusterFun, item);
            });
            mapClusterManager.register(mSoilMeterClusterFun);
        }
        if (config.clusterSprinklerEnabled) {
            mSprinklerClusterFun = new SprinklerClusterFun(
                    mViewModel, fragmentActivity);
            mSprinklerClusterFun.setOnItemClickListener((item) -> {
                onClusterItemClick(mSprinklerClusterFun, item);
            });
            mapClusterManager.register(mSprinklerClusterFun);
        }
        if (config.clusterWatchLandEnabled) {
            mWatchLandClusterFun = new WatchLandClusterFun(
                    mViewModel, fragmentActivity);
            mWatchLandClusterFun.setOnItemClickListener((item) -> {
                onClusterItemClick(mWatchLandClusterFun, item);
            });
            mapClusterManager.register(mWatchLandClusterFun);
        }

        // After the base class syncs its markers, the general archive function runs
        // trySyncArchiveMarkerII. The three specialised ones below run trySyncArchiveMarker
        // instead.
        iLandArchiveClusterFun = new LandArchiveClusterFun(mViewModel,fragmentActivity){
            @Override
            public void syncMarkerShow(int len) {
                super.syncMarkerShow(len);
                trySyncArchiveMarkerII();
            }
        };
        iLandTrjcClusterFun = new LandArchiveTrjcClusterFun(mViewModel,fragmentActivity){
            @Override
            public void syncMarkerShow(int len) {
                super.syncMarkerShow(len);
                trySyncArchiveMarker();
            }
        };

        iLandZzjcClusterFun = new LandArchiveZzjcClusterFun(mViewModel,fragmentActivity){
            @Override
            public void syncMarkerShow(int len) {
                super.syncMarkerShow(len);
                trySyncArchiveMarker();
            }
        };

        this.mViewModel.iArchive.observe(fragmentActivity, new Observer<Resource<PlantingServicesResponse>>() {
            @Override
            public void onChanged(Resource<PlantingServicesResponse> plantingServicesResponseResource) {

                switch (plantingServicesResponseResource.status){

                }
            }
        });

        iLandXtjlClusterFun = new LandArchiveXtjlClusterFun(mViewModel, fragmentActivity) {
            @Override
            public void syncMarkerShow(int len) {
                super.syncMarkerShow(len);
               trySyncArchiveMarker();
            }
        };

        // Of the four archive functions, only this one gets a click listener and is registered
        // here.
        iLandArchiveClusterFun.setOnItemClickListener((item) -> {
            onClusterItemClick(iLandArchiveClusterFun, item);
        });
        mapClusterManager.register(iLandArchiveClusterFun);

        // Registers this view with MapManager, so the camera callbacks and onAttach/onDetach reach
        // it.
        mMapManager.addObserver(this);
        // The remote-exception drawer starts in the ViewModel's drawEnable state. The slider and
        // icon are set to the same value a few steps later.
        mRemoteExceptFun = new RemoteExceptFun();
        mRemoteExceptFun.setDrawEnable(mViewModel.drawEnable);
        mMapManager.addObserver(mRemoteExceptFun);
        mView.setClusterManager(mapClusterManager);
        // The archive panel gets the same MapManager and cluster manager used here.
        mView.vgArchive.init(mMapManager,mapClusterManager);
        // init map status
        Farm farm = mViewModel.farm;
        // With farm coordinates, the camera jumps to the farm at the default zoom and the weather
        // panels load for that point. The user's own location is then shown without moving the
        // map. Without coordinates, only the zoom is applied and a location request is made
        // instead.
        LatLng center = farm.getLatLng();
        if (center != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                    center, mViewModel.config.defaultMapZoomLevel);
            mMap.moveCamera(update);
            if (mViewModel.config.land.realTimeWeatherEnabled) {
                mView.viewWeather.loadData(center);
            }
            if (mViewModel.config.land.accumulatedTemperatureAndRainEnabled) {
                mView.viewTempRain.getTempRainInfo(center);
            }

            showMyLocationNoMoveMap();
        } else {
            CameraUpdate update = CameraUpdateFactory.zoomTo(mViewModel.config.defaultMapZoomLevel);
            mMap.moveCamera(update);

            mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_MY_LOCATION);
        }

        mView.ivRemoteExceptionSlider.setSelected(mViewModel.drawEnable);
        mView.ivRemoteExceptionDrawIcon.setSelected(mViewModel.drawEnable);

        // ui
        UiSettings uis = mMap.getUiSettings();
        uis.setRotateGesturesEnabled(mapBasicConfig.mapRotateGestureEnabled);
        uis.setTiltGesturesEnabled(mapBasicConfig.mapTileGestureEnabled);
        uis.setZoomControlsEnabled(false);
        uis.setScaleControlsEnabled(true);
    }

    /**
     * Creates the loading indicator and registers this view for lifecycle events, which drives the
     * ON_PAUSE and ON_RESUME methods. It then subscribes every UI handler to its LiveData. It
     * returns quietly if the context is not a FragmentActivity.
     */
    public void observeData() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity == null) {
            return;
        }
        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(fragmentActivity);
        Lifecycle lifecycle = fragmentActivity.getLifecycle();
        lifecycle.addObserver(this);

        mViewModel.page.observe(fragmentActivity, this::onPageChanged);
        mViewModel.thematicCode.observe(fragmentActivity,  this::onThematicChanged);
        mViewModel.remoteImageSingle.observe(fragmentActivity,  this::onLandRemoteClick);
        mViewModel.remoteImageGroupsAndLand.observe(fragmentActivity,  this::onListRemoteImageGroupsAndLand);
        mViewModel.remoteImageGroupsNitrogen.observe(fragmentActivity,  this::onListRemoteImageGroupsNitrogen);
        mViewModel.remoteGenerateInfo.observe(fragmentActivity,  this::onLoadRemoteGenerateInfo);
        mViewModel.reportRemoteGenerate.observe(fragmentActivity,  this::onLoadReportRemoteGenerate);
        mViewModel.nitrogenCropReferenceList.observe(fragmentActivity,  this::onFailureSpec);

        mViewModel.selectedRemoteImageGroup.observe(fragmentActivity, this::onSelectRemoteImageGroupChange);
        mViewModel.mProductionSelectedRemoteImageGroup.observe(fragmentActivity, this::onSelectRemoteImageGroupChange);
        mViewModel.showRemoteDrawLiveData.observe(fragmentActivity, this::onRemoteDrawViewVisible);
        // A successful production result is pushed into the binding and into any open tip dialog.
        // The legend text is refreshed only while thematic code "23" is selected.
        mViewModel.mProductionLiveData.observe(fragmentActivity, new Observer<Resource<Production>>() {
            @Override
            public void onChanged(Resource<Production> resource) {
                switch (resource.status){
                    case SUCCESS:
                        Production production = resource.data;
                        mView.setIProduction(production);
                        if(mProductionTipDialog != null){
                            mProductionTipDialog.setupProduction(production).setupUI();
                        }
                        //更新布局
                        String thematicCode = mViewModel.thematicCode.getValue();
                        if(ObjectUtils.equals("23",thematicCode)){
                            updateTipContent(resource);
                        }
                        break;
                }

            }
        });
        // Once the ViewModel reports its production setup done, the tip is re-evaluated from the
        // last successful production value.
        mViewModel.mProductionSetupDataExecuted.observe(fragmentActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean executed) {
                if(executed != null && executed){
                    Resource<Production> iProductionResource = mViewModel.mProductionLiveData.getValue();
                    if(ObjectUtils.isNotEmpty(iProductionResource)){
                        Production production = iProductionResource.data;
                        if(production != null && iProductionResource.status == Status.SUCCESS){
                            displayTipByProduction(production);
                        }
                    }
                }
            }
        });
        // On success this refetches production with the current crop name, or an empty name if
        // none is known. The default branch shows loading for any status other than SUCCESS and
        // ERROR.
        mViewModel.mUpdateApplyProductionLiveData.observe(fragmentActivity, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> arcgResponseResource) {
                switch (arcgResponseResource.status){
                    case SUCCESS:
                        Resource<Production> iProductionResource = mViewModel.mProductionLiveData.getValue();
                        Production production = null;
                        if(ObjectUtils.isNotEmpty(iProductionResource) && iProductionResource.status == Status.SUCCESS){
                            production = iProductionResource.data;
                        }
                        mViewModel.fetchProduction("", production != null ? production.cropName : "");
                        hideLoading();
                        break;
                    case ERROR:
                        ToastUtils.showShort(arcgResponseResource.message);
                        hideLoading();
                        break;
                    default:
                        showLoading();
                        break;
                }

            }
        });
        // On success, yearlyProduction is set to 1 on the cached production object and the object
        // is republished. The tip is then redrawn from that updated value.
        mViewModel.mApplyProductionLiveData.observe(fragmentActivity, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> arcgResponseResource) {
                switch (arcgResponseResource.status){
                    case SUCCESS:
                        hideLoading();
                        Resource<Production> iProductionResource = mViewModel.mProductionLiveData.getValue();
                        if(ObjectUtils.isNotEmpty(iProductionResource)){
                           Production production = iProductionResource.data;
                            if(production != null && iProductionResource.status == Status.SUCCESS){
                                production.yearlyProduction = 1;
                                mViewModel.mProductionLiveData.setValue(Resource.success(production));
                                displayTipByProduction(production);
                            }
                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(arcgResponseResource.message);
                        hideLoading();
                        break;
                    case LOADING:
                        showLoading();
                        break;
                }
            }
        });
        // Splits the merged result into its two LiveData streams, production from second and the
        // crop list from first. A successful but empty pair is published to both as an error
        // carrying the same message.
        mViewModel.mSupportNitrogenCropListAndProductionMergeLiveData.observe(fragmentActivity, new Observer<Resource<Pair<List<NitrogenCropBean>, Production>>>() {
            @Override
            public void onChanged(Resource<Pair<List<NitrogenCropBean>, Production>> pairResource) {
                switch (pairResource.status){
                    case SUCCESS:
                        if (ObjectUtils.isNotEmpty(pairResource.data)) {
                            mViewModel.mProductionLiveData.setValue(Resource.success(pairResource.data.second));
                            mViewModel.supportNitrogenCropList.setValue(Resource.success(pairResource.data.first));
                        } else {
                            mViewModel.mProductionLiveData.setValue(Resource.error(pairResource.message,null));
                            mViewModel.supportNitrogenCropList.setValue(Resource.error(pairResource.message, null));
                        }
                        break;
                    case LOADING:
                        mViewModel.mProductionLiveData.setValue(Resource.loading(null));
                        mViewModel.supportNitrogenCropList.setValue(Resource.loading(null));
                        break;

                    case ERROR:
                        mViewModel.mProductionLiveData.setValue(Resource.error(pairResource.message,null));
                        mViewModel.supportNitrogenCropList.setValue(Resource.error(pairResource.message, null));
                        break;

                }
            }
        });
        // Lands are observed twice: FarmLandFun draws them, and onListLand handles the follow-up
        // UI. listLand() is called only after both observers are attached.
        mViewModel.lands.observe(fragmentActivity, this::onListLand);
        mViewModel.listLand();
        // Re-applies the draw-switch visibility only when the first HTTP step has been recorded,
        // the flag is true and a showRemoteDraw value exists.
        mViewModel.isVisibilityExecuted.observe(fragmentActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisibilityExecuted) {
                MapViewModel iViewModel = mViewModel;
                if(iViewModel.theHttpExecuted != null){
                    Boolean showRemoteDraw = iViewModel.showRemoteDrawLiveData.getValue();
                    if(isVisibilityExecuted != null && isVisibilityExecuted && showRemoteDraw != null){
                        onRemoteDrawViewVisible(showRemoteDraw);
                    }
                }
            }
        });
        mViewModel.mRemoteImageGroupSelectExecuted.observe(fragmentActivity, new Observer<Pair<String, RemoteImageGroup>>() {
            @Override
            public void onChanged(Pair<String, RemoteImageGroup> stringRemoteImageGroupPair) {
                setupRemoteImageGroupSelectExecutedUI(stringRemoteImageGroupPair);
            }
        });
    }

    /**
     * Marks the ViewModel as a planet satellite when the group's satellite code is "02". It then
     * re-posts the current showRemoteDraw value so that onRemoteDrawViewVisible runs again with
     * the new satellite state. postValue delivers this on a later main-loop pass.
     */
    public void setupRemoteImageGroupSelectExecutedUI(Pair<String, RemoteImageGroup> pair) {
        if (pair.first == null || pair.second == null){
            return;
        }
        String thematicCode = pair.first;
        RemoteImageGroup remoteImageGroup = pair.second;
        mViewModel.isPlanetSatellite = ObjectsCompat.equals(remoteImageGroup.satelliteCode, "02");
        Boolean iShowRemoteDrawView =  mViewModel.showRemoteDrawLiveData.getValue();
        int iCurMode = mViewModel.page.getValue();
        boolean isRemoteMode = (iCurMode == MapViewModel.PAGE_REMOTE);
        Boolean isVisibilityExecuted = mViewModel.isVisibilityExecuted.getValue();
        if(ObjectUtils.isNotEmpty(iShowRemoteDrawView)){
            mViewModel.showRemoteDrawLiveData.postValue(iShowRemoteDrawView);
        }
    }

    /**
     * Bit 1 stands for name and bit 2 for area. For example, name checked and area unchecked gives
     * 1, and both checked gives 3.
     */
    protected int obtainDisplayLandNameAndAreaFlag(){
        int flag = 0;
        if(mView.cbEnableLandName.isChecked()){
            flag |= 1;
        }
        if(mView.cbEnableLandArea.isChecked()){
            flag |= 2;
        }else {
            flag &= ~2;
        }
        return flag;
    }

    /**
     * On success, polygons become active only on the remote page. When the result holds
     * server-side lands with geometry, it loads the nitrogen crop list for the farm coordinates,
     * or reports that they are missing.
     */
    protected void onListLand(Resource<List<Land>> listResource) {
        Status status = listResource.status;
        switch (status) {
            case SUCCESS:
                //同步更新遥感绘制功能
                boolean showRemoteDraw = mViewModel.page.getValue() == MapViewModel.PAGE_REMOTE;
                if(mFarmLandFun != null) {
                    mFarmLandFun.setPolygonActiveStatusAsync(showRemoteDraw);
                }
                if(ObjectUtils.isNotEmpty(listResource.data)){
                    List<String> iLandIds = Stream.ofNullable(listResource.data).filter(item -> !item.isLocal()) //非本地地块
                            .filter(land -> ObjectUtils.isNotEmpty(land.geometry))
                            .map(land -> land.fieldId).toList();
                    if(ObjectUtils.isNotEmpty(iLandIds)){
                        if(mViewModel != null && mViewModel.farm != null){
                            Double lat = mViewModel.farm.lat;
                            Double lng = mViewModel.farm.lng;
                            if(lat != null && lng != null){
                                mViewModel.loadNitrogenCropListByLocation(lat, mViewModel.farm.lng);
                            }else{
                                mViewModel.sendLatLntEmpty();
                            }
                        }

                    }
                }else {
                    // An empty land list while remote image groups still exist clears the cloud
                    // tip, the remote images and the remote panel, then rebinds the ViewModel.
                    MapViewModel iViewModel = mViewModel;
                    if(iViewModel.remoteImageGroups != null && iViewModel.remoteImageGroups.getValue() != null && ObjectUtils.isNotEmpty(iViewModel.remoteImageGroups.getValue().data)){
                        mView.argcMapCloudOverTips.setVisibility(View.GONE);
                        mLandRemoteFun.clearImagesAsync();
                        mView.vgRemote.clear();
                        mView.setViewModel(mViewModel);
                    }
                }
                // The plotting guide is created at most once per view, because the field is never
                // reset, and only when the network is connected. Its positive button simulates a
                // click on the add-land button.
                if (ObjectUtils.isEmpty(listResource.data) && mPlotLandGuideDialog == null) {
                    if (NetworkUtils.isConnected()) {
                        Activity activity = ActivityUtils.getActivityByContext(getContext());
                        if (activity == null) {
                            return;
                        }
                        mPlotLandGuideDialog = new PlotLandGuideDialog(activity);
                        mPlotLandGuideDialog.setOnClickListener((di, id) -> {
                            if (id == DialogInterface.BUTTON_POSITIVE) {
                                mView.btnAdd.performClick();
                            }
                        });
                        mPlotLandGuideDialog.show();
                    }
                }
                break;
            case ERROR:
                ToastUtils.showShort(listResource.message);
                break;
        }
    }

    @Override
    public PolygonStyle createPolygonStyle(Land land) {
        PolygonStyle polygonStyle = new PolygonStyle();
        polygonStyle.setFillColor(1,
                ColorUtils.setAlphaComponent(Color.parseColor(land.landColor), 0.4f));
        polygonStyle.setFillColor(131072, Color.TRANSPARENT);

        polygonStyle.setStrokeColor(1, Color.WHITE);
        polygonStyle.setStrokeWidth(1, 2);
        return polygonStyle;
    }

    @Override
    public void onClick(IPolygonComponent polygon) {
        if (mFarmLandFun == null) {
            return;
        }
        IPolygone iPolygone = polygon.getPolygon();
        Land land = mFarmLandFun.getLand(iPolygone);
        OnLandClickListener listener = onLandClickListener;
        if (listener != null) {
            listener.onLandClick(land, iPolygone);
        }
    }

    /**
     * Only SUCCESS is handled. A non-empty list goes to dealGetLandRemoteData, and an empty or
     * null list shows the no-data dialog, style 0.
     */
    protected void onLandRemoteClick(Resource<List<RemoteDetailImageBean>> resource) {
        if (resource.status == Status.SUCCESS) {
            List<RemoteDetailImageBean> remoteDetailImage = resource.data;
            if (remoteDetailImage != null  && remoteDetailImage.size() > 0) {
                dealGetLandRemoteData(remoteDetailImage);
            } else {
                showSingleLandRemoteDialog(0);
            }
        }
    }

    /**
     * Clicks from any archive function go to the archive panel. A leaf from the weather-station or
     * soil-meter function opens that type's cached detail dialog, and any other leaf goes to the
     * external listener. An item with children zooms the camera to fit its bounds with 64 dp of
     * padding.
     */
    protected void onClusterItemClick(BaseClusterFun clusterFun, ClusterItem clusterItem) {
        if(clusterFun == iLandArchiveClusterFun || clusterFun == iLandTrjcClusterFun || clusterFun == iLandZzjcClusterFun || clusterFun == iLandXtjlClusterFun){
            mView.vgArchive.onClusterItemClick(clusterFun,clusterItem);
        } else {
            if (ObjectUtils.isEmpty(clusterItem.children)) {
                if (clusterFun == mWeatherStationClusterFun || clusterFun == mSoilMeterClusterFun) {
                    int clusterType = clusterFun.getClusterType();
                    ClusterDetailDialog dialog = mClusterDetailDialogs.get(clusterType);
                    if (dialog == null) {
                        Activity activity = ActivityUtils.getActivityByContext(getContext());
                        if (activity == null) {
                            return;
                        }
                        dialog = new ClusterDetailDialog(activity, clusterType);
                        mClusterDetailDialogs.put(clusterType, dialog);
                    }
                    dialog.init(clusterItem.host);
                    dialog.show();
                } else {
                    OnClusterItemClickListener<?> listener = onClusterItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(clusterItem);
                    }
                }
            } else {
                LatLngBounds bounds = clusterFun.getLatLngBounds(clusterItem);
                mView.mapView.getMapManager().getMapFunctions()
                        .animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, SizeUtils.dp2px(64)));
            }
        }
    }

    /**
     * Shows loading while in progress, a toast on error, and on success hides loading and
     * refreshes the countdown view.
     */
    protected void onLoadRemoteGenerateInfo(Resource<RemoteGenerateCountDown> resource) {
        if (resource.status == Status.LOADING) {
            showLoading();
        } else if (resource.status == Status.ERROR) {
            hideLoading();
            ToastUtils.showShort(resource.message);
        } else if (resource.status == Status.SUCCESS) {
            hideLoading();
            showRemoteGenerateView();
        }
    }

    /**
     * Same loading pattern for reporting a generate problem. On success it shows the confirmation
     * toast.
     */
    protected void onLoadReportRemoteGenerate(Resource<Object> resource) {
        if (resource.status == Status.LOADING) {
            showLoading();
        } else if (resource.status == Status.ERROR) {
            hideLoading();
            ToastUtils.showShort(resource.message);
        } else if (resource.status == Status.SUCCESS) {
            hideLoading();
            showReportRemoteGenerateToast();
        }
    }

    public void onFailureSpec(Resource<List<NitrogenCropReferenceBean>> resource){

    }

    /**
     * The handler reads the LiveData's current value rather than its argument. In remote mode with
     * a successful result, it picks the first-request icon when the list is empty and the
     * re-request icon otherwise.
     */
    protected void onListRemoteImageGroupsNitrogen(Resource<List<RemoteImageGroup>> resource) {
        Integer page = mViewModel.page.getValue();
        boolean isRemoteMode = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
        if (isRemoteMode && (mViewModel.remoteImageGroupsNitrogen.getValue() != null)) {
            if (mViewModel.remoteImageGroupsNitrogen.getValue().status == Status.SUCCESS) {
                mView.requestNitrogen.setImageResource(
                        ObjectUtils.isEmpty(mViewModel.remoteImageGroupsNitrogen.getValue().data) ? R.drawable.request_nitrogen : R.drawable.re_request_nitrogen);
            }
        }
    }

    /**
     * Only errors and successes matter. A paused farm seen on the remote page leads to
     * showRemoteStopDialog, which has its own once-per-farm guard.
     */
    protected void onListRemoteImageGroupsAndLand(Resource<GroupRemoteImageAndFieldStatusBean> resource) {
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                GroupRemoteImageAndFieldStatusBean data = resource.data;
                if (!ObjectUtils.isEmpty(data)) {
                    Integer page = mViewModel.page.getValue();
                    boolean isRemoteMode = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
                    if (isRemoteMode && data.isPauseFarm()) {
                        showRemoteStopDialog();
                    }
                }
                break;
        }
    }


    /**
     * Any change of selected image group hides the cloud tip and clears drawn exception polygons.
     */
    public void onSelectRemoteImageGroupChange(RemoteImageGroup remoteImageGroup) {
        mView.argcMapCloudOverTips.setVisibility(View.GONE);
        clearPolygon();
    }

    /**
     * Closes production tips, rebinds, clears polygons and hides the three production text views.
     * It then maps the thematic code to a legend image and a view type for the outer click
     * listener. For example, "02" gives 200 and an unknown code gives -1. The return value is
     * ignored here, and listeners receive these numbers through the same callback that carries
     * view ids.
     */
    protected void onThematicChanged(String newOne) {
        dissmissProductionTips();
        mView.setViewModel(mViewModel);
        clearPolygon();
        mView.topTv.setVisibility(View.GONE);
        mView.bottomTv.setVisibility(View.GONE);
        mView.desctv.setVisibility(View.GONE);
        int viewType = -1;
        if ("08".equals(newOne)) {
            mView.ivRemoteSample.setImageResource(R.drawable.remote_sample_guide);
            viewType = 300;
        } else if ("30".equals(newOne)) {
            mView.ivRemoteSample.setImageResource(R.drawable.remote_sample_abnormal_cause_guide);
            viewType = 900;
        } else if ("02".equals(newOne)) {
            mView.ivRemoteSample.setImageResource(R.drawable.remote_sample_ndvi);
            viewType = 200;
        } else if ("01".equals(newOne)) {
            // 无图例说明text
            mView.ivRemoteSample.setImageResource(0);
            viewType = 100;
        } else if ("04".equals(newOne)) {
            mView.ivRemoteSample.setImageResource(R.drawable.remote_sample_canopy_water);
            viewType = 400;
        } else if ("07".equals(newOne)) {
            mView.ivRemoteSample.setImageResource(R.drawable.remote_sample_nitrogen);
            viewType = 700;
        } else if ("23".equals(newOne)) {
            mView.ivRemoteSample.setImageResource(R.drawable.remote_sample_production);
            Resource<Production> iProductionResource = mViewModel.mProductionLiveData.getValue();
            updateTipContent(iProductionResource);
            viewType = 800;
            tryShow();
        }

        mView.argcMapCloudOverTips.setVisibility(View.GONE);
        OnArgcMapViewClickListener clickListener = onArgcMapViewClickListener;
        if (clickListener != null) {
            clickListener.onArgcMapViewClick(viewType);
        }

        // Applies or lifts the crop filter on land polygons for the new code.
        updateLandVisibleByTheMaticCode(newOne);
    }

    /**
     * Does nothing until isVisibilityExecuted has a value, and nothing when it is false. Outside
     * the remote page, or for a planet satellite, the switch is made INVISIBLE, so it keeps its
     * layout space.
     */
    public void onRemoteDrawViewVisible(boolean showRemoteDraw) {
        Boolean iVisibilityExecuted = mViewModel.isVisibilityExecuted.getValue();
        if(iVisibilityExecuted == null) {
            return;
        }
        if(iVisibilityExecuted){
            boolean iCurMode = mViewModel.page.getValue() == MapViewModel.PAGE_REMOTE;
            if (iCurMode) {
                if (mViewModel.isPlanetSatellite != null && mViewModel.isPlanetSatellite) {
                    mView.llRemoteExceptionDrawSwitch.setVisibility(View.INVISIBLE);
                } else {
                    mView.llRemoteExceptionDrawSwitch.setVisibility(showRemoteDraw ? View.VISIBLE : View.INVISIBLE);
                }
            } else {
                mView.llRemoteExceptionDrawSwitch.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 更新地块可见性
     */
    public void updateLandVisibleByTheMaticCode(String newOne){
        // The crop filter needs a production crop name; without one, the method returns and
        // visibility is left unchanged. Code "23" hides every polygon whose land crop differs and
        // records the matching ones as visible polygons.
        if(mFarmLandFun == null || ObjectUtils.isEmpty(mViewModel.iProductionCropName)){
            return;
        }
        List<IPolygone> polygones = mFarmLandFun.getPolygons();
        if ("23".equals(newOne)) {
            iUpdateLandVisibleByCropExecuted = true;
            mFarmLandFun.clearVisiblePolygons();


            Stream.ofNullable(polygones).forEach(new Consumer<IPolygone>() {
                @Override
                public void accept(IPolygone iPolygone) {
                    Land land = mFarmLandFun.getLand(iPolygone);
                    if (land != null) {
                        boolean visible = mViewModel.iProductionCropName.equals(land.crop);
                        iPolygone.setVisible(visible);
                        if (visible) {
                            mFarmLandFun.addVisibleLand(land.landId, iPolygone);
                        }
                    }
                }
            });
        }else {
            // Other codes restore every polygon only if the filter was ever applied. The flag is
            // cleared only for a non-empty code, so onPageChanged's "" keeps it true while showing
            // all lands. Returning to the remote page can then re-apply "23".
            if(iUpdateLandVisibleByCropExecuted != null) {
                Stream.ofNullable(polygones).forEach(new Consumer<IPolygone>() {
                    @Override
                    public void accept(IPolygone iPolygone) {
                        iPolygone.setVisible(true);
                    }
                });

                if(ObjectUtils.isNotEmpty(newOne)) {
                    iUpdateLandVisibleByCropExecuted = false;
                    mFarmLandFun.clearVisiblePolygons();
                }
            }
        }
        mFarmLandFun.updateLandNameVisibleAsync();
    }

    /**
     * Subclass hook called whenever the generate countdown view is hidden.
     */
    public void onGenerateTipsViewDismiss() {

    }

    /**
     * Re-applies everything that depends on the page: the layer button outside the farmer
     * environment, the crop filter, polygon activity and bold tab text. It also covers the page
     * config, the farm marker, remote imagery, cluster switches and the generate view. Last come
     * the stop dialog, the production text, control margins and the production tip.
     */
    protected void onPageChanged(Integer page) {
        boolean isArchive = ObjectUtils.equals(page, MapViewModel.PAGE_ARCHIVE);
        boolean isRemote = ObjectUtils.equals(page, MapViewModel.PAGE_REMOTE);
        LandCreatorConfig landCreatorConfig = LandCreatorComponent.getInstance().getConfig();
        String runEnv = landCreatorConfig != null ? landCreatorConfig.runEnv : "";
        boolean isFarmerEnv = TextUtils.isEmpty(runEnv);
        if(!isFarmerEnv) {
            boolean isLand = ObjectUtils.equals(page, MapViewModel.PAGE_LAND);
            if(isLand){
                mView.iLandSwitchLayerIv.setVisibility(View.VISIBLE);
            }else {
                mView.iLandSwitchLayerIv.setVisibility(View.GONE);
            }
        }
        // With the crop filter active, the remote page re-applies "23" and other pages pass "".
        // That "" shows all lands but keeps the filter flag set.
        if(iUpdateLandVisibleByCropExecuted != null && iUpdateLandVisibleByCropExecuted) {
            if (isRemote) {
                updateLandVisibleByTheMaticCode("23");
            } else {
                updateLandVisibleByTheMaticCode("");
            }
        }

        if(mFarmLandFun != null){
            mFarmLandFun.setPolygonActiveStatusAsync(isRemote);
        }
        mView.rbRemote.getPaint().setFakeBoldText(isRemote);
        mView.rbLand.getPaint().setFakeBoldText(!isRemote);

        // Any page other than the land page, the archive page included, uses the remote page
        // config.
        FarmMapConfig.MapPageConfig pageConfig;
        if (page == MapViewModel.PAGE_LAND) {
            pageConfig = mViewModel.config.land;
        } else {
            pageConfig = mViewModel.config.remote;
        }
        mView.setPageConfig(pageConfig);

        if (isArchive) {
            mFarmLocationFun.setMarkerVisible(false);
        } else {
            mFarmLocationFun.setMarkerVisible(pageConfig.showFarmInMap);
        }

        if (mLandRemoteFun != null) {
            mLandRemoteFun.setVisibleAsync(isRemote && mViewModel.config.remote.enabled);
        }

        // The bits 16, 2, 4 and 8 match the default enable bits for weather station, sprinkler,
        // soil meter and watch land. The first three stay off on the remote page, and watch land
        // stays off on the archive page.
        if (mWeatherStationClusterFun != null) {
            mWeatherStationClusterFun.setEnabled(
                    mapClusterManager.isEnabled(16) && !isRemote, false);
        }
        if (mSprinklerClusterFun != null) {
            mSprinklerClusterFun.setEnabled(
                    mapClusterManager.isEnabled(2) && !isRemote, false);
        }
        if (mSoilMeterClusterFun != null) {
            mSoilMeterClusterFun.setEnabled(
                    mapClusterManager.isEnabled(4) && !isRemote, false);
        }
        if(mWatchLandClusterFun != null){
            mWatchLandClusterFun.setEnabled(
                    mapClusterManager.isEnabled(8) && !isArchive, false);
        }
        // The general archive cluster is on only on the archive page.
        if(iLandArchiveClusterFun != null){
            iLandArchiveClusterFun.setEnabled(isArchive,false);
        }
        mView.setShowRemoteGenerateView(false);
        onGenerateTipsViewDismiss();
        showRemoteGenerateView();
        mView.argcMapCloudOverTips.setVisibility(View.GONE);
        // Re-applies the current image group so that the cloud tip and exception polygons are
        // reset for the new page.
        if (mViewModel.selectedRemoteImageGroup != null) {
            onSelectRemoteImageGroupChange(mViewModel.selectedRemoteImageGroup.getValue());
        }

        if (isRemote) {
            showRemoteStopDialog();
        } else {
            mView.topTv.setVisibility(View.GONE);
            mView.bottomTv.setVisibility(View.GONE);
            mView.desctv.setVisibility(View.GONE);

            onRemoteDrawViewVisible(false);
        }
        //不同模式时 重新对某些布局进行设置
        reSetupUI(isRemote);
        String productionCode = "23";
        String iCurThematicCode = mViewModel.thematicCode.getValue();
        boolean isProductionCode = ObjectUtils.equals(iCurThematicCode, productionCode);
        if (isProductionCode) {
            tryShow();
        }
    }

    /**
     * Map controls sit 12 dp above the bottom on the remote page and 70 dp on other pages.
     */
    public void reSetupUI(boolean isRemote) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mView.vgMapControls.getLayoutParams();
        if (isRemote) {
            params.bottomMargin = SizeUtils.dp2px(12);
        } else {
            params.bottomMargin = SizeUtils.dp2px(70);
        }
        mView.vgMapControls.setLayoutParams(params);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;
        float max = mMapManager.getMapFunctions().getMaxZoomLevel();
        float min = mMapManager.getMapFunctions().getMinZoomLevel();
        //陆地展示样式控制
        switchLandDisplayStyleByZoom(zoom);
        if(ApiCenter.debug) {
            Log.i("anr", "当前缩放等级:" + zoom + "最小等级:" + min + "最大等级:" + max);
        }
    }

    public void switchLandDisplayStyleByZoom(float zoom){
        // Does nothing until FarmLandFun reports its land list attached. Only lands with geometry
        // points and a two-element landPoint take part; while the crop filter is active, they must
        // also match iProductionCropName.
        if(mFarmLandFun == null){
            return;
        }
        if(mFarmLandFun.mLandListAttachedExecuted == null) {
            return;
        }
        List<Land> lands = mFarmLandFun.getLands();
        List<Land> iLands = iUpdateLandVisibleByCropExecuted != null && iUpdateLandVisibleByCropExecuted ? Stream.ofNullable(lands).filter(land -> {
            return land.geometry != null && !land.geometry.toPointsArray().isEmpty();
        }).filter(land -> {
            return land.landPoint != null && land.landPoint.length == 2;
        }).filter(land -> {
            return mViewModel != null;
        }).filter(land -> mViewModel.iProductionCropName != null && mViewModel.iProductionCropName.equals(land.crop)).toList() : Stream.ofNullable(lands).filter(land -> {
            return land.geometry != null && !land.geometry.toPointsArray().isEmpty();
        }).filter(land -> {
            return land.landPoint != null && land.landPoint.length == 2;
        }).toList();
        if(ObjectUtils.isNotEmpty(iLands)){
            // Zoom 12 gives min 11.575, so show is true: polygons are visible and markers hidden.
            // Zoom 10 gives min 10, so show is false and the reverse applies. A zoom exactly equal
            // to the threshold also counts as polygons.
            float min = Math.min(SWITCH_LAND_DISPLAY_STYLE_THRESHOLD, zoom);
            // polygons above the threshold zoom, point markers below it
            boolean show = min == SWITCH_LAND_DISPLAY_STYLE_THRESHOLD;
            // With the crop filter active, only the recorded visible polygons are toggled, so
            // filtered-out polygons stay hidden at any zoom.
            if (iUpdateLandVisibleByCropExecuted != null && iUpdateLandVisibleByCropExecuted) {
                List<IPolygone> polygones = mFarmLandFun.getVisiblePolygons();
                Stream.ofNullable(polygones).forEach(new Consumer<IPolygone>() {
                    @Override
                    public void accept(IPolygone iPolygone) {
                        iPolygone.setVisible(show);
                    }
                });
                Stream.ofNullable(iLands).forEach(new Consumer<Land>() {
                    @Override
                    public void accept(Land land) {
                        // Each land's marker is cached in its tag under originId and created
                        // lazily on first use. landPoint[1] is read as latitude and landPoint[0]
                        // as longitude. Lands outside iLands keep whatever marker state they had.
                        Object iMarkerObj = land.getTag(land.originId);
                        if(iMarkerObj instanceof Marker){
                            Marker iMarker = (Marker) iMarkerObj;
                            iMarker.setVisible(!show);
                        }else {
                            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_land_display);
                            LatLng position = new LatLng(land.landPoint[1], land.landPoint[0]);
                            MarkerOptions options = new MarkerOptions().position(position).icon(descriptor).anchor(0.5f, 0.5f);
                            Marker marker = mMap.addMarker(options);
                            land.setTag(land.originId,marker);
                            marker.setVisible(!show);
                        }
                    }
                });
                return;
            } else {
                List<IPolygone> polygones = mFarmLandFun.getPolygons();
                Stream.ofNullable(polygones).forEach(new Consumer<IPolygone>() {
                    @Override
                    public void accept(IPolygone iPolygone) {
                        iPolygone.setVisible(show);
                    }
                });
                Stream.ofNullable(iLands).forEach(new Consumer<Land>() {
                    @Override
                    public void accept(Land land) {
                        Object iMarkerObj = land.getTag(land.originId);
                        if(iMarkerObj instanceof Marker){
                            Marker iMarker = (Marker) iMarkerObj;
                            iMarker.setVisible(!show);
                        }else {
                            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_land_display);
                            LatLng position = new LatLng(land.landPoint[1], land.landPoint[0]);
                            MarkerOptions options = new MarkerOptions().position(position).icon(descriptor).anchor(0.5f, 0.5f);
                            Marker marker = mMap.addMarker(options);
                            land.setTag(land.originId,marker);
                            marker.setVisible(!show);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Resource<List<Land>> landsResource = mViewModel.lands.getValue();
        if (landsResource != null && landsResource.status == Status.ERROR) {
            mViewModel.listLand();
        }

        if(mFarmLandFun == null){
            return;
        }
        if(mFarmLandFun.mLandListAttachedExecuted == null) {
            return;
        }
        float zoom = cameraPosition.zoom;
        //陆地展示样式控制
        switchLandDisplayStyleByZoom(zoom);

        if(ApiCenter.debug){
            float max = mMapManager.getMapFunctions().getMaxZoomLevel();
            float min = mMapManager.getMapFunctions().getMinZoomLevel();
            Log.i("anr","当前缩放等级:"+zoom+"最小等级:"+min+"最大等级:"+max);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecycleVideoPause(){
        Integer page = mViewModel.page.getValue();
        boolean isPageRemote = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
        mView.remoteGenerateView.refreshVideoPlayState(isPageRemote, false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleVideoResume(){
        Integer page = mViewModel.page.getValue();
        boolean isPageRemote = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
        mView.remoteGenerateView.refreshVideoPlayState(isPageRemote, true);
    }

    /**
     * Scrolls the archive panel to its latest entry for the given response.
     */
    public void showDefLayout(PlantingServicesResponse data) {
        if(mView != null){
            mView.vgArchive.scrollToLatest(data);
        }
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource<LandGroup> resource, int fromWhat) {
        if (resource.status == Status.SUCCESS && resource.data != null && mFarmLandFun != null) {
            final LandGroup updatedLandGroup = resource.data;
            if (!updatedLandGroup.isInFarm(mViewModel.farm)) {
                return;
            }
            Stream.ofNullable(mFarmLandFun.getLands())
                    .filter(land -> land.isInGroup(updatedLandGroup))
                    .forEach(land -> land.landGroupName = updatedLandGroup.name);
        }
    }

    @Override
    public void onBatchLandCreate(Resource<List<Land>> resource, Farm farm, boolean isBoundary) {
        LandCallbackDispatcher.onLandCreate(this, resource, farm, isBoundary);
        if (resource.status == Status.SUCCESS && mViewModel != null && mView != null) {
            mView.remoteGenerateView.hasShowed = false;
            try {
                if (mViewModel.farm == null) {
                    mViewModel.farm = farm;
                } else {
                    mViewModel.farm.id = farm.id;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mViewModel.listLand();
        }
    }

    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean isBoundary) {
        if (resource.status == Status.SUCCESS && resource.data != null && mFarmLandFun != null) {
            Land land = resource.data;
            if (!land.isInFarm(mViewModel.farm)) {
                return;
            }
            mFarmLandFun.addOrUpdateLandAsync(land);
            focusLand(land, false);
            mView.remoteGenerateView.hasShowed = false;
            mViewModel.listLand();
        }
    }

    @Override
    public void onLandUpdate(Resource<Land> resource, int fromWhat, boolean isRefocus) {
        if (resource.status == Status.SUCCESS && resource.data != null && mFarmLandFun != null) {
            Land land = resource.data;
            if (!land.isInFarm(mViewModel.farm)) {
                return;
            }
            mFarmLandFun.addOrUpdateLandAsync(land);
            focusLand(land,false);
            if (fromWhat == 16) {
                mView.remoteGenerateView.hasShowed = false;
                mViewModel.listLand();
            }
        }
    }

    @Override
    public void onLandDelete(Resource<Land> listResource) {
        if (listResource.status == Status.SUCCESS && listResource.data != null && mFarmLandFun != null) {
            Land land = listResource.data;
            if (!land.isInFarm(mViewModel.farm)) {
                return;
            }
            mFarmLandFun.removeLandAsync(land);
            String landId = land.fieldId;
            if (landId != null && mLandRemoteFun != null) {
                mLandRemoteFun.removeImageAsync(landId);
            }
            mView.remoteGenerateView.hasShowed = false;
            mViewModel.listLand();
        }
    }

    @Override
    public void onOfflineLandCreate(final Land land) {
        if (!land.isInFarm(mViewModel.farm)) {
            return;
        }
        if (mFarmLandFun != null) {
            mFarmLandFun.addOrUpdateLandAsync(land);
            focusLand(land, false);
        }
    }

    @Override
    public void onOfflineLandUpdate(final Land land, int fromWhat) {
        if (!land.isInFarm(mViewModel.farm)) {
            return;
        }
        if (mFarmLandFun != null) {
            mFarmLandFun.addOrUpdateLandAsync(land);
            focusLand(land, false);
        }
    }

    @Override
    public void onAttach(IMapFunctions functions, Context attachContext) {
        LandFuncHelper.onAttach(this, functions,attachContext);
    }

    @Override
    public void onDetach() {
        LandFuncHelper.onDetach(this);
    }

    public void hideLoading() {
        if (mArgcxLoadingIndicator != null) {
            mArgcxLoadingIndicator.dismiss();
        }
    }

    public void showLoading() {
        if (mArgcxLoadingIndicator != null) {
            mArgcxLoadingIndicator.show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (BtnAvoidDupClickUtils.isFastDoubleClickNoToast(id)) {
            return;
        }

        OnArgcMapViewClickListener clickListener = onArgcMapViewClickListener;
        if (clickListener != null) {
            boolean handledByOuter = clickListener.onArgcMapViewClick(id);
            if (handledByOuter) {
                return;
            }
        }
        if(id == R.id.btn_back) {
            Activity activity = ActivityUtils.getActivityByContext(view.getContext());
            if (activity != null) {
                activity.finish();
            }
        } else if(id == com.solviza.argc.common.R.id.btn_locate) {
            mMyLocationFun.setLocateSuccessMoveMap(true);
            mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
        } else if(id == com.solviza.argc.common.R.id.btn_global) {
            if (mFarmLandFun != null) {
                mFarmLandFun.showGlobalLands();
            }
        } else if(id == R.id.btn_menu) {
            // list lands page
            if (mFarmLandFun == null) {
                return;
            }
            // Lands are handed over through a ViewModel memory-cache key rather than as extras.
            // extra_select_action is 0b0011, which is 3.
            Intent intent = new Intent(getContext(), LandListActivity.class);
            intent.putExtra("extra_farm", mViewModel.farm);
            intent.putExtra("extra_enable_create_land", true);
            intent.putExtra("extra_select_action", 0b0011);
            intent.putExtra("extra_monitor", monitorEnable);
            intent.putExtra("extra_monitor_source", monitorSource);
            intent.putExtra("extra_show_offline_lands", false);
            intent.putExtra("extra_request_identifier", REQUEST_CHOOSE_LAND_IDENTIFIER);
            List<Land> lands = mFarmLandFun.getLands();
            String cacheKey = mViewModel.cacheFarmLands(lands);
            intent.putExtra("extra_farm_lands_memory_cache_key", cacheKey);
            ActivityUtils.startActivity(intent);
        } else if(id == R.id.btn_setting) {
            if (mView.vgClusterSwitch.getVisibility() == View.VISIBLE) {
                mView.vgClusterSwitch.setVisibility(View.GONE);
            } else {
                mView.vgClusterSwitch.setVisibility(View.VISIBLE);
            }
        } else if(id == R.id.btn_add) {
            // add land page
            if (mFarmLandFun == null) {
                return;
            }
            // Sends the current camera position, if the map exists, under the key that init()
            // reads back. It also passes the cached lands and the farm.
            Intent intent = new Intent(getContext(), PlotLandActivity.class);
            IMapFunctions map = mMapManager.getMapFunctions();
            if (map != null) {
                intent.putExtra("extra_map_camera_pos", map.getCameraPosition());
            }
            List<Land> lands = mFarmLandFun.getLands();
            String cacheKey = mViewModel.cacheFarmLands(lands);
            intent.putExtra("extra_farm_lands_memory_cache_key", cacheKey);
            intent.putExtra("extra_farm", mViewModel.farm);
            ActivityUtils.startActivity(intent);
        } else if(id == R.id.view_temp_rain) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, TempRainActivity.class);
            // The temperature/rain screen receives a JSON string holding the farm coordinates, the
            // mapper flag and fromTemp set to true.
            JSONObject intentJson = new JSONObject();
            intentJson.put("fromTemp", true);
            intentJson.put("lat", mViewModel.farm.lat);
            intentJson.put("lng", mViewModel.farm.lng);
            intentJson.put("isMapper", isMapper);
            intent.putExtra("extra_temp_rain_intent", intentJson.toJSONString());
            ActivityUtils.startActivity(intent);
        } else if(id == R.id.view_weather) {
            WeatherIntent intent = new WeatherIntent();
            intent.farm = mViewModel.farm;
            intent.isMapper = isMapper;
            intent.showAllFarms = true;
            Intent next = new Intent(getContext(), WeatherActivity.class);
            next.putExtra("data",intent);
            ActivityUtils.startActivity(next);
        } else if(id == R.id.btn_help) {
            // The help button passes false, so the guide video shows every time, with no
            // once-per-user check.
            showRemoteGuideDialog(false);
        } else if(id == R.id.btn_zoom_in) {

            mMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if(id == R.id.btn_zoom_out) {
            mMap.animateCamera(CameraUpdateFactory.zoomOut());
        } else if(id == R.id.btn_call) {
            showRemoteCallDialog();
        } else if(id == R.id.contact_us) {
            mViewModel.reportRemoteGenerateInfo();
        } else if(id == R.id.iv_remote_exception_slider) {
            setRemoteDrawSwith();
        } else if(id == R.id.no_remote_tips){
            // Closing the no-remote tip hides the countdown for the rest of this view's life
            // through hideCountDownView.
            mView.setShowRemoteGenerateView(false);
            onGenerateTipsViewDismiss();
            hideCountDownView = true;
        }
    }

    protected void showRemoteCallDialog() {
        // The dialog is built once and reused. Dialing strips every non-digit from the stored
        // number, so "12-34" becomes "1234".
        if (mCallDialog == null) {
            mCallDialog = new CallDialog(getContext())
                    .setPhoneNumber(remoteServicePhoneNumber)
                    .setMessage("遥感有脾气，呼叫小智替您解决！")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener((di, id) -> {
                        if (id == DialogInterface.BUTTON_POSITIVE) {
                            String number = this.remoteServicePhoneNumber.replaceAll("\\D", "");
                            Intent intent = IntentUtils.getDialIntent(number);
                            ActivityUtils.startActivity(intent);
                        }
                    });
            TextView tvMessage = ((CallDialog) mCallDialog).getView().tvMsg;
            int padding = SizeUtils.dp2px(24);
            tvMessage.setPadding(padding, 0, padding, 0);
        }
        if (!mCallDialog.isShowing()) {
            mCallDialog.show();
        }
    }

    @SingleClick(interval = 2000)
    public void setRemoteDrawSwith(){
        if(mViewModel.drawEnable) {
            if (mRemoteExceptFun != null) {
                mRemoteExceptFun.setDrawEnable(false);
                mRemoteExceptFun.termination(true);
                mViewModel.drawEnable = false;
                mView.ivRemoteExceptionDrawIcon.setSelected(false);
                mView.ivRemoteExceptionSlider.setSelected(false);
                MpToast.INSTANCE.showShort(R.string.remote_slider_close_hint);
                changeToServer(false);
            }
        }else {
            if (mRemoteExceptFun != null) {
                mRemoteExceptFun.setDrawEnable(true);
                mRemoteExceptFun.termination(false);
                mViewModel.drawEnable = true;
                mView.ivRemoteExceptionDrawIcon.setSelected(true);
                mView.ivRemoteExceptionSlider.setSelected(true);
                MpToast.INSTANCE.showShort(R.string.remote_slider_open_hint);
                changeToServer(true);
            }
        }
        mView.vgRemote.getView().setIsOpen(mViewModel.drawEnable);
    }

    /**
     * Proceeds only on the remote page, with non-local lands and a successful, non-empty countdown
     * info. Even when it stops early for not being on the remote page, it first refreshes the
     * video state.
     */
    public void showRemoteGenerateView() {
        if (hideCountDownView){
            return;
        }
        Integer page = mViewModel.page.getValue();
        boolean isRemoteMode = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
        mView.remoteGenerateView.refreshVideoPlayState(isRemoteMode, true);
        if (!isRemoteMode) {
            return;
        }

        if (!hasFarmLands()) {
            return;
        }
        if (mViewModel.remoteGenerateInfo.getValue() == null) {
            return;
        }
        if (mViewModel.remoteGenerateInfo.getValue().status != Status.SUCCESS) {
            return;
        }
        if (ObjectUtils.isEmpty(mViewModel.remoteGenerateInfo.getValue().data)) {
            return;
        }
        RemoteGenerateCountDown remoteGenerateCountDownInfo = mViewModel.remoteGenerateInfo.getValue().data;
        // The countdown view shows only while there are no remote image groups. Once groups exist,
        // it is hidden and the dismiss hook runs.
        boolean noData = ObjectUtils.isEmpty(mViewModel.remoteImageGroups.getValue() == null ? null
                : mViewModel.remoteImageGroups.getValue().data);

        mView.setShowRemoteGenerateView(noData);
        if (!noData) {
            onGenerateTipsViewDismiss();
        }

        List<String> leadDataList = new ArrayList<>();
        List<String> leadData = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(remoteGenerateCountDownInfo.getIntroduce()) && ObjectUtils.isNotEmpty(remoteGenerateCountDownInfo.getIntroduce().getList())) {
            int size = remoteGenerateCountDownInfo.getIntroduce().getList().size();
            String prefix = AppConfigHolder.getInstance().getConfig().ossPath;
            for (int i = 0; i < size; i++) {
                leadDataList.add(prefix + remoteGenerateCountDownInfo.getIntroduce().getList().get(i).getCoverImg());
            }
        }

        // A single cover image is given twice while scrolling and the indicator stay off. Two or
        // more images are used as they are.
        if (leadDataList.size() == 1) {
            leadData.add(leadDataList.get(0));
            leadData.add(leadDataList.get(0));
        } else {
            leadData = leadDataList;
        }

        // -1 is passed when the server sends no countdown.
        int intervalTime = -1;
        if (remoteGenerateCountDownInfo.getCountdown() != null) {
            intervalTime = remoteGenerateCountDownInfo.getCountdown();
        }
        // hasShowed stops the countdown from restarting on every refresh. The land create, update
        // and delete handlers reset it to allow another run. When the countdown ends, the view
        // hides and lands are reloaded.
        if (!mView.remoteGenerateView.hasShowed) {
            mView.remoteGenerateView.setEnableScroll(leadDataList.size() > 1);
            mView.remoteGenerateView.setShowIndicator(leadDataList.size() > 1);
            mView.remoteGenerateView.setCountDownEndListener(() -> {
                mView.setShowRemoteGenerateView(false);
                onGenerateTipsViewDismiss();

                mViewModel.listLand();
            });
            mView.remoteGenerateView.setOnClickListener(this);

            mView.remoteGenerateView.setViewUrls(leadData);
            mView.remoteGenerateView.triggerCountDownTime(intervalTime);
        }
    }

    public boolean hasFarmLands() {
        // Null or still-loading data counts as no lands. Only non-local lands count, and a land
        // with a null field id still counts.
        Resource<List<Land>> landsResource = mViewModel.lands.getValue();
        if (landsResource == null || landsResource.status == Status.LOADING) {
            return false;
        }
        List<String> fieldIds = Stream.ofNullable(landsResource.data)
                .filter(land -> !land.isLocal())
                .map(land -> land.fieldId)
                .toList();
        return !ObjectUtils.isEmpty(fieldIds);
    }

    /**
     * Looks up the image dated the same as the selected group; without one, it shows no-data style
     * 0. Above the cloud limit of 30 it shows cloud style 1. Otherwise it opens the nitrogen
     * analysis for code "07" on the remote page, or the crop analysis.
     */
    public void dealGetLandRemoteData(List<RemoteDetailImageBean> remoteDetailImage) {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity == null) {
            return;
        }
        Optional<RemoteDetailImageBean> optionalBean = Stream.ofNullable(remoteDetailImage)
                .filter(bean -> ObjectsCompat.equals(bean.imageDate, mViewModel.selectedRemoteImageGroup.getValue().imageDate))
                .findFirst();
        if (optionalBean.isPresent()) { // click image
            RemoteDetailImageBean detailImageInfo = optionalBean.get();
            int cloudFormat = RemoteUtils.getRemoteCloudFormatData(detailImageInfo.cloud);
            if (cloudFormat < 30) {
                boolean isRemoteMode = ObjectUtils.equals(mViewModel.page.getValue(), MapViewModel.PAGE_REMOTE);
                boolean isNitrogenCode = ObjectUtils.equals(mViewModel.thematicCode.getValue(), "07");
                if (isRemoteMode && isNitrogenCode) {
                    String landName = mViewModel.selectLand.getValue().landName;
                    // selectLand's landArea is parsed as a double here, and the parse throws if it
                    // is not numeric.
                    double landArea = Double.parseDouble(mViewModel.selectLand.getValue().landArea);
                    NitrogenLandAnalysisDialog landAnalysisDialog = new NitrogenLandAnalysisDialog(activity);
                    landAnalysisDialog.setLandName(landName)
                            .setLandCrop(mViewModel.getCropNameByCropCode(detailImageInfo.cropCode))
                            .setLandArea(landArea)
                            .setRemoteImageBean(detailImageInfo);
                    landAnalysisDialog.show();
                } else {
                    // Keeps images under 30 dated on or before the selected date and sorts them
                    // oldest first. If more than 10 remain, only the newest 10 are kept; for
                    // example, 14 images keep indices 4 to 13.
                    List<RemoteDetailImageBean> filterList = Stream.ofNullable(remoteDetailImage)
                            .filter(item -> {
                                int cloud = RemoteUtils.getRemoteCloudFormatData(item.cloud);
                                return cloud < 30 && item.imageDate.compareTo(mViewModel.selectedRemoteImageGroup.getValue().imageDate) <= 0;
                            })
                            .sorted(ArgcMapView::compareByImageDate)
                            .toList();
                    if (filterList != null && filterList.size() > 0) {
                        List<RemoteDetailImageBean> needShowFilterList = filterList;
                        if (filterList.size() > 10) {
                            needShowFilterList = filterList.subList(filterList.size() - 10, filterList.size());
                        }
                        String landName = mViewModel.selectLand.getValue().landName;
                        double landArea = Double.parseDouble(mViewModel.selectLand.getValue().landArea);
                        RemoteCropAnalysisDialog remoteCropAnalysisDialog = new RemoteCropAnalysisDialog(activity);
                        remoteCropAnalysisDialog.setLandName(landName)
                                .setLandArea(landArea)
                                .setLandAllRemotes(needShowFilterList);
                        remoteCropAnalysisDialog.show();
                    }
                }
            } else {
                showSingleLandRemoteDialog(1);
            }
        } else {
            showSingleLandRemoteDialog(0);
        }
    }

    /**
     * Style 1 reports cloud cover, with the land name, a formatted date and the 30% limit inserted
     * twice. Style 0 reports missing data, and any other style sends an empty message. Code "07"
     * on the remote page picks the nitrogen wording in both cases.
     */
    public void showSingleLandRemoteDialog(int style) {
        String title = StringUtils.getString(R.string.dialog_single_confirm_title);
        String message;
        if (style == 1) {
            boolean isRemoteMode = ObjectUtils.equals(mViewModel.page.getValue(), MapViewModel.PAGE_REMOTE);
            boolean isNitrogenCode = ObjectUtils.equals(mViewModel.thematicCode.getValue(), "07");
            if (isRemoteMode && isNitrogenCode) {
                String landName = mViewModel.selectLand.getValue().landName;
                String date = RemoteDateUtils.getNYRFromDate(mViewModel.selectedRemoteImageGroup.getValue().imageDate, "yyyy年MM月dd日");
                message = String.format(StringUtils.getString(R.string.remote_cloud_over_nitrogen_data), landName, date, "30%", "30%");
            } else {
                String landName = mViewModel.selectLand.getValue().landName;
                String date = RemoteDateUtils.getNYRFromDate(mViewModel.selectedRemoteImageGroup.getValue().imageDate, "yyyy年MM月dd日");
                message = String.format(StringUtils.getString(R.string.remote_cloud_over_crop_data), landName, date, "30%", "30%");
            }
        } else if (style == 0) {
            boolean isRemoteMode = ObjectUtils.equals(mViewModel.page.getValue(), MapViewModel.PAGE_REMOTE);
            boolean isNitrogenCode = ObjectUtils.equals(mViewModel.thematicCode.getValue(), "07");
            if (isRemoteMode && isNitrogenCode) {
                message = StringUtils.getString(R.string.remote_empty_nitrogen_data);
            } else {
                message = StringUtils.getString(R.string.remote_msg_empty_crop_data);
            }
        } else {
            message = "";
        }

        String confirm = StringUtils.getString(R.string.dialog_single_confirm_btn);
        int layoutResId = R.layout.argclib_map_dialog_land_remote_data_confirm;
        RemoteDialogUtils.showLandRemoteDialog(getContext(), layoutResId, title, message, confirm);
    }

    public void showRemoteStopDialog() {
        // Needs the stop-service switch and a live activity. It shows at most once per farm while
        // the disk-cache entry under the farm id exists, and only when the farm is paused.
        if (!mViewModel.config.remote.remoteStopService) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            String cacheKey = "MpZnLandRemoteStopKey_" + mViewModel.farm.id;
            if (!StringUtils.isTrimEmpty(CacheDiskUtils.getInstance().getString(cacheKey, ""))) {
                return;
            }
            ResourceLiveData<GroupRemoteImageAndFieldStatusBean> remoteImageGroupsAndLand = mViewModel.remoteImageGroupsAndLand;
            if (remoteImageGroupsAndLand != null && ObjectUtils.isNotEmpty(remoteImageGroupsAndLand.getData())
                    && mViewModel.remoteImageGroupsAndLand.getData().isPauseFarm()) {
                // shown once per farm, remembered for 60 days
                CacheDiskUtils.getInstance().put(cacheKey, "" + System.currentTimeMillis(), 5184000);
                String confirm = StringUtils.getString(R.string.dialog_single_confirm_btn);
                String message = StringUtils.getString(R.string.argc_map_remote_stop_service_tips);
                RemoteDialogUtils.showLandRemoteDialog(getContext(),
                        R.layout.argclib_map_dialog_land_remote_stop_service_confirm, "", message, confirm);
            }
        }
    }

    public void showReportRemoteGenerateToast() {
        // Dark toast centred 22 dp above the middle of the screen.
        ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, SizeUtils.dp2px(22) * -1)
                .show("反馈成功，我们会尽快处理");
    }

    public void showReportRemoteGenerateToast1() {
        // Builds its own 240 by 58 dp toast view, a white centred label on a 70%-alpha black
        // rounded background, positioned like the standard toast.
        FrameLayout toastLayout = new FrameLayout(getContext());
        TextView textView = new TextView(getContext());
        toastLayout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        toastLayout.setBackgroundResource(R.drawable.argclib_map_shape_black_r6_rect);
        toastLayout.setAlpha(0.7f);
        textView.setText("反馈成功，我们会尽快处理");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        textView.setWidth(SizeUtils.dp2px(240));
        textView.setHeight(SizeUtils.dp2px(58));
        ToastUtils.make().setGravity(Gravity.CENTER, -1, SizeUtils.dp2px(22) * -1).show(toastLayout);
    }

    /**
     * Hides the no-remote tip, then shows the production tip only from a cached successful
     * production value.
     */
    public void tryShow() {
        hideNoRemoteTip();
        Resource<Production> iProductionResource = mViewModel.mProductionLiveData.getValue();
        if(ObjectUtils.isNotEmpty(iProductionResource)){
            Production production = iProductionResource.data;
            if(production != null && iProductionResource.status == Status.SUCCESS){
                displayTipByProduction(production);
            }
        }
    }

    public void displayTipByProduction(Production production) {
        String iThematicCode = "23";
        String thematicCode = mViewModel.thematicCode.getValue();
        // Outside code "23", only the no-remote tip is hidden. Off the remote page, the production
        // text is hidden and nothing else happens.
        if(!ObjectUtils.equals(iThematicCode,thematicCode)){
            hideNoRemoteTip();
            return;
        }


        Integer page = mViewModel.page.getValue();
        boolean isPageRemote = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
        if(ObjectUtils.isNotEmpty(production)){
            if(!isPageRemote){
                mView.topTv.setVisibility(View.GONE);
                mView.bottomTv.setVisibility(View.GONE);
                mView.desctv.setVisibility(View.GONE);
                return;
            }
            if(production.isShowProduction()){
                mView.topTv.setVisibility(View.VISIBLE);
                mView.bottomTv.setVisibility(View.VISIBLE);
                mView.desctv.setVisibility(View.VISIBLE);
            }

            // Stops when the production has no crop name, or when it belongs to a crop other than
            // the one already being filtered.
            if(ObjectUtils.isEmpty(production.cropName)){
                return;
            }
            if(ObjectUtils.isNotEmpty(mViewModel.iProductionCropName) && !mViewModel.iProductionCropName.equals(production.cropName)){
                return;
            }
            // An applied forecast shows the dialog right away. An applied one without forecast
            // shows it only after setup has run, and then only when the panel has no group for the
            // sub-code or an update is needed; otherwise any open dialog is closed. An unapplied
            // production always shows it.
            if(production.isApplyProduction()){
                if(production.isForecastShow()){
                    dissmissProductionTips();
                    // Creating the dialog is posted to vgRemote so that it runs after layout. The
                    // dialog height is then the screen height minus the remote panel's measured
                    // height.
                    mView.vgRemote.post(new Runnable() {
                        @Override
                        public void run() {
                            mProductionTipDialog = new ProductionTipDialog(getContext()){
                                @Override
                                public void onApplyProduction() {
                                    super.onApplyProduction();
                                    if(mViewModel != null){
                                        mViewModel.applyProductionII("", mProduction != null ? mProduction.cropName : "");
                                    }
                                }

                                @Override
                                public void onTouchBack() {
                                    super.onTouchBack();
                                    dissmissProductionTips();
                                }

                                @Override
                                public void onUpdateApplyProduction() {
                                    super.onUpdateApplyProduction();
                                    if(mViewModel != null){
                                        mViewModel.onUpdateApplyProduction("", mProduction != null ? mProduction.cropName : "");
                                    }
                                }
                            };
                            mProductionTipDialog.setupProduction(production);
                            mProductionTipDialog.show();
                            int vgHeight = mView.vgRemote.getHeight();
                            int y = vgHeight;
                            mProductionTipDialog.setupHeight(ScreenUtils.getScreenHeight() - y);
                        }
                    });
                }else {
                    Boolean iProductionSetupDataExecuted = mViewModel.mProductionSetupDataExecuted.getValue();
                    if(iProductionSetupDataExecuted != null) {
                        if (ObjectUtils.isEmpty(mView.vgRemote.mNewFramLayout.obtainRemoteImageGroupBySubCode()) || production.isNeedUpdateApplyProduction()) {
                            dissmissProductionTips();
                            mView.vgRemote.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProductionTipDialog = new ProductionTipDialog(getContext()){
                                        @Override
                                        public void onApplyProduction() {
                                            super.onApplyProduction();
                                            if(mViewModel != null){
                                                mViewModel.applyProductionII("", mProduction != null ? mProduction.cropName : "");
                                            }
                                        }

                                        @Override
                                        public void onTouchBack() {
                                            super.onTouchBack();
                                            dissmissProductionTips();
                                        }

                                        @Override
                                        public void onUpdateApplyProduction() {
                                            super.onUpdateApplyProduction();
                                            if(mViewModel != null){
                                                mViewModel.onUpdateApplyProduction("", mProduction != null ? mProduction.cropName : "");
                                            }
                                        }
                                    };
                                    mProductionTipDialog.setupProduction(production);
                                    mProductionTipDialog.show();
                                    int vgHeight = mView.vgRemote.getHeight();
                                    int y = vgHeight;
                                    mProductionTipDialog.setupHeight(ScreenUtils.getScreenHeight() - y);
                                }
                            });
                        } else {
                            dissmissProductionTips();
                        }
                    }
                }
            }else {
                dissmissProductionTips();
                mView.vgRemote.post(new Runnable() {
                    @Override
                    public void run() {
                        mProductionTipDialog = new ProductionTipDialog(getContext()){
                            @Override
                            public void onApplyProduction() {
                                super.onApplyProduction();
                                if(mViewModel != null){
                                    mViewModel.applyProductionII("", mProduction != null ? mProduction.cropName : "");
                                }
                            }

                            @Override
                            public void onTouchBack() {
                                super.onTouchBack();
                                dissmissProductionTips();
                            }

                            @Override
                            public void onUpdateApplyProduction() {
                                super.onUpdateApplyProduction();
                                if(mViewModel != null){
                                    mViewModel.onUpdateApplyProduction("", mProduction != null ? mProduction.cropName : "");
                                }
                            }
                        };
                        mProductionTipDialog.setupProduction(production);
                        mProductionTipDialog.show();
                        int vgHeight = mView.vgRemote.getHeight();
                        int y = vgHeight;
                        mProductionTipDialog.setupHeight(ScreenUtils.getScreenHeight() - y);
                    }
                });
            }
        }

    }

    public void dissmissProductionTips(){
        // Dismisses the tip only if one exists and is showing, so it is safe to call repeatedly.
        if(mProductionTipDialog != null && mProductionTipDialog.isShowing()){
            mProductionTipDialog.dismiss();
        }
    }

    public ProductionTipDialog mProductionTipDialog;

    public LandNameServiceImpl mLandNameServiceImpl;

    @Override
    public void onLauncWalkLand() {
        FuncPageHelper.onPageCreate(this);
    }

    public void setRemoteServicePhone(@NonNull String phone) {
        // Also updates a call dialog that is already built, so the next display uses the new
        // number.
        remoteServicePhoneNumber = phone;
        if (mCallDialog instanceof CallDialog) {
            ((CallDialog) mCallDialog).setPhoneNumber(phone);
        }
    }

    public void showNoRemoteTip() {
        // Under code "23", the no-remote tip is hidden instead of shown. Otherwise a new dialog is
        // created each time unless one is already showing.
        if("23".equals(mViewModel.thematicCode.getValue())){
            hideNoRemoteTip();
        }else{
            Context context = getContext();
            if(context == null){
                return;
            }
            if(mNoRemoteTipDialog != null && mNoRemoteTipDialog.isShowing()){
                return;
            }
            mNoRemoteTipDialog = new NoRemoteTipDialog(context);
            mNoRemoteTipDialog.setCanCancel(true);
            mNoRemoteTipDialog.show();
        }
    }

    /**
     * Three states: null means the crop filter has never been applied, true means it is active,
     * and false means it was applied and later lifted. Several checks treat null and false
     * differently.
     */
    public Boolean iUpdateLandVisibleByCropExecuted;

    public void hideNoRemoteTip(){
        if(mNoRemoteTipDialog != null && mNoRemoteTipDialog.isShowing()){
            mNoRemoteTipDialog.dismiss();
        }
    }

    protected NoRemoteTipDialog mNoRemoteTipDialog;

    @Override
    public void onLaunchDrawLand() {
        FuncPageHelper.onPageResume(this);
    }

    @Override
    public void onLaunchLandIdentification() {
        FuncPageHelper.onPageDestroy(this);
    }

    @Override
    public String funcName() {
        return FuncPageHelper.getPageTitle(this);
    }

    @Override
    public String tileDisplayScene() {
        return FuncPageHelper.getPageIconName(this);
    }

    public void setMonitorEnable(boolean flag) {
        this.monitorEnable = flag;
    }

    public void setMonitorSource(String source) {
        this.monitorSource = source;
    }

    /**
     * Shows the two production lines and picks one of two production legends by a substring of the
     * crop name. Crops matching neither keep the current legend.
     */
    protected void updateTipContent(Resource<Production> iProductionResource) {
        if(ObjectUtils.isNotEmpty(iProductionResource)){
            Production production = iProductionResource.data;
            if(production != null && iProductionResource.status == Status.SUCCESS){
                if(production.isShowProduction()){
                    mView.topTv.setVisibility(View.VISIBLE);
                    mView.bottomTv.setVisibility(View.VISIBLE);
                    mView.desctv.setVisibility(View.VISIBLE);
                    mView.topTv.setText(production.obtainTopText());
                    mView.bottomTv.setText(production.obtainBottomText());
                    //根据作物类型去切换图例
                    String iCropName = production.getCropName();
                    if(iCropName.contains("小麦")){
                        mView.ivRemoteSample.setImageResource(R.drawable.remote_sample_production);
                    }else if(iCropName.contains("玉米")){
                        mView.ivRemoteSample.setImageResource(R.drawable.remote_sample_production2);
                    }
                }
            }
        }
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    public FarmLandFun getFarmLandFun() {
        return mFarmLandFun;
    }

    /**
     * Return true from the callback to stop the view's own handling of that click.
     */
    public interface OnArgcMapViewClickListener {
        boolean onArgcMapViewClick(int viewId);
    }

    public interface OnLandClickListener {
        void onLandClick(Land land, IPolygone polygon);
    }

    public void focusLand(Land land, boolean smoothly) {
        // Fits the land's bounds with 16 dp of padding, animated or as an instant jump.
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(land.toLatLngBounds(), SizeUtils.dp2px(16));
        if (smoothly) {
            mMap.animateCamera(update);
        } else {
            mMap.moveCamera(update);
        }
    }

    public void focusLand(CameraUpdate update, boolean smoothly) {
        // A null update is ignored.
        if (update == null) {
            return;
        }
        if (smoothly) {
            mMap.animateCamera(update);
        } else {
            mMap.moveCamera(update);
        }
    }

    public void focusLand(Land land,int horizontal,int vertical,int marginStart,int marginEnd,boolean smoothly){
        // The four ints are passed straight to CameraUpdateFactory.newLatLngBoundsRect.
        CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(land.toLatLngBounds(), horizontal, vertical,marginStart,marginEnd);
        if (smoothly) {
            mMap.animateCamera(update);
        } else {
            mMap.moveCamera(update);
        }
    }

    /**
     * Requests the location without recentring the map on success.
     */
    public void showMyLocationNoMoveMap() {
        mMyLocationFun.setLocateSuccessMoveMap(false);
        mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_MY_LOCATION);
    }

    /**
     * With true, the video shows only once per user, remembered in SharedPreferences under the
     * user id. The dialog is built once with looping playback, and the video path is appended to
     * the configured OSS prefix.
     */
    public void showRemoteGuideDialog(boolean hasLookRemoteShowVideo) {
        if (hasLookRemoteShowVideo) {
            String key = AppConfigHolder.getInstance().getConfig().userId + "-hasLookRemoteShowVideo";
            if (SPUtils.getInstance().getBoolean(key, false)) {
                return;
            } else {
                SPUtils.getInstance().put(key, true);
            }
        }
        if (mRemoteGuideDialog == null) {
            mRemoteGuideDialog = new VideoShowDialog(getContext());
            Window window = mRemoteGuideDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(com.solviza.argc.land.creator.R.style.LandPlotGuideDialogAnimation);
            }
            mRemoteGuideDialog.enablePlayLooping();
        }
        String prefix = AppConfigHolder.getInstance().getConfig().ossPath;
        mRemoteGuideDialog.show(prefix + "sf/beginnersguide/yg.mp4");
    }

    /**
     * Orders ascending by imageDate's compareTo, returning -1, 0 or 1.
     */
    public static int compareByImageDate(RemoteDetailImageBean bean, RemoteDetailImageBean bean2) {
        if (bean.imageDate.compareTo(bean2.imageDate) > 0) {
            return 1;
        }
        if (bean.imageDate.compareTo(bean2.imageDate) == 0) {
            return 0;
        }
        return -1;
    }

    /**
     * Closes the cluster switch panel on a tap outside both the panel and the setting button. The
     * tap position is compared with each view's hit rectangle, which is in its parent's
     * coordinates, and the rectangle object is reused between taps.
     */
    public class HidePopupGestureListener extends SimpleGestureListener {
        private final Rect outRect = new Rect();

        @Override
        public void onClick(final MotionEvent e) {
            ArgcMapRootView binding = mView;
            View clusterSwitch = binding.vgClusterSwitch;
            View settingButton = binding.btnSetting;
            if (clusterSwitch.getVisibility() == View.VISIBLE) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                clusterSwitch.getHitRect(outRect);
                if (!outRect.contains(x, y)) {
                    settingButton.getHitRect(outRect);
                    if (!outRect.contains(x, y)) {
                        clusterSwitch.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void showRemoteFirstByRemoteDate(String remoteDate) {
        // Only stores the date on the ViewModel; nothing else happens here.
        mViewModel.remoteDate = remoteDate;

    }

    @Override
    public void showGuideDialog(boolean visible) {
        FuncPageHelper.onPageVisibilityChanged(this,visible);
    }

    @Override
    public void switchMapLayer(Context context) {
        FuncPageHelper.showMapLayerDialog(this,context);
    }

    public ArgcMapRootView getView() {
        return mView;
    }

    public boolean isProductionTipsShowing() {
        return mProductionTipDialog != null && mProductionTipDialog.isShowing();
    }
    /**
     * Subclass hook called by setRemoteDrawSwith with the new draw state.
     */
    public void changeToServer(boolean isChecked) {
    }

    /**
     * Filled in init() from the host intent and handed to FarmLandFun in initMap.
     */
    public CameraPosition mCameraPosition;

    /**
     * 瓦片管理器
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;

    /**
     * Makes the archive default-layout step run once per view.
     */
    public boolean iShowDefLayout;

    public long iDelayTime = 50;

    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this,mapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List list, MapManager mapManager) {
       return MapTileObserverHelper.replacePlaceHolderObservers(this,list,mapManager);
    }

    @Override
    public boolean accept() {
        return TileCallbackHelper.isEnabled(this);
    }

    @Override
    public List obtainBaseMapTileFuns() {
       return MapTileObserverHelper.createTileProviders(this);
    }

    @Override
    public void tileServiceProviderUpdate(String oldProduct, String newProduct) {
        TileCallbackHelper.logUpdate(this,oldProduct,newProduct);
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns,mMapManager);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this,farm);
    }

    public MapClusterManager getClusterManager(){
        return mapClusterManager;
    }

    @Override
    public void onSyncLandJobDone(int syncResult, boolean landDeleted, Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this,syncResult,landDeleted,e);
    }

    public void onDestroy() {
        // Releases everything in order. It unregisters the tile observer and EventBus, removes the
        // cached land markers, destroys MapView, unregisters the land-creator callback and quits
        // the plotting thread.
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        garbage();
        if (mView != null) {
            mView.mapView.onDestroy();
        }

        LandCreatorComponent.getInstance().unregisterCallback(this);

        if (mPlotThread != null) {
            mPlotThread.quit();
        }
    }

    public void garbage() {
        // Removes every tag from lands that pass the same geometry and landPoint checks used when
        // markers are created, which releases the cached markers.
        if(mFarmLandFun == null){
            return;
        }
        List<Land> lands = Stream.ofNullable(mFarmLandFun.getLands())
                .filter(land -> {
                    return land.geometry != null && !land.geometry.toPointsArray().isEmpty();
                })
                .filter(land -> {
                    return land.landPoint != null && land.landPoint.length == 2;
                })
                .toList();
        if(ObjectUtils.isNotEmpty(lands)){
            for (Land land : lands) {
                land.removeAllTag();
            }
        }
    }

    public void onResume() {
        mView.mapView.onResume();
    }

    public void onPause() {
        mView.mapView.onPause();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Starts MapView first, then registers for land-creator callbacks and EventBus. The
        // isRegistered check prevents a second EventBus registration.
        mView.mapView.onCreate(savedInstanceState);
        LandCreatorComponent.getInstance().registerCallback(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        mView.mapView.onSaveInstanceState(outState);
    }

    public void onLowMemory() {
        mView.mapView.onLowMemory();
    }

    @Subscribe
    public void onLandSelectedEvent(LandSelectedEvent event) {
        if (!ObjectUtils.isNotEmpty(event.lands)) {
            return;
        }
        if (REQUEST_CHOOSE_LAND_IDENTIFIER.equals(event.requestIdentifier)) {
            focusLand(event.lands.get(0), true);
        }
    }

    public void setOnLandClickListener(OnLandClickListener listener) {
        onLandClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<?> listener) {
        onClusterItemClickListener = listener;
    }

    public void setOnArgcMapViewClickListener(OnArgcMapViewClickListener listener) {
        onArgcMapViewClickListener = listener;
    }

    public List<RemoteImageGroup> remoteImageGroupsNitrogenData() {
        // Returns the current nitrogen image groups, or null when the LiveData has no value.
        if (mViewModel.remoteImageGroupsNitrogen.getValue() != null) {
            return mViewModel.remoteImageGroupsNitrogen.getValue().data;
        }
        return null;
    }

    protected void trySyncArchiveMarker(){
        // Runs only when all three archive functions (128, 256, 512) are present. It searches them
        // in that order for the first item with children. Every childless item in all three then
        // gets hasFakeChildren set to true if such an item was found, or null if not. For example,
        // one child-bearing item in the 256 function marks every leaf in all three as true.
        if(mapClusterManager == null){
            return;
        }
        BaseClusterFun<LandArchiveClusterItem> iTrjcBaseClusterFun = (BaseClusterFun<LandArchiveClusterItem>) mapClusterManager.getClusterFun(128);
        BaseClusterFun<LandArchiveClusterItem> iZzjcBaseClusterFun = (BaseClusterFun<LandArchiveClusterItem>) mapClusterManager.getClusterFun(256);
        BaseClusterFun<LandArchiveClusterItem> iXtjlBaseClusterFun = (BaseClusterFun<LandArchiveClusterItem>) mapClusterManager.getClusterFun(512);
        if(iTrjcBaseClusterFun != null && iZzjcBaseClusterFun != null && iXtjlBaseClusterFun != null){
            ClusterItem iData = Stream.ofNullable(iTrjcBaseClusterFun.getClusterItems())
                    .filter(item -> ObjectUtils.isNotEmpty(item.children))
                    .findFirst().orElse(null);
            if(iData == null){
                iData = Stream.ofNullable(iZzjcBaseClusterFun.getClusterItems())
                        .filter(item -> ObjectUtils.isNotEmpty(item.children))
                        .findFirst().orElse(null);
            }
            if(iData == null){
                iData = Stream.ofNullable(iXtjlBaseClusterFun.getClusterItems())
                        .filter(item -> ObjectUtils.isNotEmpty(item.children))
                        .findFirst().orElse(null);
            }
            Boolean hasFakeChildren = iData != null ? true : null;
            Stream.ofNullable(iTrjcBaseClusterFun.getClusterItems()).forEach(new Consumer<ClusterItem<LandArchiveClusterItem>>() {
                @Override
                public void accept(ClusterItem<LandArchiveClusterItem> item) {
                    if(ObjectUtils.isEmpty(item.children)){
                        item.hasFakeChildren = hasFakeChildren;
                        iTrjcBaseClusterFun.update(item);
                    }
                }
            });
            Stream.ofNullable(iZzjcBaseClusterFun.getClusterItems()).forEach(new Consumer<ClusterItem<LandArchiveClusterItem>>() {
                @Override
                public void accept(ClusterItem<LandArchiveClusterItem> item) {
                    if(ObjectUtils.isEmpty(item.children)){
                        item.hasFakeChildren = hasFakeChildren;
                        iZzjcBaseClusterFun.update(item);
                    }
                }
            });
            Stream.ofNullable(iXtjlBaseClusterFun.getClusterItems()).forEach(new Consumer<ClusterItem<LandArchiveClusterItem>>() {
                @Override
                public void accept(ClusterItem<LandArchiveClusterItem> item) {
                    if(ObjectUtils.isEmpty(item.children)){
                        item.hasFakeChildren = hasFakeChildren;
                        iXtjlBaseClusterFun.update(item);
                    }
                }
            });
        }
    }

    protected void trySyncArchiveMarkerII(){
        // Same marking for the general archive function, 1024, on its own items. The follow-up is
        // posted to the main handler so it runs after this sync, and it shows the archive default
        // layout only once, when the archive response is successful.
        if(mapClusterManager == null){
            return;
        }
        BaseClusterFun<LandArchiveClusterItem> iArchiveClusterFun = (BaseClusterFun<LandArchiveClusterItem>) mapClusterManager.getClusterFun(1024);
        if (iArchiveClusterFun == null) {
            return;
        }
        ClusterItem iData = Stream.ofNullable(iArchiveClusterFun.getClusterItems())
                .filter(item -> ObjectUtils.isNotEmpty(item.children))
                .findFirst().orElse(null);
        Boolean hasFakeChildren = iData != null ? true : null;
        Stream.ofNullable(iArchiveClusterFun.getClusterItems()).forEach(new Consumer<ClusterItem<LandArchiveClusterItem>>() {
            @Override
            public void accept(ClusterItem<LandArchiveClusterItem> item) {
                if(ObjectUtils.isEmpty(item.children)){
                    item.hasFakeChildren = hasFakeChildren;
                    iArchiveClusterFun.update(item);
                }
            }
        });
        //拿到做了全局处理 再执行
        iHandler.post(() -> {
            if(ApiCenter.debug){
                Log.i("地图","[档案][showDefLayout]");
            }
            Resource<PlantingServicesResponse> iResource = mViewModel.iArchive.getValue();
            if (ObjectUtils.isNotEmpty(iResource)) {
                if (iResource.status == Status.SUCCESS && iResource.data != null && !iShowDefLayout) {
                    iShowDefLayout = true;
                    showDefLayout(iResource.data);
                }
            }
        });
    }

}
