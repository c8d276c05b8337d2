/*
 * Shows a farm's lands on an embedded map inside a page view, along with remote-sensing image
 * overlays for those lands. onCreate() wires map observers, a plot HandlerThread and LiveData
 * observers on the activity-scoped LandDisplayWindowVm. Data then flows from the info config to
 * the land list for its farmId, into FarmLandFun polygons, then to a remote-image task keyed by
 * the lands' fieldIds, and finally to LandRemoteFun ground overlays. Camera changes call
 * switchLandDisplayStyleByZoom, which swaps the polygons for centre markers below a zoom
 * threshold. Each constructor registers with the TileServiceJob tile observable and onDestroy
 * unregisters it, so every instance must be destroyed.
 */
package com.solviza.widget.window;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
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
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.databinding.LandDisplayWindowBingding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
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

import java.util.List;

public class LandDisplayWindow extends BasePageView<LandDisplayWindowBingding> implements View.OnClickListener, ArgcMapTileCallback {
    /**
     * Task tag passed to MyLocationFun.showMyLocation when the locate button is tapped.
     */
    protected static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";
    public MapManager mMapManager;
    public List<BaseMapTileFun> mTiles;
    public IMapFunctions mMapFunctions;
    public ArgcMapControlView mArgcMapControlView;
    public HandlerThread mPlotThread;
    public FarmLandFun mFarmLandFun;
    public LandDisplayWindowVm mLandDisplayWindowVm;
    public HtmlHttpJson mHtmlConfig;
    public MyLocationFun mMyLocationFun;
    /**
     * Lands used by moveCamera to fit the camera; nothing in this class assigns it, so callers
     * must set it before moveCamera has any effect.
     */
    public List<Land> mResult;
    /**
     * Tile providers currently attached; replaced on each tile-service update, and left as it was
     * when addTiles takes the default branch.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;
    public LandRemoteFun mLandRemoteFun;

    public ImageView iSampleGuide;
    public ObtainLandRemoteFunc mHandlerThreadHelper;
    public final String debugId = "156337";
    /**
     * Kept so onDestroy can detach both observers from the activity-scoped LiveData, which
     * outlives this view.
     */
    private Observer<Resource<HtmlHttpJson>> mInfoObserver;
    private Observer<Resource<List<Land>>> mListLandObserver;

    public LandDisplayWindow(@NonNull Context context) {
        super(context);
        // Paired with the unregister in onDestroy; the observable is a singleton, so it holds this
        // window until onDestroy runs.
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    public LandDisplayWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    public LandDisplayWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    @Override
    protected int getLayoutId() {
        return com.solviza.argc.R.layout.widget_land_window;
    }

    protected void addTiles() {
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        // A missing config is treated like an empty run environment.
        String env = config != null ? config.runEnv : "";

        if (TextUtils.isEmpty(env)) {
            // Without a run environment the fixed "tdt" category is loaded directly and no
            // observer list is stored, so later tile-service updates receive whatever
            // iBaseMapTileFuns already held as the old tiles.
            AddTilesToMapTools.loadTianmapByCategory(mMapManager, "tdt");
        } else {
            iBaseMapTileFuns = onTileAttach(mMapManager);
        }
    }

    public void fetchDataByHtmlParam(HtmlHttpJson param) {

        // Does nothing for a null param, an empty farmId, or before onCreate() has created the
        // view model; the land list arrives later through mListLandLiveData.
        if (param != null && !ObjectUtils.isEmpty(param.farmId)) {
            if (mLandDisplayWindowVm != null) {
                //获取地块数据
                mLandDisplayWindowVm.listLandInMap(param.farmId);
            }
        }
    }

    public void moveCamera(int padding) {
        // Only the first ten points are used, in list order, after flattening each geometry's
        // point arrays two levels, so lands past those points can fall outside the view; e.g. two
        // lands of eight points each give bounds over all of the first land and two points of the
        // second.
        if (ObjectUtils.isNotEmpty(mResult) && mMapFunctions != null) {

            //取前十个边界点位计算显示范围
            LatLngBounds.Builder builder = Stream.ofNullable(mResult)
                    .filter(i -> i.geometry != null).map(i -> i.geometry.toPointsArray()).flatMap(Stream::of)
                    .flatMap(Stream::of)
                    .limit(10)
                    .reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include);

            LatLngBounds bounds = builder.build();

            // padding is the pixel margin AMap keeps between the bounds and the map edge.
            CameraUpdate cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(bounds, padding);
            mMapFunctions.animateCamera(cameraUpdate);
        }
    }

