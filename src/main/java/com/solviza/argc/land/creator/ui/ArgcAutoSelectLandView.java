/*
 * A map screen where the user picks land outlines by tapping polygons that are loaded for the
 * visible area, then saves the picked ones as one land. The constructors register with the shared
 * tile observable and call init(), which inflates the binding, gets the activity-scoped view model
 * and observes its layout polygons. The host then calls init(farm, lands, config) to set up the
 * view model and the map. From then on, finished camera moves at or above the zoom threshold
 * request polygons for the visible rectangle, and these are plotted on a worker thread. Polygon
 * taps toggle selection in the view model, and the next button builds a MultiPolygon for the
 * listener. The host must forward its lifecycle calls to this view, and onDestroy unregisters the
 * view and stops the plot thread.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.help.Tip;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.comm.buryingpoint.IBuryingPointSolutionImpl;
import com.solviza.argc.common.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.map.ShowLocationFun;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.TipClickFilter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.FuncPageHelper;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LayoutPolygon;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.argc.land.creator.callback.OnCreateLandListener;
import com.solviza.argc.land.creator.compat.ImmutablePolygonPlotterExt;
import com.solviza.argc.land.creator.databinding.AutoSelectLandView;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.argc.land.creator.vm.AutoSelectLandViewModel;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.polygon.JtsHelper;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.impl.PolygonPlotter;
import com.solviza.map.polygon.vo.PolygonStyle;

import com.solviza.map.observer.LandFuncHelper;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @description 自动选取地块
 **/
