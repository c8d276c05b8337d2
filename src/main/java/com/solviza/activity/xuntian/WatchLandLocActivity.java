/*
 * Shows one patrol location as a marker on a map, lets the user open that point in an installed
 * navigation app, and draws the farm's lands as polygons around it. The constructor registers the
 * activity with TileServiceJob as a tile observer, and onDestroy unregisters it. onCreate binds
 * the layout, creates the loading dialog and runs initMapService. initMapService wires location, a
 * polygon layer running on its own HandlerThread, and the map view model, then calls getData.
 * getData reads the extras, places and zooms to the marker, hooks marker clicks to the menu and
 * picks the tile source. The lands requested last reach mFarmLandFun through LiveData and are
 * styled by createPolygonStyle.
 */
package com.solviza.activity.xuntian;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.BaseMapActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.databinding.WatchLandLocView;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.map.tile.ArgcMapTileCallback;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.fragment.notity.MenuFragment;
import com.solviza.helper.tile.AddTilesToMapTools;
import com.solviza.manager.UserManager;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;
import com.solviza.map.observer.IMapMarkerClickObserver;
import com.solviza.map.polygon.vo.PolygonStyle;
import com.solviza.util.MapUtils;

import com.solviza.map.observer.LandFuncHelper;

import java.util.List;

public class WatchLandLocActivity extends BaseMapActivity implements View.OnClickListener, FarmLandFun.IPolygonStyleCreator, ArgcMapTileCallback {

    private WatchLandLocView watchLandLocView;
    public MapManager mapManager;
    /**
     * Stays null unless getData takes the onTileAttach branch; after that, each provider update
     * replaces the whole list.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;
    /**
     * lat and lng stay 0.0 when the intent has no extras; the menu handlers treat lat > 0 as the
     * condition for starting navigation.
     */
    private double lng;
    private double lat;
    /**
     * Null when there is no extras bundle, and "01" when the bundle lacks the key.
     */
    private String mTypeCode;
    protected MyLocationFun mMyLocationFun;
    private LocateViewModel locateViewModel;
    private Dialog mLoadingDialog;
    private HandlerThread mPlotThread;
    protected IMapFunctions mMap;
    protected FarmLandFun mFarmLandFun;
    private MapViewModel mapViewModel;
    private Marker watchlandMarker;

    /**
     * Registration happens at construction, before onCreate, so provider updates can arrive from
     * then until onDestroy unregisters.
     */
    public WatchLandLocActivity() {
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        watchLandLocView = DataBindingUtil.setContentView(this, R.layout.fragment_watchlandloc);
        watchLandLocView.setOnClickListener(this);
        watchLandLocView.vgMapControls.setGlobalEnabled(true);

        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        initMapService();
    }

