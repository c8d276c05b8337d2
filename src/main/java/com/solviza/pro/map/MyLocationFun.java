/*
 * Draws and updates the user's location marker on a map from the locate results of a shared
 * LocateViewModel. showMyLocation records a task tag and starts a request. onLocateResult accepts
 * only results whose task carries that tag: it stores each status-5 fix, moves the camera once
 * after a status-1 result, and updates the marker and resultLatLng. onAttach must supply the map
 * before the first fix arrives, because the marker and the camera move use it. Its
 * ON_START/ON_STOP handlers enable and disable a DeviceRotationObserver that turns the marker with
 * the device.
 */
package com.solviza.pro.map;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.utils.DeviceRotationObserver;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.map.observer.IMapObserver;

import com.solviza.map.observer.LandFuncHelper;

public class MyLocationFun implements IMapObserver, DeviceRotationObserver.OnRotationChangeListener {
    /**
     * Tag callers may pass to showMyLocation to mark their location requests.
     */
    public static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";
    private final DeviceRotationObserver mDeviceRotationObserver;
    /**
     * Icon used when the marker is first created; setLocationIcon can swap it later.
     */
    private int locationIcon = R.mipmap.navi_map_gps_locked;
    private boolean locationMarkerVisible = true;
    /**
     * When false, fixes still update the marker but never move the camera.
     */
    private boolean moveMapEnable = true;
    private Marker mLocationMarker;
    /**
     * Set by a status-1 result and cleared after the camera moves, so each such result centers the
     * camera at most once rather than on every fix.
     */
    private boolean mMoveMap;
    private IMapFunctions map;
    private LocateViewModel viewModel;
    private AMapLocation location;
    /**
     * Tag of the latest request; results from tasks with a different tag are ignored, and
     * cancelLocate stops only a task carrying it.
     */
    private String taskTag;
    private LatLng latLng;

    /**
     * Posted on every accepted status-5 fix; postValue hands the value to the main thread, so
     * observers may see only the latest of several quick posts.
     */
    public MutableLiveData<LatLng> resultLatLng = new MutableLiveData<>();

    public MyLocationFun(@NonNull LocateViewModel viewModel, @NonNull LifecycleOwner owner) {
        this.viewModel = viewModel;
        mDeviceRotationObserver = new DeviceRotationObserver();
        mDeviceRotationObserver.setOnRotationChangeListener(this);
        // LiveData delivers to this observer only while the owner is at least started, and removes
        // it when the owner is destroyed.
        viewModel.locateResult.observe(owner, this::onLocateResult);
    }

    private void onLocateResult(LocateResult result) {
        Task task = result.task;
        // Skips results with no task, such as the one onPermissionDenied publishes, and results
        // from other requests.
        if (task == null || !ObjectUtils.equals(task.getTaskTag(), taskTag)) {
            return;
        }

        switch (result.status) {
            case 5: {
                // The cast assumes a status-5 result carries an AMapLocation in obj.
                location = (AMapLocation) result.obj;
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The camera moves only when mMoveMap is armed and moving is enabled; if moving is
                // disabled, mMoveMap stays set, so re-enabling lets the next fix move the camera.
                if (mMoveMap) {
                    if (moveMapEnable) {
                        mMoveMap = false;
                        // Centers on the fix at zoom 18, with tilt and bearing both 0.
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18f, 0f, 0f)));
                    }
                }
                showLocationMarker(latLng);
                resultLatLng.postValue(latLng);
                break;
            }
            case 1: {
                mMoveMap = true;
                break;
            }
        }

    }

    /**
     * Cancels the view model's current location task only when it carries this instance's taskTag,
     * leaving other requests running.
     */
    public void cancelLocate() {
        LocateResult value = viewModel.locateResult.getValue();
        if (value != null && value.task != null && ObjectUtils.equals(taskTag, value.task.getTaskTag())) {
            value.task.cancel();
        }
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
    }

    @Override
    public void onDetach() {
        LandFuncHelper.onDetach(this);
    }

    @Override
    public void onChanged(float rotateAngle) {
        // Rotation is 360 minus the angle, so 90 becomes 270; before the first fix there is no
        // marker and the angle is dropped.
        if (mLocationMarker != null) {
            this.mLocationMarker.setRotateAngle(360f - rotateAngle);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        mDeviceRotationObserver.enable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        mDeviceRotationObserver.disable();
    }

    public void setLocationIcon(@DrawableRes int icon) {
        // An unchanged icon skips the update; before the marker exists, the new icon is applied
        // when it is created.
        if (locationIcon != icon) {
            this.locationIcon = icon;
            if (mLocationMarker != null) {
                mLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(this.locationIcon));
            }
        }
    }

    public void setLocationMarkerVisible(boolean visible) {
        // Remembered so the marker keeps this visibility when it is created or moved later.
        this.locationMarkerVisible = visible;
        if (mLocationMarker != null) {
            mLocationMarker.setVisible(visible);
        }
    }

    public void setMoveMapEnable(boolean moveMapEnable) {
        this.moveMapEnable = moveMapEnable;
    }

    public void showLocationMarker(LatLng latLng) {
        // The first call creates a centered marker at zIndex 900000, and later calls only move it;
        // map must already be attached by onAttach.
        if (mLocationMarker == null) {
            // 绘制定位蓝点
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(locationIcon);
            mLocationMarker = map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(descriptor)
                    .visible(locationMarkerVisible)
                    .zIndex(9 * 1e5f));
        } else {
            // 更新定位蓝点
            mLocationMarker.setPosition(latLng);
            // The stored visibility is reapplied on every update.
            mLocationMarker.setVisible(locationMarkerVisible);
        }
    }

    public void showMyLocation(boolean once, String taskTag) {
        // Recording the tag before the request lets its results pass the tag filter; a later call
        // with another tag makes results of the earlier request ignored.
        this.taskTag = taskTag;
        viewModel.requestMyLocation(200f, once, false, taskTag);
    }

    /**
     * Same tagging as above, but with a caller-built option whose own listener requestLocation
     * keeps calling.
     */
    public void showMyLocation(BaseLocateOption locateOption, String taskTag) {
        this.taskTag = taskTag;
        viewModel.requestLocation(locateOption, taskTag);
    }


    //定位返回的我的位置
    public LatLng getLatLng() {
        // Null until the first accepted status-5 fix; getLocation follows the same rule.
        return latLng;
    }

    public AMapLocation getLocation() {
        return location;
    }

}