    /**
     * Null until the binding exists; the container reaches the map view through this.
     */
    public AmapView obtainAmapView() {
        if (mBinding != null) {
            return mBinding.mapView;
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // IDs come from the map control view's layout; the locate branch relies on onCreate()
        // having built mMyLocationFun.
        if (viewId == farwolf.com.amap.R.id.btn_locate) {
            mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
        } else if (viewId == farwolf.com.amap.R.id.btn_zoom_in) {
            if (mMapFunctions != null) {
                mMapFunctions.animateCamera(CameraUpdateFactory.zoomIn());
            }
        } else if (viewId == farwolf.com.amap.R.id.btn_zoom_out) {
            if (mMapFunctions != null) {
                mMapFunctions.animateCamera(CameraUpdateFactory.zoomOut());
            }
        }
    }

    /**
     * Forwards the saved state to the AMap view, which needs its own onCreate before it can draw;
     * returns this so the container can chain it.
     */
    public LandDisplayWindow onCreate(Bundle savedInstanceState) {
        AmapView amapView = obtainAmapView();
        if (amapView != null) {
            amapView.onCreate(savedInstanceState);
        }
        return this;
    }

    @Override
    public List obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(this);
    }

    @Override
    public void onDestroy() {
        // Detaches from the singleton tile observable and from the activity-scoped LiveData, both
        // of which outlive this view, before the base teardown runs.
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        if (mLandDisplayWindowVm != null && mInfoObserver != null) {
            mLandDisplayWindowVm.mInfoData.removeObserver(mInfoObserver);
        }
        if (mLandDisplayWindowVm != null && mListLandObserver != null) {
            mLandDisplayWindowVm.mListLandLiveData.removeObserver(mListLandObserver);
        }
        if (mHandlerThreadHelper != null) {
            mHandlerThreadHelper.onDestroy();
        }
        super.onDestroy();
        if (mPlotThread != null) {
            mPlotThread.quit();
        }
    }

