/*
 * Abstract activity that sets up an AmapView map and forwards the activity's lifecycle calls to
 * it. When bundle data arrives it adds a tile layer, turns off most map controls and gestures, and
 * connects a LocateViewModel whose results show or hide a locating dialog. It also keeps one
 * location marker in step with MyLocationEvent posts from EventBus. onBundleData assigns
 * mapManager and mapFunctions, which the tile, marker and camera helpers all go through. The
 * orientation sensor helper owns the current location marker; it is registered in onBundleData and
 * onResume and unregistered in onPause. Subclasses add their own setup in onCustomConfig, which
 * runs last.
 */
package com.solviza.pro.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.land.creator.bean.TileConfig;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.fertilizer.control.bean.FarmBean;
import com.solviza.map.compat.MultiPointOverlayCompat;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;
import com.solviza.pro.adapter.MarkerInfoWindowAdapter;
import com.solviza.pro.bean.SensorEventHelper;
import com.solviza.pro.dialog.LDialog;
import com.solviza.pro.map.CUserService;
import com.solviza.pro.map.LocateViewModel;
import com.solviza.pro.map.MyLocationFun;
import com.solviza.pro.utils.AMapUtils;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 父级Activity，关于高德地图处理抽离于此
 */
public abstract class BaseMapActivity extends BaseAbstractActivity {

    /**
     * Looked up by R.id.map in onBundleData. The lifecycle methods below call it without a null
     * check, so they assume onBundleData has already run.
     */
    protected AmapView map;

    protected MultiPointOverlayCompat serviceMultiPointOverlay; //服务网点
    protected MultiPointOverlayCompat farmMultiPointOverlay; //地图农田
    protected IMapFunctions mapFunctions;
    protected MapManager mapManager;
    protected MyLocationFun myLocationFun;
    protected List<FarmBean> farmList;

    /**
     * Created the first time a status-1 locate result arrives, then reused by later results.
     */
    private Dialog locationDialog;
    /**
     * Null until a MyLocationEvent with a position arrives; while it is null the location button
     * does nothing.
     */
    protected LatLng currentLocation;//当前定位位置
    protected Marker tempMarker; //临时显示的marker

    /**
     * Holds the location marker. onDestroy sets this to null, and after that onLocationEvent stops
     * touching the map.
     */
    protected SensorEventHelper mSensorHelper; //方向传感器


    /**
     * Adds a single tile layer of category "tdt" through MapTileUtils. It needs mapManager, so it
     * only works after onBundleData has assigned it.
     */
    protected void addTileOverlay() {
        TileConfig tileConfig = new TileConfig();
        tileConfig.category = "tdt";
        MapTileUtils.addTilesToMap(Arrays.asList(tileConfig), mapManager);
    }

    @Override
    protected void onBundleData(Bundle bundle) {
        map = findViewById(R.id.map);
        // 必须要写
        map.onCreate(bundle);
        // The manager and functions are taken only after map.onCreate; every later map call in
        // this class goes through them.
        mapManager = map.getMapManager();
        mapFunctions = mapManager.getMapFunctions();

        addTileOverlay();
        //定位
        LocateViewModel locateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        // The observer is bound to this activity's lifecycle, and each result goes to
        // onLocateResult.
        locateViewModel.locateResult.observe(this, locateResult -> {
            onLocateResult(locateResult);
        });
        // MyLocationFun receives the same view model and is added as a map observer.
        // requestLocation and the dialog's dismiss listener both call into it.
        myLocationFun = new MyLocationFun(locateViewModel, this);
        mapManager.addObserver(myLocationFun);
        mapManager.setClampMapOnMarkerClick(true);
        // The SDK's own location layer is off; onLocationEvent draws the location marker instead.
        mapFunctions.setMyLocationEnabled(false);
        mapFunctions.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
        // UI设置
        UiSettings settings = mapFunctions.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setScaleControlsEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setRotateGesturesEnabled(false);
        // A negative margin of -70 is passed for the logo's bottom offset.
        settings.setLogoBottomMargin(-70);

        mSensorHelper = new SensorEventHelper(this);
        // Registered here as well as in onResume.
        mSensorHelper.registerSensorListener();
        //显示我的位置
        onLocationEvent(CUserService.getMyLocation());
        //给地图定位跟缩放
        zoomAndLocationClick();
        // Called last, so subclasses can rely on map, mapManager, mapFunctions and myLocationFun
        // being set.
        onCustomConfig();
    }

