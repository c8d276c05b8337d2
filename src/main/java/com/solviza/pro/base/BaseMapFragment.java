/*
 * Fragment version of the map base. It finds the AmapView in mRootView, adds a tile layer,
 * disables most controls and gestures, and keeps a location marker in step with MyLocationEvent
 * posts. Unlike the activity version it has no locate view model or locating dialog; instead it
 * wires optional zoom-in, zoom-out and location buttons. mapManager and mapFunctions are set in
 * onBundleData, and the marker and camera helpers depend on them. The sensor helper owns the
 * marker and follows onResume and onPause.
 */
package com.solviza.pro.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.solviza.argc.R;
import com.solviza.argc.land.creator.bean.TileConfig;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;
import com.solviza.pro.adapter.MarkerInfoWindowAdapter;
import com.solviza.pro.bean.SensorEventHelper;
import com.solviza.pro.map.CUserService;
import com.solviza.pro.utils.AMapUtils;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 父级Fragment，关于高德地图处理抽离于此
 */
public abstract class BaseMapFragment extends BaseFragment {

    /**
     * onDestroy checks this for null, but onResume, onPause and onSaveInstanceState do not, so
     * they expect onBundleData to have run first.
     */
    protected AmapView map;
    protected IMapFunctions mapFunctions;
    protected MapManager mapManager;
    protected LatLng currentLocation;//当前定位位置
    protected SensorEventHelper mSensorHelper; //方向传感器


    /**
     * Adds one tile layer of category "tdt"; it needs mapManager from onBundleData.
     */
    protected void addTileOverlay() {
        TileConfig tileConfig = new TileConfig();
        tileConfig.category = "tdt";
        MapTileUtils.addTilesToMap(Arrays.asList(tileConfig), mapManager);
    }

    @Override
    protected void onBundleData(Bundle bundle) {
        // This runs before the helper is created, so on this first call the handler only records
        // currentLocation and returns before it uses the still-null mapFunctions. The marker
        // appears with the next MyLocationEvent.
        onLocationEvent(CUserService.getMyLocation());
        // mRootView must already be inflated here.
        map = mRootView.findViewById(R.id.map);
        // 必须要写
        map.onCreate(bundle);
        // Taken after map.onCreate; the rest of the setup goes through these two fields.
        mapManager = map.getMapManager();
        mapFunctions = mapManager.getMapFunctions();
        addTileOverlay();
        mapManager.setClampMapOnMarkerClick(true);
        // The built-in location layer is off; onLocationEvent draws the marker instead.
        mapFunctions.setMyLocationEnabled(false);
        mapFunctions.setInfoWindowAdapter(new MarkerInfoWindowAdapter(getContext()));
        // UI设置
        UiSettings settings = mapFunctions.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setScaleControlsEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setLogoBottomMargin(-70);

        mSensorHelper = new SensorEventHelper(getContext());
        // Registered here and again in every onResume.
        mSensorHelper.registerSensorListener();

        //给地图定位跟缩放
        zoomAndLocationClick();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate so the subscriber is active for the base class's
        // creation work; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The marker is cleared and the helper dropped, so later events stop at the null check.
        if (mSensorHelper != null) {
            //销毁marker
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        super.onDestroy();
        //不要忘了在 onDestroy() 方法中释放 MapView 资源。从地图上移除 MapView 或者销毁包含 MapView 的 Activity 时就需要销毁 MapView。
        if (map != null) {
            map.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A null event is ignored, and currentLocation is updated even
     * without a helper. The first event with a helper creates the marker through AMapUtils; later
     * events move it.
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

    //设置缩放级别和跟位置
    public void setLocation(LatLng latLng) {
        // Uses a fixed zoom of 18.0F; the location button calls this overload.
        AMapUtils.setLocation(latLng, mapFunctions, 18.0F);
    }

    //设置缩放级别跟位置
    public void setLocation(LatLng latLng, int zoom) {
        // Moves the camera to latLng at the caller's zoom.
        AMapUtils.setLocation(latLng, mapFunctions, zoom);
    }


    protected void showLandInCenter(List<LatLng> latLngList) {
        // Passes the points to AMapUtils to frame them on the map.
        AMapUtils.showLandInCenter(latLngList, mapFunctions);
    }


    private void zoomAndLocationClick() {
        // Each of the three buttons is optional. Zoom up and down animate the camera one zoom step
        // in or out. The location button recentres at zoom 18 only when currentLocation is known.
        if (mRootView.findViewById(R.id.btn_zoom_up) != null) {
            mRootView.findViewById(R.id.btn_zoom_up).setOnClickListener((view) -> {
                mapFunctions.animateCamera(CameraUpdateFactory.zoomIn());
            });
        }
        if (mRootView.findViewById(R.id.btn_zoom_down) != null) {
            mRootView.findViewById(R.id.btn_zoom_down).setOnClickListener((view) -> {
                mapFunctions.animateCamera(CameraUpdateFactory.zoomOut());
            });
        }

        if (mRootView.findViewById(R.id.btn_location) != null) {
            mRootView.findViewById(R.id.btn_location).setOnClickListener((view) -> {
                if (currentLocation != null) {
                    setLocation(currentLocation);
                }
            });
        }
    }

    //不要忘了在 onResume() 中添加 mMapView.onRsume();
    @Override
    public void onResume() {
        super.onResume();
        // The map resumes after super, and then the sensor listener is registered again.
        map.onResume();
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }


    //不要忘了在 onPause() 中添加 mMapView.onPause()
    @Override
    public void onPause() {
        super.onPause();
        // The sensor listener stays unregistered while paused.
        map.onPause();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The map saves its state into the bundle that super has already filled.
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