    /**
     * Keeps only lands with a non-empty geometry and a two-element landPoint, then shows all
     * polygons at or above zoom 11.575 and one marker per land below it. Markers are created
     * lazily on the first call and cached on the Land under its originId, so later calls only
     * toggle visibility.
     */
    public void switchLandDisplayStyleByZoom(float currentZoom) {
        FarmLandFun iFarmLandFun = mFarmLandFun;
        if (iFarmLandFun == null || mMapFunctions == null) {
            return;
        }

        List<Land> result = Stream.ofNullable(iFarmLandFun.getLands()).filter(i -> i.geometry != null && !i.geometry.toPointsArray().isEmpty()).filter(i -> i.landPoint != null && i.landPoint.length == 2).toList();

        if (ObjectUtils.isNotEmpty(result)) {
            //缩放级别达到阈值时显示地块，否则显示marker
            boolean visibleLand = Math.min(11.575F, currentZoom) == 11.575F;

            // Toggles every polygon FarmLandFun holds, not just the lands kept by the filter
            // above.
            for (IPolygone polygone : mFarmLandFun.getPolygons()) {
                polygone.setVisible(visibleLand);
            }

            for (Land land : result) {
                Object tag = land.getTag(land.originId);

                if (tag instanceof Marker) {
                    ((Marker) tag).setVisible(!visibleLand);
                } else {
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(farwolf.com.amap.R.drawable.ic_land_display);

                    // landPoint is read as [longitude, latitude] because LatLng takes latitude
                    // first, so e.g. {116.4, 39.9} becomes latitude 39.9, longitude 116.4.
                    LatLng position = new LatLng(land.landPoint[1], land.landPoint[0]);
                    MarkerOptions options = new MarkerOptions().position(position).icon(bitmapDescriptor);
                    // Centres the icon on the land point instead of AMap's default bottom-centre
                    // anchor.
                    options.anchor(0.5F, 0.5F);

                    Marker addMarker = mMapFunctions.addMarker(options);
                    land.setTag(land.originId, addMarker);
                    addMarker.setVisible(!visibleLand);
                }
            }
        }
    }

    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this, mapManager);
    }

    @Override
    public void tileServiceProviderUpdate(String oldTile, String newTile) {
        TileCallbackHelper.logUpdate(this, oldTile, newTile);
        // The returned list replaces the stored one, so it is what gets passed as the old tiles on
        // the next provider switch.
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List oldTiles, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, oldTiles, mapManager);
    }

    @Override
    public String tileDisplayScene() {
        return "img";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a binding there is no map view, so the whole setup is skipped, including the
        // view model; later calls then fall through their null checks.
        if (mBinding == null) {
            return;
        }
        ComponentActivity activity = getActivity();

        // Activity scope shares this view model with LandDisplayWindowContainer, whose getInfo
        // call feeds the mInfoData observed below.
        mLandDisplayWindowVm = new ViewModelProvider(activity).get(LandDisplayWindowVm.class);

        // Dedicated looper handed to FarmLandFun; it is quit in onDestroy.
        mPlotThread = new HandlerThread("plot-map-minwindow-land");
        mPlotThread.start();

        mFarmLandFun = new FarmLandFun(mPlotThread.getLooper()) {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                super.onCameraChange(cameraPosition);
                float currentZoom = cameraPosition.zoom; //当前缩放级别

                LandDisplayWindow.this.mMapManager.getMapFunctions().getMaxZoomLevel();
                LandDisplayWindow.this.mMapManager.getMapFunctions().getMinZoomLevel();

                // Every camera move re-evaluates polygon versus marker display.
                switchLandDisplayStyleByZoom(currentZoom);
            }

            @Override
            public void switchLandDisplayStyle(List<Land> lands) {
                super.switchLandDisplayStyle(lands);

                // After FarmLandFun redraws the lands, markers are reconciled against the current
                // zoom.
                float currentZoom = LandDisplayWindow.this.mMapFunctions.getCameraPosition().zoom; //当前缩放级别
                switchLandDisplayStyleByZoom(currentZoom);
            }
        };
        mLandRemoteFun = new LandRemoteFun() {
            @Override
            protected GroundOverlayOptions createOptions(RemoteDetailImageBean remoteDetailImageBean, BitmapDescriptor bitmapDescriptor) {
                // Overlay z-index defaults to 9 and otherwise equals the number of loaded lands;
                // e.g. a successful list of 3 lands gives 3, and an empty or null list gives 0.
                int zIndex = 9;
                if (mLandDisplayWindowVm != null) {
                    Resource<List<Land>> listResource = mLandDisplayWindowVm.mListLandLiveData.getValue();

                    if (listResource != null && listResource.status == Status.SUCCESS) {
                        List<Land> list = Stream.ofNullable(listResource.data).toList();
                        zIndex = list.size();
                    }
                }

                return super.createOptions(remoteDetailImageBean, bitmapDescriptor).zIndex(zIndex);
            }
        };

        mHandlerThreadHelper = new ObtainLandRemoteFunc(activity.getLifecycle()) {
            @Override
            public void notifySuccess(List<RemoteDetailImageBean> imageInfos) {
                super.notifySuccess(imageInfos);

                // A null image list becomes an empty one before it is handed to LandRemoteFun as a
                // success.
                List<RemoteDetailImageBean> list = Stream.ofNullable(imageInfos).toList();
                mLandRemoteFun.onChanged(Resource.success(list));
            }
        };
        mFarmLandFun.setPolygonStyleCreator(new FarmLandFun.IPolygonStyleCreator() {
            @Override
            public PolygonStyle createPolygonStyle(Land land) {
                //设置默认的地块显示样式

                PolygonStyle polygonStyle = new PolygonStyle();
                // Color.parseColor throws for a landColor string it cannot parse, so every land
                // needs a valid colour string.
                @ColorInt int fillColor = Color.parseColor(land.landColor);
                // Fill keeps the land's hue at 40% opacity; the stroke is opaque white and 1dp
                // wide.
                fillColor = ColorUtils.setAlphaComponent(fillColor, 0.4F);
                @ColorInt int strokeColor = 0xFFFFFFFF;
                polygonStyle.setFillColor(1, fillColor);
                polygonStyle.setStrokeColor(1, strokeColor);
                polygonStyle.setStrokeWidth(1, SizeUtils.dp2px(1));
                return polygonStyle;
            }
        });

        // The map manager and functions must exist before the observers, control view, UI settings
        // and addTiles below use them.
        mMapManager = mBinding.mapView.getMapManager();
        mMapFunctions = mMapManager.getMapFunctions();

        // Both receive map events from the manager; FarmLandFun's camera callbacks drive the zoom
        // switch above.
        mMapManager.addObserver(mFarmLandFun);
        mMapManager.addObserver(mLandRemoteFun);

        mArgcMapControlView = new ArgcMapControlView(activity);
        mArgcMapControlView.setOnClickListener(this);
        mArgcMapControlView.setZoomEnabled(false);

        {
            {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                // Zoom and locate controls sit at the bottom right, with the sample guide image
                // placed at the bottom left below.
                layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                layoutParams.rightMargin = SizeUtils.dp2px(12);
                layoutParams.bottomMargin = SizeUtils.dp2px(20);

                addView(mArgcMapControlView, layoutParams);
            }
            {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = SizeUtils.dp2px(12);
                lp.topMargin = SizeUtils.dp2px(20);
                lp.bottomMargin = SizeUtils.dp2px(20);
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                iSampleGuide = new ImageView(activity);
                iSampleGuide.setImageResource(com.solviza.argc.R.drawable.remote_sample_window);
                addView(iSampleGuide, lp);
            }
        }

        UiSettings uiSettings = mMapFunctions.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        LocateViewModel mLocateViewModel = new ViewModelProvider(activity).get(LocateViewModel.class);

        mMyLocationFun = new MyLocationFun(mLocateViewModel, activity);

        mMapManager.addObserver(mMyLocationFun);

        // Runs after mMapManager is set, since addTiles passes it to the tile helpers.
        addTiles();

        mLandDisplayWindowVm.mInfoData.observe(activity, mInfoObserver = new Observer<Resource<HtmlHttpJson>>() {
            @Override
            public void onChanged(Resource<HtmlHttpJson> resource) {
                switch (resource.status) {
                    case LOADING:
                        // Clearing the config during a reload means a land list arriving meanwhile
                        // starts no remote-image task, because that step requires mHtmlConfig.
                        mHtmlConfig = null;
                        break;
                    case SUCCESS:
                        mHtmlConfig = resource.data;
                        fetchDataByHtmlParam(mHtmlConfig);
                        break;
                    case ERROR:

                        break;
                }
            }
        });
        mLandDisplayWindowVm.mListLandLiveData.observe(activity, mListLandObserver = new Observer<Resource<List<Land>>>() {
            @Override
            public void onChanged(Resource<List<Land>> listResource) {
                // FarmLandFun sees every state, including LOADING and ERROR, before the switch
                // below.
                mFarmLandFun.onChanged(listResource);
                switch (listResource.status) {
                    case LOADING:

                        break;
                    case SUCCESS:
                        mFarmLandFun.showGlobalLands();

                        if (mHandlerThreadHelper != null && mHtmlConfig != null) {
                            // Only lands with geometry and a non-empty fieldId contribute; e.g.
                            // three lands where one lacks geometry and one has an empty fieldId
                            // yield one id. The ids are written into the stored config object
                            // before the task starts.
                            List<String> list = Stream.ofNullable(listResource.data).filter(i -> i.geometry != null).filter(i -> ObjectUtils.isNotEmpty(i.fieldId)).map(i -> i.fieldId).toList();
                            mHtmlConfig.fieldIds = list;
                            if (Debug.debug()) {
                                Log.e("遥感获取", "==>>[" + JSON.toJSONString(mHtmlConfig) + "]");
                            }
                            // Results come back through notifySuccess above, which feeds
                            // LandRemoteFun.
                            mHandlerThreadHelper.startTaskByHtmlConfig(mHtmlConfig);
                        }
                        break;
                    case ERROR: {
                        ToastUtils.showShort(listResource.message);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public boolean accept() {
        // Tile callbacks are accepted only while TileCallbackHelper reports this window enabled.
        return TileCallbackHelper.isEnabled(this);
    }
}