    /**
     * Status 1 shows the locating dialog, statuses 4 and 5 dismiss it, and any other status is
     * ignored. Any dismissal, whether by the user or from status 4 or 5, runs the listener and
     * calls cancelLocate.
     */
    private void onLocateResult(LocateResult locateResult) {
        int status = locateResult.status;
        switch (status) {
            case 1://定位中
                if (locationDialog == null) {
                    //定位中显示弹框
                    locationDialog = LDialog.show(this, true, "定位中");
                    // The listener is attached only when the dialog is created, and the reused
                    // dialog keeps it.
                    locationDialog
                            .setOnDismissListener(dialog -> myLocationFun.cancelLocate());
                } else {
                    locationDialog.show();
                }
                break;
            case 4:
            case 5:
                if (locationDialog != null) {
                    locationDialog.dismiss();
                }
                break;
        }
    }


    /**
     * 预留自定义方法
     */
    protected void onCustomConfig() {

    }

    protected void requestLocation() {
        // Starts a locate through MyLocationFun with the flag false and the tag
        // "request_my_location". The outcome comes back through the view model to onLocateResult.
        myLocationFun.showMyLocation(false, "request_my_location");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, so the subscriber is already active during the base
        // class's creation work; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The marker reference is cleared before the helper is dropped, so onLocationEvent returns
        // early from then on.
        if (mSensorHelper != null) {
            //销毁marker

                mSensorHelper.setCurrentMarker(null);

            mSensorHelper = null;
        }
        super.onDestroy();
        //不要忘了在 onDestroy() 方法中释放 MapView 资源。从地图上移除 MapView 或者销毁包含 MapView 的 Activity 时就需要销毁 MapView。
        map.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, and onBundleData also calls it directly with
     * CUserService.getMyLocation(). A null event is ignored. currentLocation is updated even when
     * the helper is null. The first event adds a marker through AMapUtils and gives it to the
     * helper; later events only move that marker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(MyLocationEvent event) {
        if (event != null) {
            currentLocation = event.getLatLng();
            if (mSensorHelper == null) return;
            Marker currentMarker = mSensorHelper.getCurrentMarker();
            if (currentMarker == null) {
                Marker locationMarker = AMapUtils.addLocationMarker(currentLocation, false,
                        mapFunctions);
                mSensorHelper.setCurrentMarker(locationMarker);
            } else {
                currentMarker.setPosition(currentLocation);
            }

        }
    }


    //设置缩放级别跟位置
    public void setLocation(LatLng latLng, int zoom) {
        // Moves the camera to latLng at the given zoom through AMapUtils.
        AMapUtils.setLocation(latLng, mapFunctions, zoom);
    }


    protected void showLandInCenter(List<LatLng> latLngList) {
        // Passes the points to AMapUtils, which uses them to frame the land on the map.
        AMapUtils.showLandInCenter(latLngList, mapFunctions);
    }


    private void zoomAndLocationClick() {
        // The location button is optional. A click centres the map on currentLocation at zoom 18,
        // or does nothing if no location is known yet.
        if (findViewById(R.id.btn_location) != null) {
            findViewById(R.id.btn_location).setOnClickListener((view) -> {
                if (currentLocation != null) {
                    setLocation(currentLocation, 18);
                }
            });
        }
    }

    //不要忘了在 onResume() 中添加 mMapView.onRsume();
    @Override
    protected void onResume() {
        super.onResume();
        // The map resumes after super.onResume, and the sensor listener is registered again after
        // that.
        map.onResume();
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }


    //不要忘了在 onPause() 中添加 mMapView.onPause()
    @Override
    protected void onPause() {
        super.onPause();
        // The sensor listener is unregistered while paused to match the registration in onResume.
        map.onPause();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The map state is written into the same outState bundle that super has just filled.
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        // The memory warning is passed on to the map view.
        super.onLowMemory();
        //在用户使用app过程中返回onLowMemory，可以不做处理，非必需
        map.onLowMemory();
    }
}
