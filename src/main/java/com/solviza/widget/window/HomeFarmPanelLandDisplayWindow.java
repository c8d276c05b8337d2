/*
 * Shows a farm's lands on a small embedded map and a four-cell strip of remote images for that
 * farm. initByFragment builds the helpers, then a posted step wires them to the map once the
 * binding's map view exists. That step also starts watching two view-model streams. A successful
 * farm-info result stores the request params and asks for the farm's lands. A successful land list
 * draws the lands, then starts the remote-image task, whose results feed both a map overlay and
 * the strip. Camera zoom switches each land between its polygon and a marker. The constructors
 * register with two singletons, and onDestroy undoes that.
 */
package com.solviza.widget.window;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.databinding.LandDisplayWindowBingding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.map.LandRemoteFun;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.tile.ArgcMapTileCallback;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.helper.tile.AddTilesToMapTools;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.vo.PolygonStyle;
import com.solviza.task.ObtainLandRemoteFunc;

import java.util.ArrayList;
import java.util.List;

/**
 * @features: 地块缩略展示页面。
 */
public class HomeFarmPanelLandDisplayWindow extends BasePageView<LandDisplayWindowBingding> implements View.OnClickListener, LandCallback, ArgcMapTileCallback {

    /**
     * Map handles; both are null until the runnable posted in initByFragment runs, so any method
     * that uses them checks for null first or must run after that step.
     */
    public MapManager mMapManager;
    public IMapFunctions mMapFunctions;
    //业务类
    public FarmLandFun mFarmLandFun;
    /**
     * Remote-image helper; it is registered as a map observer in the posted setup, and
     * notifySuccess in mHandlerThreadHelper pushes image lists into it.
     */
    public LandRemoteFun mLandRemoteFun;
    public MyLocationFun mMyLocationFun;
    /**
     * Background thread whose looper drives mFarmLandFun; it is started in initByFragment and quit
     * and joined in onDestroy.
     */
    public HandlerThread mPlotThread;
    public ObtainLandRemoteFunc mHandlerThreadHelper;
    /**
     * Farm request params from the latest successful info result; null while that info is loading,
     * which stops a land-list success from starting the remote-image task.
     */
    public HtmlHttpJson iHtmlHttpJson;
    public List<Land> mResult;
    private LandRemoteImgAdapter landRemoteImgAdapter;
    /**
     * Backing list for the image strip; setRemoteList refills it and pads it with empty beans.
     */
    List<RemoteDetailImageBean> remoteDetailImageBeanList;
    //定位任务标识
    protected final static String TASK_TAG_REQ_MY_LOCATION = "request_my_location";

    public LandDisplayWindowVm mLandDisplayWindowVm;
    /**
     * Tile providers returned by onTileAttach; kept so tileServiceProviderUpdate can replace them.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;

    public HomeFarmPanelLandDisplayWindow(@NonNull Context context) {
        super(context);
        // Each constructor registers this view for land events and tile-service updates; onDestroy
        // unregisters both.
        LandCreatorComponent.getInstance().registerCallback(this);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    public HomeFarmPanelLandDisplayWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LandCreatorComponent.getInstance().registerCallback(this);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    public HomeFarmPanelLandDisplayWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LandCreatorComponent.getInstance().registerCallback(this);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }


    /**
     * @features: 加载地图图层
     */
    protected void addTiles() {
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        // A null config counts as an empty run environment.
        String runEnv = config != null ? config.runEnv : "";
        // With no run environment the default base map is loaded; otherwise tile providers are
        // attached and their list is kept in iBaseMapTileFuns for later updates.
        if (TextUtils.isEmpty(runEnv)) {
            //加载农田上图默认底图
            AddTilesToMapTools.loadTianmapByCategory(mMapManager, "tdt");
        } else {
            //加载瓦片图层
            iBaseMapTileFuns = onTileAttach(mMapManager);
        }
    }