public class ArgcAutoSelectLandView extends FrameLayout
        implements View.OnClickListener, IMapCameraChangeObserver, com.solviza.map.polygon.callback.OnClickListener, ArgcPositionSearchView.OnTipItemClickListener, FarmLandFun.IPolygonStyleCreator, FuncPage {
    /**
     * 每张多边形图层取 tag 的 key
     */
    protected static final int TAG_POLYGON = 11;

    /**
     * Tag passed to showMyLocation both for the first location request in initMap and for the
     * locate button.
     */
    protected static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";
    protected MyLocationFun mMyLocationFun;
    /**
     * Zoom and target of the last handled camera move; both stay null until the first
     * onCameraChangeFinish and are used to skip an identical repeat.
     */
    public Float mZoom;
    public LatLng mLatLng;
    protected FarmLandFun mFarmLandFun;
    protected AutoSelectLandView mView;
    /**
     * Created and started in initMap, where its looper drives mPlotter; onDestroy quits it.
     */
    protected HandlerThread mPlotThread;
    protected PolygonPlotter mPlotter;
    protected AutoSelectLandViewModel mViewModel;
    protected MapManager mMapManager;
    protected IMapFunctions mMapFunctions;
    protected OnCreateLandListener listener;
    /**
     * Filled by onTileAttach only when runEnv is set, and replaced on each tile provider update;
     * stays null when tiles are added directly through MapTileUtils.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;
    /**
     * 地图层级大于等于 mapZoomLevelThresholdForLoadPolygon 时，自动展示范围内的地块图层
     */
    protected int mapZoomLevelThresholdForLoadPolygon = 17;
    /**
     * Each constructor registers with the tile observable before init(), so
     * tileServiceProviderUpdate can arrive at any time until onDestroy unregisters the view.
     */
    public ArgcAutoSelectLandView(Context context) {
        super(context);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    public ArgcAutoSelectLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    public ArgcAutoSelectLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    @Override
    public PolygonStyle createPolygonStyle(Land land) {
        // Style for the farm's existing lands drawn by FarmLandFun: the land's own color at 40%
        // alpha with a white 1dp stroke; a landColor that Color.parseColor cannot read makes it
        // throw.
        PolygonStyle polygonStyle = new PolygonStyle();
        polygonStyle.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor(land.landColor), 0.4f));
        polygonStyle.setStrokeColor(1, Color.WHITE);
        polygonStyle.setStrokeWidth(1, SizeUtils.dp2px(1));
        return polygonStyle;
    }

    protected void init() {
        // The host must be a FragmentActivity: it scopes the view models and owns the LiveData
        // observers, so any other host fails at construction.
        Context rawCtx = ActivityUtils.getActivityByContext(getContext());
        if (!(rawCtx instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        FragmentActivity ctx = (FragmentActivity) rawCtx;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Attached to this FrameLayout, so the inflated layout becomes the view's only content.
        mView = DataBindingUtil.inflate(inflater, com.solviza.argc.land.creator.R.layout.argclib_landcreator_view_auto_select_land, this, true);
        mView.setOnClickListener(this);
        // Activity scope means every view in the same activity that asks for this class shares one
        // instance and its selection state.
        mViewModel = new ViewModelProvider(ctx).get(AutoSelectLandViewModel.class);
        mViewModel.layoutPolygons.observe(ctx, this::onListLayoutPolygon);

        initSearchView();

        // Pins plotView to the current height so the soft keyboard does not squeeze the map area.
        setLayoutIgnoreImeState(true);
        mView.executePendingBindings();
    }

    /**
     * Must run after mViewModel.init, because it reads the view model's config and farm; if the
     * global config is null it returns at once and every map field stays null.
     */
    protected void initMap(FragmentActivity ctx) {
        LandCreatorConfig landCreatorConfig = LandCreatorComponent.getInstance().getConfig();
        if (landCreatorConfig == null) {
            return;
        }

        mMapManager = mView.mapView.getMapManager();
        mMapManager.addObserver(this);
        mMapFunctions = mMapManager.getMapFunctions();
        mMapFunctions.moveCamera(CameraUpdateFactory.zoomTo(landCreatorConfig.defaultMapZoomLevel));

        LandCreatorConfig.AutoSelectConfig autoSelectConfig = mViewModel.config;
        MapBasicConfig mapBasicConfig = autoSelectConfig.select.mapBasicConfig;

        // 展示农场标识点
        if (autoSelectConfig.showFarmInMap) {
            ShowLocationFun showLocationFun = new ShowLocationFun(mViewModel.farm.name, mViewModel.farm.getLatLng(), com.solviza.argc.land.creator.R.drawable.ic_location);
            mMapManager.addObserver(showLocationFun);
        }

        // The location request is made with the marker hidden; only the locate button makes it
        // visible.
        LocateViewModel locateViewModel = new ViewModelProvider(ctx).get(LocateViewModel.class);
        mMyLocationFun = new MyLocationFun(locateViewModel, ctx);
        mMapManager.addObserver(mMyLocationFun);
        mMyLocationFun.setAccuracy(mapBasicConfig.locateAccuracy);
        mMyLocationFun.setLocationMarkerVisible(false);
        mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_MY_LOCATION);

        UiSettings uiSettings = mMapFunctions.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // 旋转手势
        uiSettings.setRotateGesturesEnabled(mapBasicConfig.mapRotateGestureEnabled);
        // 倾斜手势
        uiSettings.setTiltGesturesEnabled(mapBasicConfig.mapTileGestureEnabled);

        // Without a run environment the configured tiles are added straight to the map; otherwise
        // the tile observer helper attaches them and keeps them for later provider updates.
        if (TextUtils.isEmpty(landCreatorConfig.runEnv)) {
            MapTileUtils.addTilesToMap(landCreatorConfig.tiles, mMapManager);
        } else {
            iBaseMapTileFuns = onTileAttach(mMapManager);
        }

        // Polygons are plotted on their own looper so that large layouts do not block the UI
        // thread.
        mPlotThread = new HandlerThread("plot-thread");
        mPlotThread.start();
        mPlotter = new ImmutablePolygonPlotterExt(mPlotThread.getLooper());
        // Default style for the tapped-on layout polygons added in onListLayoutPolygon, with
        // entries under keys 1 and 16.
        PolygonStyle polygonStyle = new PolygonStyle();
        polygonStyle.setStrokeWidth(1, SizeUtils.dp2px(1));
        polygonStyle.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor("#000000"), 0.2f));

        polygonStyle.setStrokeWidth(16, SizeUtils.dp2px(1));
        polygonStyle.setFillColor(16, ColorUtils.setAlphaComponent(Color.parseColor("#3FB33D"), 0.2f));
        polygonStyle.setFillColor(16, ColorUtils.setAlphaComponent(Color.parseColor("#FFFFFF"), 0.5f));

        polygonStyle.setStrokeColor(1, Color.WHITE);
        polygonStyle.setStrokeColor(16, ColorUtils.setAlphaComponent(Color.parseColor("#3FB33D"), 1.0f));

        mPlotter.setDefaultPolygonStyle(polygonStyle);
        // Taps on plotted polygons come back through onClick(IPolygonComponent).
        mPlotter.setOnPolygonClickListener(this);
        mMapManager.addObserver(mPlotter);

        mFarmLandFun = new FarmLandFun();
        mMapManager.addObserver(mFarmLandFun);
        // Hides lands without geometry and the land being created, which init sets to a fresh
        // Land.
        mFarmLandFun.setLandFilter(land -> land.geometry != null && !Objects.equals(land.landId, mViewModel.land.landId));
        mFarmLandFun.setPolygonStyleCreator(this);
        // Both observers receive the same list: FarmLandFun draws it and onListLands only reports
        // errors.
        mViewModel.lands.observe(ctx, mFarmLandFun);
        mViewModel.lands.observe(ctx, this::onListLands);
    }

    protected void initSearchView() {
        mView.viewSearch.setOnTipItemClick(this);
        mView.viewSearch.setDarkBg(true);
        mView.viewSearch.setOnVisibleChange(this::onSearchVisibleChange);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs after each finished camera move; it is the only path that loads layout polygons,
        // because onCameraChange does nothing.
        if (ApiCenter.debug) {
            Log.e("视图移动", "点选组合onCameraChangeFinish|===>>" + cameraPosition.zoom);
        }
        float zoom = cameraPosition.zoom;
        LatLng target = cameraPosition.target;
        // Exact float and LatLng equality: a repeat of the same position is ignored, while any
        // small pan or zoom passes.
        if (mZoom != null && mLatLng != null) {
            if (cameraPosition.zoom == mZoom && cameraPosition.target.equals(mLatLng)) {
                if (ApiCenter.debug) {
                    Log.e("视图移动", "点选组合 级别经纬度相同....... 返回");
                }
                return;
            }
        }

        // Stored before the threshold check, so a repeated position below the threshold is also
        // skipped.
        mLatLng = cameraPosition.target;
        mZoom = cameraPosition.zoom;

        // With the default threshold of 17, zoom 17.5 loads polygons and zoom 16.9 loads nothing.
        if (zoom >= mapZoomLevelThresholdForLoadPolygon) {
            VisibleRegion visibleRegion = mMapManager.getMapFunctions().getProjection().getVisibleRegion();
            // Builds a closed ring of the four corners as "lng,lat" pairs joined by ';', with the
            // far-left corner first and last, for example
            // "lng1,lat1;lng2,lat2;lng3,lat3;lng4,lat4;lng1,lat1".
            String polygon = TextUtils.join(";", Stream.of(visibleRegion.farLeft, visibleRegion.farRight, visibleRegion.nearRight, visibleRegion.nearLeft, visibleRegion.farLeft)
                    .map(latLng -> latLng.longitude + "," + latLng.latitude).toList());
            mViewModel.listLayoutPolygon(polygon);
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back, zoom, locate, search and extra come from the common R class, while next and land
        // identification come from this module's R.
        if (id == R.id.btn_back) {
            if (listener != null) {
                listener.onExit();
            }
        } else if (id == R.id.btn_zoom_in) {
            mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomIn());
        } else if (id ==R.id.btn_zoom_out) {
            mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomOut());
        } else if (id ==R.id.btn_locate) {
            // From now on the marker is shown, and a new location request is made under the same
            // task tag.
            mMyLocationFun.setLocationMarkerVisible(true);
            mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
        } else if (id == com.solviza.argc.land.creator.R.id.btn_next) {
            // Each selected polygon needs at least one position: its first point is added again at
            // the end to close its ring.
            List<List<LatLng>> polygonHullList = Stream.of(mViewModel.selectedPolygons)
                    .map(polygone -> {
                        List<LatLng> positions = polygone.getPositions();
                        positions.add(positions.get(0));
                        return positions;
                    })
                    .toList();

            // Union is tried only for two or more rings with autoUnion on, and its result is used
            // only when the ring count changes. For example, three picks where two touch union
            // into two rings and those are used; three disjoint picks give three and the originals
            // are kept.
            if (polygonHullList.size() > 1 && mViewModel.config.select.autoUnion) {
                List<List<LatLng>> result = JtsHelper.getInstance().union(polygonHullList);
                if (result.size() != polygonHullList.size()) {
                    polygonHullList = result;
                }
            }
            // With nothing selected this stores an empty MultiPolygon and still calls onSave.
            mViewModel.land.geometry = new MultiPolygon(polygonHullList);
            if (listener != null) {
                listener.onSave(mViewModel.land);
            }
        } else if (id == R.id.btn_extra) {
            mView.viewSearch.showSearch();
        } else if (id == com.solviza.argc.land.creator.R.id.tv_land_identification) {
            launchLandIdentification(mMapFunctions);
        }
    }

    /**
     * The host must forward its lifecycle callbacks to these methods so that the embedded MapView
     * is created, resumed, paused and destroyed in step.
     */
    public void onCreate(Bundle savedInstanceState) {
        mView.mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mView.mapView.onResume();
    }

    public void onPause() {
        mView.mapView.onPause();
    }

    public void onLowMemory() {
        mView.mapView.onLowMemory();
    }

    public void onSaveInstanceState(Bundle outState) {
        mView.mapView.onSaveInstanceState(outState);
    }

    /**
     * mPlotThread is null if init(farm, ...) was never called or initMap returned early.
     */
    public void onDestroy() {
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        mView.mapView.onDestroy();
        if (mPlotThread != null) {
            mPlotThread.quit();
        }
    }

    @Override
    public void onItemClick(Tip tip) {
        // Moves the map centre to the tip point; the resulting onCameraChangeFinish loads polygons
        // there if the zoom is high enough.
        String latitude = String.valueOf(tip.getPoint().getLatitude());
        String longitude = String.valueOf(tip.getPoint().getLongitude());
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)));
        mMapManager.getMapFunctions().animateCamera(cameraUpdate);
    }

    public void onListLands(Resource<List<Land>> resource) {
        // Only errors are handled here; successful land lists are drawn by FarmLandFun.
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        }
    }

    protected void onListLayoutPolygon(Resource<List<LayoutPolygon>> resource) {
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                // A success with no data leaves the plotted polygons as they are.
                if (ObjectUtils.isEmpty(resource.data)) {
                    return;
                }

                // Work is done on the single-thread pool, so responses are processed one after
                // another and each one sees the polygons that earlier ones added.
                ThreadUtils.getSinglePool()
                        .execute(() -> {
                            // Ids of layout polygons already on the map, read back from the
                            // TAG_POLYGON tag set below; polygons without that tag are skipped.
                            Map<String, LayoutPolygon> existsIdToPolygon = Stream.of(mPlotter.getPolygons())
                                    .map(p -> (LayoutPolygon) p.getTag(TAG_POLYGON))
                                    .withoutNulls()
                                    .collect(Collectors.toMap(layoutPolygon -> layoutPolygon.id));


                            // Only polygons with geometry and a new id are drawn. For example, if
                            // A and B arrive and A is already plotted, only B is added. Each ring
                            // of a polygon becomes its own plotter polygon tagged with the same
                            // LayoutPolygon.
                            Stream.ofNullable(resource.data)
                                    .filter(l -> l.geometry != null && !existsIdToPolygon.containsKey(l.id))
                                    .forEach(l -> {
                                        List<List<LatLng>> coordinates = l.geometry.toPointsArray();
                                        for (List<LatLng> coordinate : coordinates) {
                                            mPlotter.addPolygon(coordinate).setTag(TAG_POLYGON, l);
                                        }
                                    });
                        });
                break;
            default:
                break;
        }
    }

    public void onSearchVisibleChange(int visibility) {
        // INVISIBLE rather than GONE keeps the toolbar's space, and the placeholder takes its
        // place on screen while search is open.
        if (visibility == View.VISIBLE) {
            mView.toolbar.setVisibility(View.INVISIBLE);
            mView.toolbarPlaceholder.setVisibility(View.VISIBLE);
        } else {
            mView.toolbar.setVisibility(View.VISIBLE);
            mView.toolbarPlaceholder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Host entry point, called after construction; a missing farm becomes an empty Farm, and each
     * call starts over with a new Land to fill.
     */
    public void init(@Nullable Farm farm, @Nullable List<Land> lands, LandCreatorConfig.AutoSelectConfig config) {
        FragmentActivity ctx = (FragmentActivity) ActivityUtils.getActivityByContext(getContext());
        if (ctx == null) {
            return;
        }

        // The view model is set up first because initMap reads its config, farm and land.
        mViewModel.init((farm != null) ? farm : new Farm(), new Land(), config);
        initMap(ctx);
        mView.setViewModel(mViewModel);
        // With no lands given they are fetched; otherwise they are published at once as a success,
        // which reaches FarmLandFun and onListLands through the observers set in initMap.
        if (ObjectUtils.isEmpty(lands)) {
            mViewModel.listLand();
        } else {
            mViewModel.lands.setValue(Resource.success(lands));
        }

        mView.setConfig(mViewModel.config);

        mView.executePendingBindings();
    }


    public void setHasStatusBarInsets(boolean status) {
        mView.setHasStatusBarInsets(status);
        mView.executePendingBindings();
    }

    /**
     * 是否忽略键盘等导致的布局变化
     */
    public void setLayoutIgnoreImeState(boolean ignoreIme) {
        // Before the first layout the height is still 0, so the fixed height is applied by a
        // one-shot listener once layout happens. For example, a first layout of 1920px fixes
        // plotView at 1920px, and a keyboard that shrinks the window then leaves it unchanged.
        if (ignoreIme) {
            int h = getHeight();
            if (h <= 0) {
                // 未初始话完成的情况下，监听初始化完成后再处理
                addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        removeOnLayoutChangeListener(this);
                        // 设置 layout 的总高度为固定值
                        ViewGroup.LayoutParams layoutParams = mView.plotView.getLayoutParams();
                        layoutParams.height = bottom - top;
                        mView.plotView.setLayoutParams(layoutParams);
                    }
                });
                // 重新触发布局
                requestLayout();
            } else {
                ViewGroup.LayoutParams layoutParams = mView.plotView.getLayoutParams();
                layoutParams.height = h;
                mView.plotView.setLayoutParams(layoutParams);
            }
        } else {
            // Passing false lets plotView follow the parent again, keyboard included.
            ViewGroup.LayoutParams layoutParams = mView.plotView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mView.plotView.setLayoutParams(layoutParams);
        }
    }

    public void setListener(OnCreateLandListener listener) {
        this.listener = listener;
    }

    @Override
    public void tileServiceProviderUpdate(String desc, String key) {
        TileCallbackHelper.logUpdate(this, desc, key);
        // Replaces the kept tile functions for the new provider; mMapManager is null if initMap
        // has not run.
        this.iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
    }

    @Override
    public void onClick(IPolygonComponent component) {
        // Only toggles selection in the view model; the next button later reads the selected
        // polygons from there.
        IPolygone polygone = component.getPolygon();
        mViewModel.togglePolygonSelect(polygone);
    }

    public AutoSelectLandView getView() {
        return mView;
    }

    /**
     * Affects only camera moves that finish afterwards; polygons already on the map stay.
     */
    public void setMapZoomLevelThresholdForLoadPolygon(int mapZoomLevelThresholdForLoadPolygon) {
        this.mapZoomLevelThresholdForLoadPolygon = mapZoomLevelThresholdForLoadPolygon;
    }

    /**
     * These tile callbacks all pass this view to MapTileObserverHelper or TileCallbackHelper and
     * return their results.
     */
    @Override
    public List obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(this);
    }

    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this, mapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List iBaseMapTileFuns, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, iBaseMapTileFuns, mapManager);
    }

    @Override
    public boolean accept() {
        return TileCallbackHelper.isEnabled(this);
    }

    /**
     * Left empty so that loading waits for onCameraChangeFinish rather than firing on every frame
     * of a move.
     */
    @Override
    public void onCameraChange(CameraPosition position) {

    }

    /**
     * The FuncPage callbacks from here down pass this view to FuncPageHelper, LandFuncHelper or
     * TipClickFilter and keep no state of their own.
     */
    @Override
    public void switchMapLayer(Context context){
        FuncPageHelper.showMapLayerDialog(this,context);
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    @Override
    public void onAttach(IMapFunctions iMapFunctions, Context context) {

        LandFuncHelper.onAttach(this,iMapFunctions,context);
    }

    @Override
    public void onDetach() {
        LandFuncHelper.onDetach(this);
    }

    @Override
    public boolean preLookAt(Tip tip) {
        return TipClickFilter.shouldHandleTip(this,tip);
    }

    @Override
    public String tileDisplayScene() {
        return FuncPageHelper.getPageIconName(this);
    }
    @Override
    public String funcName() {
        return FuncPageHelper.getPageTitle(this);
    }

    /**
     * Calls the helper's page-destroy method for this view; the launch callbacks below each call
     * the helper method shown.
     */
    @Override
    public void onLaunchLandIdentification() {
        FuncPageHelper.onPageDestroy(this);
    }

    @Override
    public void onLaunchDrawLand() {
        FuncPageHelper.onPageResume(this);

    }

    @Override
    public void onLauncWalkLand() {
        FuncPageHelper.onPageCreate(this);

    }

    @Override
    public void showGuideDialog(boolean fromUser){
        FuncPageHelper.onPageVisibilityChanged(this,fromUser);
    }


    /**
     * Records a button-click event through the event-tracking singleton; the map is not changed.
     */
    public void launchLandIdentification(IMapFunctions iMapFunctions) {
        IBuryingPointSolutionImpl.getInstance().handleEvent("ev_button_click", "btn_ai_land_Identification");
    }
}
