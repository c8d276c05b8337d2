/*
 * Requests device locations through the view model and draws a current-position marker that
 * rotates with the device. showMyLocation stores a task tag and sends a one-shot or continuous
 * locate option, and onLocateResult, observed on the view model's locateResult, ignores results
 * carrying any other tag. Status 1 arms a one-time camera move. Status 5 carries an AMapLocation
 * that updates the marker and, if the move is armed and enabled, animates the camera. The ON_START
 * and ON_STOP handlers turn rotation sensing on and off, and the map must be attached before a
 * status 5 result arrives.
 */
package com.solviza.argc.common.map;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.utils.DeviceRotationObserver;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.map.observer.IMapObserver;

import java.util.Objects;

public class MyLocationFun implements IMapObserver, DeviceRotationObserver.OnRotationChangeListener {
    protected LocateViewModel viewModel;

    //地图移动
    protected boolean mMoveMap;
    //是否地图定位到我的位置
    protected boolean mLocateSuccessMoveMap = true;
    //当前位置marker
    protected Marker mLocationMarker;
    //当前位置
    protected AMapLocation location;
    //当前位置marker 的图标
    protected int locationIcon = R.drawable.ic_my_location;
    //是否绘制当前位置的marker
    protected boolean locationMarkerVisible = true;

    protected String taskTag;
    protected IMapFunctions map;

    protected DeviceRotationObserver mDeviceRotationObserver;

    public MyLocationFun(@NonNull LocateViewModel viewModel, @NonNull LifecycleOwner owner) {
        this.viewModel = viewModel;
        mDeviceRotationObserver = new DeviceRotationObserver();
        mDeviceRotationObserver.setOnRotationChangeListener(this);

        // The observer is bound to the owner, so results stop arriving once the owner is
        // destroyed.
        viewModel.locateResult.observe(owner, this::onLocateResult);
    }

    //取消当前定位
    public void cancelLocate() {
        LocateResult data = viewModel.locateResult.getValue();
        if (data != null) {
            // Only a task started under this object's current tag is cancelled, so locate requests
            // from other callers sharing the view model are left alone.
            if (data.task != null && Objects.equals(taskTag, data.task.getTaskTag())) {
                data.task.cancel();
            }
        }
    }


    @Override
    public void onChanged(float rotationAngle) {
        if (mLocationMarker != null) {
            // For example, a rotation of 90 sets the marker angle to 270, and 0 sets it to 360.
            mLocationMarker.setRotateAngle(360 - rotationAngle);
        }
    }


    protected void onLocateResult(LocateResult locateResult) {
        Task task = locateResult.task;
        // The view model's result stream is shared, so results from requests with other tags are
        // skipped.
        if (task != null && Objects.equals(task.getTaskTag(), taskTag)) {
            switch (locateResult.status) {
                case 1:
                    mMoveMap = true;
                    break;
                case 5:
                    // For status 5 the result object is cast directly to AMapLocation.
                    location = (AMapLocation) locateResult.obj;
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                    // The flag is cleared on the first fix, so a continuous locate (status 1
                    // followed by several status 5 results) moves the camera only once.
                    if (mMoveMap) {
                        mMoveMap = false;
                        //将地图移动到定位点
                        if (mLocateSuccessMoveMap) {
                            map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                        }
                    }
                    showLocationMarker(latLng);
                    break;
            }
        }
    }


    /**
     * 设置定位图标
     */
    public void setLocationIcon(@DrawableRes int locationIcon) {
        if (this.locationIcon != locationIcon) {
            this.locationIcon = locationIcon;
            if (mLocationMarker != null) {
                mLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(locationIcon));
            }
        }
    }

    public void setLocationMarkerVisible(boolean locationMarkerVisible) {
        this.locationMarkerVisible = locationMarkerVisible;
        if (mLocationMarker != null) {
            mLocationMarker.setVisible(locationMarkerVisible);
        }
    }

    protected void showLocationMarker(LatLng latLng) {
        // Anchor (0.5, 0.5) centres the icon on the position, and z-index 900,000 draws it below
        // ChooseLocationFun's marker.
        if (mLocationMarker == null) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(locationIcon);
            MarkerOptions myLocationMarkerOption = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(bitmapDescriptor)
                    .visible(locationMarkerVisible)
                    .zIndex(900 * 1000);
            mLocationMarker = map.addMarker(myLocationMarkerOption);
        } else {
            mLocationMarker.setPosition(latLng);
            // Visibility is applied again on every fix, so a setting changed while no marker
            // existed still takes effect.
            mLocationMarker.setVisible(locationMarkerVisible);
        }
    }

    //高德定位精度
    protected float accuracy = 200f;

    protected boolean addressNecessary;

    //是否需要逆地址编码获取地址信息，默认=false
    public void setAddressNecessary(boolean necessary) {
        addressNecessary = necessary;
    }

    /**
     * 显示我的位置
     *
     * @param once 是否一次定位
     */
    public void showMyLocation(boolean once, String taskTag) {
        // The tag is stored before the request, so results for this request pass the filter in
        // onLocateResult and cancelLocate.
        this.taskTag = taskTag;

        BaseLocateOption option;
        if (once) {
            option = Locate.with(Utils.getApp()).toLocate().useOnce();
        } else {
            option = Locate.with(Utils.getApp()).toLocate().useContinuous();
        }
        // The stored accuracy and addressNecessary are applied only here; the overload that takes
        // an option sends it unchanged.
        option.accuracy(accuracy)
                .addressNecessary(addressNecessary);
        viewModel.requestLocation(option, taskTag);
    }

    public void showMyLocation(BaseLocateOption option, String taskTag) {
        this.taskTag = taskTag;
        viewModel.requestLocation(option, taskTag);
    }

    public AMapLocation getLocation() {
        return location;
    }


    @Override
    public int getPriority() {
        return IMapObserver.super.getPriority();
    }

    public void setLocateSuccessMoveMap(boolean locateSuccessMoveMap) {
        mLocateSuccessMoveMap = locateSuccessMoveMap;
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
    }

    @Override
    public void onDetach() {
        IMapObserver.super.onDetach();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        mDeviceRotationObserver.enable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        mDeviceRotationObserver.disable();
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

}