    /**
     * Requires mMap to be set, so it must run after initMapService has assigned it.
     */
    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lat = bundle.getDouble("lat");
            lng = bundle.getDouble("lng");
            mTypeCode = bundle.getString("typeCode", "01");
        }
        // For example, null, "", "null" or "0" select watchland_tag222, while the default "01"
        // selects watchland_tag_mapper222.
        int markerId = TextUtils.isEmpty(mTypeCode) || mTypeCode.equals("null") || mTypeCode.equals("0") ?
                R.mipmap.watchland_tag222 : R.mipmap.watchland_tag_mapper222;
        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(markerId))
                .position(new LatLng(lat, lng))
                .anchor(0.5f, 0.5f);
        watchlandMarker = mMap.addMarker(markerOption);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 18f));

        // The click observer is only registered if the marker was actually added.
        if (watchlandMarker != null) {
            watchLandLocView.map.getMapManager().addObserver(new IMapMarkerClickObserver() {
                @Override
                public int getPriority() {
                    return LandFuncHelper.getPriority(this);
                }

                @Override
                public void onAttach(IMapFunctions map, Context context) {
                    LandFuncHelper.onAttach(this, map, context);
                }

                @Override
                public boolean onMarkerClick(MotionEvent event, Marker marker) {
                    showMenuView();
                    return false;
                }

                @Override
                public void onDetach() {
                    LandFuncHelper.onDetach(this);
                }
            });
        }

        mapManager = watchLandLocView.map.getMapManager();
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        // A missing config or an empty runEnv falls back to the "tdt" tile category, and
        // iBaseMapTileFuns is left unassigned in that case. Otherwise the configured tile
        // observers are synced and kept.
        if (TextUtils.isEmpty(config != null ? config.runEnv : "")) {
            AddTilesToMapTools.loadTianmapByCategory(mapManager, "tdt");
        } else {
            iBaseMapTileFuns = onTileAttach(mapManager);
        }
    }

    /**
     * 菜单栏
     */
    private void showMenuView() {
        // Both checks use the apps' package names; if neither app is installed, only a toast is
        // shown.
        boolean isAmapInstalled = MapUtils.isInstallByRead("com.autonavi.minimap");//高德地图是否安装
        boolean isBaiduMapInstalled = MapUtils.isInstallByRead("com.baidu.BaiduMap");//百度地图

        if (isAmapInstalled || isBaiduMapInstalled) {
            MenuFragment menuFragment = new MenuFragment();
            // The installed flags are passed in so the menu can reflect which apps exist, and
            // button clicks come back through menuBtnClickListener.
            menuFragment.setViewId(R.layout.view_bottom_menu, false, isAmapInstalled, isBaiduMapInstalled, false);
            menuFragment.setMenuBtnClickListener(menuBtnClickListener);
            menuFragment.show(getSupportFragmentManager(), "MenuFragment");
        } else {
            ToastUtils.showShort(R.string.navi_app_notfind_tips);
        }
    }

    @Override
    public void tileServiceProviderUpdate(String providerName, String version) {
        TileCallbackHelper.logUpdate(this, providerName, version);
        // Placeholder observers in the current list are swapped for the updated provider's, and
        // the returned list becomes the new state.
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mapManager);
    }

    private void initMapService() {
        locateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);

        mMyLocationFun = new MyLocationFun(locateViewModel, this);

        // 定位结果提示，只提示 GPS 和权限问题
        LocateAlerter locateAlerter = new LocateAlerter(this);
        locateAlerter.setOnlyAlertGpsAndPermission(true);
        // Both observers watch the same LiveData: the alerter reports only GPS and permission
        // problems, while onLocateResult drives the loading dialog.
        locateViewModel.locateResult.observe(this, locateAlerter);
        locateViewModel.locateResult.observe(this, this::onLocateResult);

        watchLandLocView.map.getMapManager().addObserver(mMyLocationFun);
        // Turning off the base activity's default location function leaves mMyLocationFun as the
        // only one reacting to location on this map.
        mDefaultLocFun.setEnabled(false);

        // polygon fun
        mPlotThread = new HandlerThread("plot-map-land");
        mPlotThread.start();
        mFarmLandFun = new FarmLandFun(mPlotThread.getLooper());
        mFarmLandFun.setPolygonStyleCreator(this);
        watchLandLocView.map.getMapManager().addObserver(mFarmLandFun);

        mapViewModel = new ViewModelProvider(this).get(MapViewModel.class);
        // The farm is set before listLand is called at the end of this method.
        mapViewModel.farm = UserManager.getInstance().getFarm(this);
        mapViewModel.lands.observe(this, mFarmLandFun);

        // mMap must be assigned before getData, which adds the marker through it. listLand comes
        // last so that lands are delivered to a FarmLandFun that is already observing.
        mMap = watchLandLocView.map.getMapManager().getMapFunctions();
        getData();
        mapViewModel.listLand();
    }

    @Override
    @NonNull
    protected AmapView getMapView() {
        return watchLandLocView.map;
    }

    @Override
    public PolygonStyle createPolygonStyle(Land land) {
        PolygonStyle polygonStyle = new PolygonStyle();
        // landColor must be a string that Color.parseColor accepts, such as "#4CAF50", otherwise
        // it throws IllegalArgumentException. The 0.4f alpha gives about 40% opacity, that is
        // alpha 102 of 255.
        polygonStyle.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor(land.landColor), 0.4f));
        polygonStyle.setFillColor(131072, Color.TRANSPARENT);
        polygonStyle.setStrokeColor(1, Color.WHITE);
        polygonStyle.setStrokeWidth(1, 1);
        return polygonStyle;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            finish();
        } else if (id == farwolf.com.amap.R.id.btn_locate) {
            // The move flag is set before the request so that the camera follows a successful fix.
            mMyLocationFun.setLocateSuccessMoveMap(true);
            mMyLocationFun.showMyLocation(false, "request_my_location");
        } else if (id == farwolf.com.amap.R.id.btn_global) {
            mFarmLandFun.showGlobalLands();
        } else if (id == farwolf.com.amap.R.id.btn_zoom_in) {
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (id == farwolf.com.amap.R.id.btn_zoom_out) {
            mMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Only menu items 2 and 3 act; items 1 and 4 are empty.
     */
    private MenuFragment.MenuBtnClickListener menuBtnClickListener = new MenuFragment.MenuBtnClickListener() {
        @Override
        public void onMenu1Click() {
        }

        @Override
        public void onMenu2Click() {
            if (lat > 0) {
                // Coordinates are passed as strings by concatenation, so 30.5 becomes "30.5".
                MapUtils.call_amap_nav(WatchLandLocActivity.this, "巡田位置", lat + "", lng + "");
            }
        }

        @Override
        public void onMenu3Click() {
            if (lat > 0) {
                MapUtils.call_baidumap_nav(WatchLandLocActivity.this, "巡田位置", lat + "", lng + "");
            }
        }

        @Override
        public void onMenu4Click() {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        // quitSafely lets messages already due on the plot thread finish, then stops its looper.
        mPlotThread.quitSafely();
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
    public String tileDisplayScene() {
        // Requests the "img" display scene from the tile helpers.
        return "img";
    }

    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this, mapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List iBaseMapTileFuns, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, iBaseMapTileFuns, mapManager);
    }

    protected void onLocateResult(LocateResult result) {
        // Status 1 shows the loading dialog and statuses 4 and 5 dismiss it; every other status
        // leaves the dialog as it is.
        switch (result.status) {
            case 1:
                mLoadingDialog.show();
                break;
            case 4:
            case 5:
                mLoadingDialog.dismiss();
                break;
        }
    }
}