    /**
     * Builds all helpers right away but defers the map wiring to a posted runnable, because the
     * binding's map view supplies mMapManager.
     */
    @Override
    public BasePageView<?> initByFragment(Fragment activity) {
        remoteDetailImageBeanList = new ArrayList<>();
        mBinding.rvRemote.setLayoutManager(new GridLayoutManager(getContext(), 4));
        landRemoteImgAdapter = new LandRemoteImgAdapter();
        mBinding.rvRemote.setAdapter(landRemoteImgAdapter);

        // Scoped to the fragment, so views sharing that fragment share the same land and info
        // streams.
        mLandDisplayWindowVm = new ViewModelProvider(activity).get(LandDisplayWindowVm.class);
        mPlotThread = new HandlerThread("plot-home-map-minwindow-land");
        try {
            // The thread must be started before getLooper, which waits for the looper of a live
            // thread.
            mPlotThread.start();
            if (ApiCenter.debug) {
                Log.i("耗时任务处理器", "[复用线程正常]");
            }
        } catch (Exception e) {
            if (ApiCenter.debug) {
                Log.i("耗时任务处理器", "[复用线程异常]=====>>>" + e.getMessage());
            }
        }
        mFarmLandFun = new FarmLandFun(mPlotThread.getLooper(), false) {
            @Override
            public void onCameraChange(CameraPosition position) {
                super.onCameraChange(position);
                final float zoom = position.zoom;
                final float maxZoom = mMapManager.getMapFunctions().getMaxZoomLevel();
                final float minZoom = mMapManager.getMapFunctions().getMinZoomLevel();
                switchLandDisplayStyleByZoom(zoom);
            }

            @Override
            public void switchLandDisplayStyle(List<Land> plotList) {
                super.switchLandDisplayStyle(plotList);
                final float zoom = mMapFunctions.getCameraPosition().zoom;
                switchLandDisplayStyleByZoom(zoom);
            }
        };

        mLandRemoteFun = new LandRemoteFun() {
            @Override
            protected GroundOverlayOptions createOptions(RemoteDetailImageBean remoteDetailImageBean, BitmapDescriptor bitmapDescriptor) {
                // The overlay zIndex defaults to 9 and becomes the land count once the land list
                // has loaded successfully. For example, three loaded lands give zIndex 3, and null
                // data gives 0.
                Resource<List<Land>> resource;
                int zindex = 9;
                if (mLandDisplayWindowVm == null || (resource = mLandDisplayWindowVm.mListLandLiveData.getValue()) == null ||
                        resource.status != Status.SUCCESS) {
                } else {
                    float index = Stream.ofNullable(resource.data).toList().size();
                    zindex = (int) index;
                }
                return super.createOptions(remoteDetailImageBean, bitmapDescriptor).zIndex(zindex);
            }
        };
        mHandlerThreadHelper = new ObtainLandRemoteFunc(activity.getLifecycle()) {
            @Override
            public void notifySuccess(List<RemoteDetailImageBean> onGetValue) {
                super.notifySuccess(onGetValue);
                // A null result becomes an empty list, so the overlay helper and setRemoteList
                // never see null.
                List<RemoteDetailImageBean> result = Stream.ofNullable(onGetValue).toList();
                mLandRemoteFun.onChanged(Resource.success(result));
                setRemoteList(result);
            }
        };

        mFarmLandFun.setPolygonStyleCreator(new FarmLandFun.IPolygonStyleCreator() {
            @Override
            public PolygonStyle createPolygonStyle(Land plot) {
                PolygonStyle style = new PolygonStyle();
                // Fill takes the land's own color string at 0.4 alpha, with a white 1dp stroke;
                // Color.parseColor throws on a string it cannot parse.
                style.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor(plot.landColor), 0.4f));
                style.setStrokeColor(1, Color.WHITE);
                style.setStrokeWidth(1, SizeUtils.dp2px(1f));
                return style;
            }
        });

        // Runs after the view is attached, when the binding's map view can hand out its
        // MapManager.
        post(new Runnable() {
            @Override
            public void run() {
                if (mBinding != null) {
                    mMapManager = mBinding.mapView.getMapManager();
                    mMapFunctions = mMapManager.getMapFunctions();
                    // Observers are added before tiles load and before the LiveData streams are
                    // watched, so the first land and image results already have their map layers.
                    mMapManager.addObserver(mFarmLandFun);
                    mMapManager.addObserver(mLandRemoteFun);
                    UiSettings settings = mMapFunctions.getUiSettings();
                    settings.setRotateGesturesEnabled(false);
                    settings.setZoomControlsEnabled(false);
                    settings.setLogoBottomMargin(SizeUtils.dp2px(-70));

                    LocateViewModel locateViewModel = new ViewModelProvider(activity).get(LocateViewModel.class);
                    mMyLocationFun = new MyLocationFun(locateViewModel, activity);
                    mMapManager.addObserver(mMyLocationFun);

                    // Needs mMapManager, so it must stay after the assignment above.
                    addTiles();
                    // A successful info result stores the params and calls fetchDataByHtmlParam,
                    // which starts the land query. Loading clears the stored params.
                    mLandDisplayWindowVm.mInfoData.observe(activity, new Observer<Resource<HtmlHttpJson>>() {
                        @Override
                        public void onChanged(@Nullable Resource<HtmlHttpJson> resource) {
                            switch (resource.status) {
                                case LOADING:
                                    iHtmlHttpJson = null;
                                    break;
                                case SUCCESS:
                                    iHtmlHttpJson = resource.data;
                                    fetchDataByHtmlParam(iHtmlHttpJson);
                                    break;
                                case ERROR:
                                    break;
                            }
                        }
                    });
                    mLandDisplayWindowVm.mListLandLiveData.observe(activity, new Observer<Resource<List<Land>>>() {
                        @Override
                        public void onChanged(Resource<List<Land>> resource) {
                            // Every result is passed to mFarmLandFun before the status switch,
                            // including loading and error results.
                            mFarmLandFun.onChanged(resource);
                            switch (resource.status) {
                                case LOADING:
                                    break;
                                case SUCCESS:
                                    mFarmLandFun.showGlobalLands();
                                    // The remote-image task needs the farm params, so it starts
                                    // only when an info result has already succeeded.
                                    if (mHandlerThreadHelper != null && iHtmlHttpJson != null) {
                                        mHandlerThreadHelper.startTaskByHtmlConfig(iHtmlHttpJson);
                                    }
                                    break;
                                case ERROR:
                                    // Errors are reported to the user only as a short toast with
                                    // the resource message.
                                    ToastUtils.showShort(resource.message);
                                    break;
                            }
                        }
                    });
                }
            }
        });
        return super.initByFragment(activity);
    }

    /**
     * Adds a blank bean that fills one grid cell in the four-column strip.
     */
    private void addEmptyRemote(List<RemoteDetailImageBean> remoteDetailImageBeanList) {
        remoteDetailImageBeanList.add(new RemoteDetailImageBean());
    }

    /**
     * More than four images shows only the first four. One to three images are padded with blanks
     * to four: two images gain two blanks. Exactly four are shown unchanged, and none hides the
     * strip.
     */
    private void setRemoteList(List<RemoteDetailImageBean> result) {
        remoteDetailImageBeanList.clear();
        remoteDetailImageBeanList.addAll(result);
        if (CollectionUtils.isNotEmpty(remoteDetailImageBeanList) && remoteDetailImageBeanList.size()>4) {
            mBinding.rvRemote.setVisibility(View.VISIBLE);
            landRemoteImgAdapter.setList(remoteDetailImageBeanList.subList(0,4));
        }else if (CollectionUtils.isNotEmpty(remoteDetailImageBeanList)) {
            mBinding.rvRemote.setVisibility(View.VISIBLE);
            if (remoteDetailImageBeanList.size() == 1) {
                addEmptyRemote(remoteDetailImageBeanList);
                addEmptyRemote(remoteDetailImageBeanList);
                addEmptyRemote(remoteDetailImageBeanList);
            }else if (remoteDetailImageBeanList.size() == 2) {
                addEmptyRemote(remoteDetailImageBeanList);
                addEmptyRemote(remoteDetailImageBeanList);
            }else if (remoteDetailImageBeanList.size() == 3) {
                addEmptyRemote(remoteDetailImageBeanList);
            }
            landRemoteImgAdapter.setList(remoteDetailImageBeanList);
        } else {
            mBinding.rvRemote.setVisibility(View.GONE);
        }
    }

    /**
     * @features: 按农场id加载地图中的地块
     */
    public void fetchDataByHtmlParam(HtmlHttpJson param) {
        // Returns without a request when params are null, the farm id is empty, or the id is the
        // text "null" in any case.
        if (param == null || ObjectUtils.isEmpty(param.farmId)) {
            return;
        }
        if ("null".equalsIgnoreCase(param.farmId)) {
            return;
        }
        if (mLandDisplayWindowVm != null) {
            mLandDisplayWindowVm.listLandInMap(param.farmId);
            // The params are stored only when a view model exists to take the request.
            this.iHtmlHttpJson = param;
        }
    }

    /**
     * Fits the camera to the first ten points of mResult; padding is in pixels. Does nothing until
     * mResult has lands and the map is ready.
     */
    public void moveCamera(int padding) {
        if (ObjectUtils.isNotEmpty(mResult) && mMapFunctions != null) {
            // toPointsArray is nested two levels deep, so it is flattened twice into single
            // points. Only the first 10 points, in land order, shape the bounds, and the camera
            // fits them with the given padding.
            final LatLngBounds.Builder boundBuilder = Stream.ofNullable(mResult).filter(value -> value.geometry != null).map(value -> value.geometry.toPointsArray())
                    .flatMap(value -> Stream.of(value))
                    .flatMap(value -> Stream.of(value))//降维
                    .limit(10)
                    .reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include);
            //移动镜头到正确的视野
            final LatLngBounds bounds = boundBuilder.build();
            // build() needs at least one included point, which holds only when some land in
            // mResult has geometry points.
            final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            mMapFunctions.animateCamera(update);
        }
    }

    /**
     * @features: 瓦片服务更新时替换图层
     */
    @Override
    public void tileServiceProviderUpdate(String runEnv, String category) {
        // Replaces the kept tile providers with those that match the updated service.
        TileCallbackHelper.logUpdate(this, runEnv, category);
        //瓦片更新
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
    }

    /**
     * @features: 瓦片请求接入
     */
    @Override
    public List obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(this);
    }

    @Override
    public List onTileAttach(MapManager mapFunctions) {
        // Attaches tile observers to the map; addTiles keeps the returned list.
        return MapTileObserverHelper.syncObservers(this, mapFunctions);
    }

    @Override
    public List onTileServiceProviderUpdate(List iBaseMapTileFuns, MapManager mapFunctions) {
        // Takes the current provider list and returns the one to keep, which becomes the new
        // iBaseMapTileFuns.
        return MapTileObserverHelper.replacePlaceHolderObservers(this, iBaseMapTileFuns, mapFunctions);
    }


    @Override
    public String tileDisplayScene() {
        return "img";
    }

    @Override
    public boolean accept() {
        //筛选出启用的值
        return TileCallbackHelper.isEnabled(this);
    }

    @Override
    protected int getLayoutId() {
        return com.solviza.argc.R.layout.widget_land_window;
    }

    /**
     * Returns null before the binding exists.
     */
    public AmapView obtainAmapView() {
        if (mBinding != null) {
            return mBinding.mapView;
        }
        return null;
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // mMyLocationFun exists only after the posted setup in initByFragment has run.
        if (id == farwolf.com.amap.R.id.btn_locate) {
            mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
        } else if (id == farwolf.com.amap.R.id.btn_zoom_in) {
            if (mMapFunctions != null) {
                mMapFunctions.animateCamera(CameraUpdateFactory.zoomIn());
            }
        } else if (id == farwolf.com.amap.R.id.btn_zoom_out) {
            if (mMapFunctions != null) {
                mMapFunctions.animateCamera(CameraUpdateFactory.zoomOut());
            }
        }
    }

    /**
     * Shows polygons at zoom 11.575 or above and markers below it. Lands need geometry points and
     * a two-element landPoint to take part.
     */
    public void switchLandDisplayStyleByZoom(float zoom) {
        if (mFarmLandFun == null || mMapFunctions == null) {
            return;
        }
        final List<Land> lands = Stream.ofNullable(mFarmLandFun.getLands())
                .filter(value -> value.geometry != null && !value.geometry.toPointsArray().isEmpty())
                .filter(value -> value.landPoint != null && value.landPoint.length == 2).toList();
        if (!ObjectUtils.isNotEmpty(lands)) {
            return;
        }

        //处理地块marker 和  polygon显示：缩放级别不小于阈值时显示多边形，否则显示marker
        final float threshold = 11.575f;
        // For zoom 12, min(11.575, 12) is 11.575, so flag is true: polygons show and markers hide.
        // For zoom 10, min is 10, so flag is false.
        final boolean flag = Math.min(threshold, zoom) == threshold;
        final List<IPolygone> polygones = mFarmLandFun.getPolygons();
        // All polygons are toggled, including those of lands the filter above dropped.
        for (IPolygone polygone : polygones) {
            polygone.setVisible(flag);
        }

        for (Land land : lands) {
            // Each land's marker is cached in its tag, keyed by originId, so it is created once
            // and only toggled on later calls.
            final Object object = land.getTag(land.originId);
            if (object instanceof Marker) {
                ((Marker) object).setVisible(!flag);
            } else {
                final BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(farwolf.com.amap.R.drawable.ic_land_display);
                // landPoint holds longitude first, then latitude, so the indexes are swapped for
                // LatLng.
                final LatLng position = new LatLng(land.landPoint[1], land.landPoint[0]);
                final MarkerOptions options = new MarkerOptions()
                        .position(position)
                        .icon(descriptor)
                        .anchor(0.5f, 0.5f);
                final Marker marker = mMapFunctions.addMarker(options);
                land.setTag(land.originId, marker);
                marker.setVisible(!flag);
            }
        }
    }

    @Override
    public void onLandDelete(Resource genericResource) {
        LandCallbackDispatcher.onLandDelete(this, genericResource);
    }

    @Override
    public void onLandCreate(Resource resource, Farm farm, boolean b) {
        LandCallbackDispatcher.onLandCreate(this, resource, farm, b);
    }

    @Override
    public void onBatchLandCreate(Resource genericResource, Farm farmParams, boolean single) {
        LandCallbackDispatcher.onBatchLandCreate(this, genericResource, farmParams, single);
    }


    @Override
    public void onLandGroupCreate(Resource genericResource) {
        LandCallbackDispatcher.onLandGroupCreate(this, genericResource);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onLandGroupUpdate(Resource genericResource, int totalCount) {
        LandCallbackDispatcher.onLandGroupUpdate(this, genericResource, totalCount);
    }

    /**
     * After the shared update handling, lands are reloaded for the stored farm, if one is known.
     */
    @Override
    public void onLandUpdate(Resource<Land> value, int totalCount, boolean success) {
        LandCallbackDispatcher.onLandUpdate(this, value, totalCount, success);
        if (iHtmlHttpJson != null) {
            fetchDataByHtmlParam(iHtmlHttpJson);
        }
    }

    @Override
    public void onOfflineLandUpdate(Land plot, int totalCount) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, plot, totalCount);
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    @Override
    public void onSyncLandJobDone(int totalCount, boolean success, Exception exception) {
        LandCallbackDispatcher.logSyncLandJobDone(this, totalCount, success, exception);
    }

    /**
     * Passes the saved state to the map view; returns this so calls can be chained. The map view
     * exists only after the binding does.
     */
    public HomeFarmPanelLandDisplayWindow onCreate(Bundle savedInstanceState) {
        final AmapView amapView = obtainAmapView();
        if (amapView != null) {
            amapView.onCreate(savedInstanceState);
        }
        return this;
    }

    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        // Unregisters from both singletons first so no land or tile callback reaches this view
        // during teardown.
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        LandCreatorComponent.getInstance().unregisterCallback(this);
        if (mHandlerThreadHelper != null) {
            mHandlerThreadHelper.onDestroy();
        }
        super.onDestroy();
        // quit stops the looper; join then waits until the thread has ended.
        if (mPlotThread != null) {
            mPlotThread.quit();
            try {
                mPlotThread.interrupt();
                mPlotThread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The teardown time is logged only in debug builds.
        if (ApiCenter.debug) {
            final long finish = System.currentTimeMillis();
            Log.i("首页地图", "首页地图销毁[" + this.getClass().getSimpleName() + "]程序运行时间：" + (finish - start) + "毫秒");
        }
    }
}
